// Stand-in for smarteist autoimageslider (com.smarteist.autoimageslider), written for this project
// (stubs/), with only the members the app calls. A FrameLayout that shows one adapter page at a
// time, with indicator dots along the bottom, and moves to another page every scrollTimeInSec
// seconds once startAutoCycle() is called.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private static final int DIRECTION_LEFT = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycleOnce;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SliderViewAdapter<?> adapter;
    private int position;
    private int step = 1; // +1 or -1, the way the next cycle moves
    private int autoCycleDirection; // 0 right, 1 left, 2 back and forth
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the adapter's first page.
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        adapter.attach(this);
        position = 0;
        refresh();
    }

    // Not kept: the dots are not animated.
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    // Not kept: pages change without a transition.
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    // 0 moves right, 1 moves left, 2 goes back and forth.
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
        step = direction == DIRECTION_LEFT ? -1 : 1;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    // false also stops a running cycle.
    public void setAutoCycle(boolean enabled) {
        autoCycle = enabled;
        handler.removeCallbacks(cycle);
        if (enabled && isAttachedToWindow()) {
            scheduleCycle();
        }
    }

    public void startAutoCycle() {
        setAutoCycle(true);
    }

    // Binds the current page again (the adapter's notifyDataSetChanged lands here).
    void refresh() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            removeAllViews();
        } else {
            position = Math.min(position, count - 1);
            View page = adapter.bindPage(this, position);
            if (page.getParent() != this) {
                removeAllViews();
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        invalidate();
    }

    private void cycleOnce() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            if (autoCycleDirection == DIRECTION_BACK_AND_FORTH
                    && (position + step < 0 || position + step >= count)) {
                step = -step;
            }
            position = (position + step + count) % count;
            refresh();
        }
        scheduleCycle();
    }

    private void scheduleCycle() {
        handler.postDelayed(cycle, Math.max(1, scrollTimeInSec) * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            handler.removeCallbacks(cycle);
            scheduleCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    // Draws one dot per page along the bottom, the shown page's dot in the selected colour.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = 4 * radius;
        float x = (getWidth() - gap * (count - 1)) / 2;
        float y = getHeight() - 3 * radius;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }
}

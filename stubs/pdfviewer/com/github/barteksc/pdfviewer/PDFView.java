// Stand-in for barteksc android-pdf-viewer 2.x (com.github.barteksc.pdfviewer), written for this
// project (stubs/), with only the members the app calls. It renders no PDF content: load() counts
// the file's pages on a background thread and the view draws one plain white page (A4 shape)
// reading "Page n of N". A fling along the swipe axis turns the page; a tap goes to onTap.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class PDFView extends View {
    private static final float PAGE_RATIO = 842f / 595f; // A4 height / width
    private static final byte[] TYPE_PAGE = "/Type/Page".getBytes(StandardCharsets.US_ASCII);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF page = new RectF();
    private final GestureDetector gestures;
    private Configurator config;
    private int pageCount; // 0 until the loaded file's pages are counted
    private int currentPage;
    private boolean failed;
    private boolean fitWidth;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return config != null && config.tapListener != null && config.tapListener.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (config == null || !config.swipe || pageCount == 0) {
                    return false;
                }
                float along = config.horizontal ? velocityX : velocityY;
                float across = config.horizontal ? velocityY : velocityX;
                if (Math.abs(along) <= Math.abs(across)) {
                    return false;
                }
                showPage(currentPage + (along < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    // Makes the page as wide as the view (by default the whole page fits inside the view).
    public void fitToWidth() {
        fitWidth = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null) {
            return;
        }
        if (failed) {
            canvas.drawColor(config.invalidPageColor);
            return;
        }
        if (pageCount == 0) {
            return; // still counting pages
        }
        canvas.drawColor(Color.LTGRAY);
        layoutPage();
        paint.setColor(Color.WHITE);
        canvas.drawRect(page, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText("Page " + (currentPage + 1) + " of " + pageCount,
                page.centerX(), page.centerY(), paint);
        int saved = canvas.save();
        canvas.translate(page.left, page.top);
        if (config.drawListener != null) {
            config.drawListener.onLayerDrawn(canvas, page.width(), page.height(), currentPage);
        }
        if (config.drawAllListener != null) {
            config.drawAllListener.onLayerDrawn(canvas, page.width(), page.height(), currentPage);
        }
        canvas.restoreToCount(saved);
    }

    // Places the page at the top centre: as wide as the view with fitToWidth, otherwise shrunk
    // so it fits. Before layout the page is 595 x 842 (A4 in points).
    private void layoutPage() {
        float width = getWidth() > 0 ? getWidth() : 595f;
        float height = width * PAGE_RATIO;
        if (!fitWidth && getHeight() > 0 && height > getHeight()) {
            height = getHeight();
            width = height / PAGE_RATIO;
        }
        float left = (Math.max(getWidth(), width) - width) / 2;
        page.set(left, 0, left + width, height);
    }

    private void showPage(int target) {
        int newPage = Math.max(0, Math.min(pageCount - 1, target));
        if (newPage == currentPage) {
            return;
        }
        currentPage = newPage;
        invalidate();
        if (config.pageChangeListener != null) {
            config.pageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    private void onLoaded(Configurator loaded, int count, Exception error) {
        if (loaded != config) {
            return; // a newer load() replaced this one
        }
        if (error != null) {
            failed = true;
            invalidate();
            if (loaded.pageErrorListener != null) {
                loaded.pageErrorListener.onPageError(loaded.defaultPage, error);
            }
            return;
        }
        pageCount = count;
        currentPage = Math.max(0, Math.min(count - 1, loaded.defaultPage));
        invalidate();
        if (loaded.renderListener != null) {
            layoutPage();
            loaded.renderListener.onInitiallyRendered(count, page.width(), page.height());
        }
        if (loaded.pageChangeListener != null) {
            loaded.pageChangeListener.onPageChanged(currentPage, count);
        }
    }

    // Counts "/Type /Page" entries (whitespace allowed before "/Page"), skipping "/Type /Pages".
    // Pages kept inside compressed object streams are not seen.
    static int countPages(File file) throws IOException {
        int count = 0;
        int matched = 0; // bytes of "/Type/Page" matched so far
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                for (int i = 0; i < n; i++) {
                    byte b = buffer[i];
                    if (matched == TYPE_PAGE.length) {
                        if (!isRegular(b)) {
                            count++;
                        }
                        matched = 0;
                    }
                    if (matched == 5 && isWhitespace(b)) { // after "/Type"
                        continue;
                    }
                    if (b == TYPE_PAGE[matched]) {
                        matched++;
                    } else {
                        matched = b == '/' ? 1 : 0;
                    }
                }
            }
        }
        return matched == TYPE_PAGE.length ? count + 1 : count;
    }

    private static boolean isWhitespace(byte b) {
        return b == 0 || b == 9 || b == 10 || b == 12 || b == 13 || b == 32;
    }

    // A regular character can continue a PDF name, as the "s" of "/Pages" does.
    private static boolean isRegular(byte b) {
        return !isWhitespace(b) && "()<>[]{}/%".indexOf(b) < 0;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipe = true;
        private boolean horizontal;
        private int invalidPageColor = Color.WHITE;
        private OnDrawListener drawListener;
        private OnDrawListener drawAllListener;
        private OnPageErrorListener pageErrorListener;
        private OnPageChangeListener pageChangeListener;
        private OnTapListener tapListener;
        private OnRenderListener renderListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            horizontal = swipeHorizontal;
            return this;
        }

        // Not kept: the stand-in does not zoom.
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            drawListener = listener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            drawAllListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            pageErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            tapListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            renderListener = listener;
            return this;
        }

        // Not kept: the stand-in draws no content.
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator invalidPageColor(int color) {
            invalidPageColor = color;
            return this;
        }

        // Shows this file: pages are counted off the main thread, then the listeners are called
        // on the main thread (onRender, then onPageChange), or onPageError if the file cannot be
        // read or has no pages.
        public void load() {
            config = this;
            pageCount = 0;
            currentPage = 0;
            failed = false;
            invalidate();
            new Thread(() -> {
                int count = 0;
                Exception error = null;
                try {
                    count = countPages(file);
                    if (count == 0) {
                        error = new IOException("No pages found in " + file.getName());
                    }
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                int pages = count;
                Exception failure = error;
                main.post(() -> onLoaded(this, pages, failure));
            }, "PDFView-load").start();
        }
    }
}

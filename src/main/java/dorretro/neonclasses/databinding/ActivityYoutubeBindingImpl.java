/*
 * Concrete binding for activity_youtube that collects views by id into numbered slots and hands
 * them to the abstract holder. A static table assigns each view id a slot from 1 to 25.
 * mapBindings fills a 26-element array with the root at slot 0, and the private constructor casts
 * each slot into the matching superclass parameter. One dirty-flag word, shared by invalidateAll,
 * hasPendingBindings and executeBindings, records whether a rebind is due. Since there are no
 * variables or observed fields, each rebind just resets that flag.
 */
package dorretro.neonclasses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.R;

@SuppressWarnings("unchecked")
public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view id to array slot. Slots must stay distinct and under the 26 given to
        // mapBindings, or views would collide or land outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLay, 1);
        sViewsWithIds.put(R.id.youtube_player_view, 2);
        sViewsWithIds.put(R.id.tv_before_start, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.seekbardetail, 5);
        sViewsWithIds.put(R.id.back10Sec, 6);
        sViewsWithIds.put(R.id.play_pause_btn, 7);
        sViewsWithIds.put(R.id.forward10Sec, 8);
        sViewsWithIds.put(R.id.mPlayTimeTextView, 9);
        sViewsWithIds.put(R.id.video_seekbar, 10);
        sViewsWithIds.put(R.id.totalVideoSize, 11);
        sViewsWithIds.put(R.id.playpos, 12);
        sViewsWithIds.put(R.id.setting, 13);
        sViewsWithIds.put(R.id.quality1, 14);
        sViewsWithIds.put(R.id.quality2, 15);
        sViewsWithIds.put(R.id.quality3, 16);
        sViewsWithIds.put(R.id.screen_orientationBtn, 17);
        sViewsWithIds.put(R.id.fullscreen, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.lyr_chat_box, 20);
        sViewsWithIds.put(R.id.edit_chat_box, 21);
        sViewsWithIds.put(R.id.img_send, 22);
        sViewsWithIds.put(R.id.rel_chat, 23);
        sViewsWithIds.put(R.id.chat_txt, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root at slot 0 plus the 25 ids in the table; the resulting array is read
        // by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the static table; for example, youtubePlayerView reads slot 2
        // because its id was put with 2. The 0 means the base class tracks no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.EditText) bindings[21]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[19]
                , (android.widget.SeekBar) bindings[10]
                , (com.google.android.youtube.player.YouTubePlayerView) bindings[2]
        );
        // The root sits at slot 0 and must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the mapping tag from the root before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later base bind call on the same view can return
        // it.
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it schedules never sees a half-built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1, overwriting whatever was there, including the all-ones starting
            // value.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings, which resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is pending until executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id; the result is true regardless of variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

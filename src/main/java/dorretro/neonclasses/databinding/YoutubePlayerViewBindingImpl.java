/*
 * Concrete binding for youtube_player_view that locates its views by id once and holds no
 * variables or expressions. The constructor has mapBindings walk the inflated tree into a 14-slot
 * array, using the static id-to-slot table, and hands the slots to the parent constructor.
 * Rebinding is tracked with a single dirty flag: invalidateAll sets it, and executeBindings only
 * clears it because there is nothing to evaluate.
 */
package dorretro.neonclasses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.R;

public class YoutubePlayerViewBindingImpl extends YoutubePlayerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root
        // layout. For example, exo_ffwd maps to slot 7, which the constructor casts into exoFfwd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.playBtn, 3);
        sViewsWithIds.put(R.id.pause_btn, 4);
        sViewsWithIds.put(R.id.exo_rew, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.exo_ffwd, 7);
        sViewsWithIds.put(R.id.speedlayout, 8);
        sViewsWithIds.put(R.id.speed, 9);
        sViewsWithIds.put(R.id.select_tracks_button, 10);
        sViewsWithIds.put(R.id.quality, 11);
        sViewsWithIds.put(R.id.exoMinimalFullscreen, 12);
        sViewsWithIds.put(R.id.fullscreen, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YoutubePlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the thirteen ids in sViewsWithIds, so the largest
        // index, 13, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YoutubePlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast reads the
        // slot given in the table, so changing the table order without changing these indices
        // would pass the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (dorretro.neonclasses.gpyoutubeplayer.YouTubePlayerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, according to the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to apply, so executing bindings only clears the
            // dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

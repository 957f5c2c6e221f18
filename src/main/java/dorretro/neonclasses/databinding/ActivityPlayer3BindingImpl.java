/*
 * Concrete binding for activity_player3 that fills the fields declared by ActivityPlayer3Binding.
 * The static sViewsWithIds table gives each view id a slot in a 27-entry array that mapBindings
 * fills from the view tree, and the private constructor casts each slot to its field type. The
 * layout binds no variables, so the dirty flags only record whether a rebind is pending, and
 * executeBindings just clears them.
 */
package dorretro.neonclasses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.R;

public class ActivityPlayer3BindingImpl extends ActivityPlayer3Binding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots run from 1 to 26, and
        // slot 0 has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.YoutubeActivity, 1);
        sViewsWithIds.put(R.id.rel_chat, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.custommessage, 5);
        sViewsWithIds.put(R.id.custom_message_data, 6);
        sViewsWithIds.put(R.id.chat_txt, 7);
        sViewsWithIds.put(R.id.lyr_chat_box, 8);
        sViewsWithIds.put(R.id.edit_chat_box, 9);
        sViewsWithIds.put(R.id.img_send, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.lay, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.txt_Title1, 14);
        sViewsWithIds.put(R.id.viewInFull, 15);
        sViewsWithIds.put(R.id.overLay, 16);
        sViewsWithIds.put(R.id.play, 17);
        sViewsWithIds.put(R.id.overLay1, 18);
        sViewsWithIds.put(R.id.play1, 19);
        sViewsWithIds.put(R.id.youtube_player_view, 20);
        sViewsWithIds.put(R.id.username, 21);
        sViewsWithIds.put(R.id.username1, 22);
        sViewsWithIds.put(R.id.username2, 23);
        sViewsWithIds.put(R.id.username3, 24);
        sViewsWithIds.put(R.id.username4, 25);
        sViewsWithIds.put(R.id.container, 26);
    }

    public ActivityPlayer3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one more than the highest slot, 26, so container at index 26 is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPlayer3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange having no fields to react
        // to. Each cast must agree with the slot assigned above; for example, slot 13 for
        // R.id.back becomes the ImageView back, and a mismatched index would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (dorretro.neonclasses.gpyoutubeplayer.webview.YouTubePlayerWebView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (dorretro.neonclasses.gpyoutubeplayer.YouTubePlayerView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[20]
            );
        // Slot 0 has no id entry, so playerLayout is the view that mapBindings filled from the
        // root. Its tag is cleared here before setRootTag stores this binding on root.
        playerLayout.setTag(null);
        setRootTag(root);
        // The field initializer leaves every flag bit set; invalidateAll narrows this to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit. Any non-zero value makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use when
            // writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

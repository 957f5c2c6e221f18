/*
 * Turns layout resource ids and root-view tags into generated binding objects for five layouts. A
 * layout id first becomes a small internal code through a sparse table filled in the static block.
 * That code picks the tag string the root view must carry and the binding class to build. The
 * reverse lookup from tag to layout id, and the one from binding id to name, each sit in a nested
 * holder class that is loaded on first use. Bindings from the base adapters library are reached
 * through the dependency list returned here.
 */
package dorretro.neonclasses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dorretro.neonclasses.databinding.ActivityPlayer3BindingImpl;
import dorretro.neonclasses.databinding.ActivityYoutube2BindingImpl;
import dorretro.neonclasses.databinding.ActivityYoutubeBindingImpl;
import dorretro.neonclasses.databinding.CustomPlayerUiBindingImpl;
import dorretro.neonclasses.databinding.YoutubePlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPLAYER3 = 1;
    private static final int LAYOUT_ACTIVITYYOUTUBE = 2;
    private static final int LAYOUT_ACTIVITYYOUTUBE2 = 3;
    private static final int LAYOUT_CUSTOMPLAYERUI = 4;
    private static final int LAYOUT_YOUTUBEPLAYERVIEW = 5;
    /**
     * Sized for the five layouts; keys are layout resource ids and values are the codes 1 to 5
     * declared above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Each value must match the LAYOUT_ constant used for the same layout in the switch below,
        // or that layout would build the wrong binding or none.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player3, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube2, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_player_ui, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_player_view, 5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout outside the five gets 0
        // and the method returns null instead of throwing.
        int get = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (get <= 0) {
            return null;
        }
        // The tag is checked only after the layout is known, so an unknown layout with an untagged
        // view still returns null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For example, a layout id mapped to 4 needs the tag "layout/custom_player_ui_0"; any
        // other non-null tag throws IllegalArgumentException naming the tag it received.
        switch (get) {
            case LAYOUT_ACTIVITYPLAYER3 /* 1 */:
                if (!"layout/activity_player3_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_player3 is invalid. Received: " + tag);
                }
                return new ActivityPlayer3BindingImpl(component, view);
            case LAYOUT_ACTIVITYYOUTUBE /* 2 */:
                if (!"layout/activity_youtube_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
                }
                return new ActivityYoutubeBindingImpl(component, view);
            case LAYOUT_ACTIVITYYOUTUBE2 /* 3 */:
                if (!"layout/activity_youtube2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for activity_youtube2 is invalid. Received: " + tag);
                }
                return new ActivityYoutube2BindingImpl(component, view);
            case LAYOUT_CUSTOMPLAYERUI /* 4 */:
                if (!"layout/custom_player_ui_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for custom_player_ui is invalid. Received: " + tag);
                }
                return new CustomPlayerUiBindingImpl(component, view);
            case LAYOUT_YOUTUBEPLAYERVIEW /* 5 */:
                if (!"layout/youtube_player_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for youtube_player_view is invalid. Received: " + tag);
                }
                return new YoutubePlayerViewBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-view binding is built for any layout: this returns null for null or empty
        // input, an unknown layout or a tagged first view, and throws only when a known layout's
        // first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer integer;
        // The lookup runs only for a non-null tag; a null tag or an unmatched string both give 0,
        // the same value used for unknown layouts above.
        if (tag == null || (integer = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return integer.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity of one matches the single mapper added.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Being a nested class, its table is built on first access from convertBrIdToString, not when
     * the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(5);

        private InnerLayoutIdLookup() {
        }

        static {
            // Keys are the same tag strings checked in getDataBinder, so a tag accepted there maps
            // back to its layout id here.
            sKeys.put("layout/activity_player3_0", Integer.valueOf(R.layout.activity_player3));
            sKeys.put("layout/activity_youtube_0", Integer.valueOf(R.layout.activity_youtube));
            sKeys.put("layout/activity_youtube2_0", Integer.valueOf(R.layout.activity_youtube2));
            sKeys.put("layout/custom_player_ui_0", Integer.valueOf(R.layout.custom_player_ui));
            sKeys.put("layout/youtube_player_view_0", Integer.valueOf(R.layout.youtube_player_view));
        }
    }
}

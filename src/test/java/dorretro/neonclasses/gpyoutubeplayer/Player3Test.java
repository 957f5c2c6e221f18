package dorretro.neonclasses.gpyoutubeplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import dorretro.neonclasses.AppDriver;
import dorretro.neonclasses.R;
import dorretro.neonclasses.ui.youtube.VideoRows;

import neonbackend.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Player3Test {

    @Test
    public void loadsTheEmbedPageOfTheRowAndShowsItsOffMessageOnlyWhenThereIsOne() {
        StandInServer server = AppDriver.backend();
        AppDriver.signIn();
        JSONObject video = VideoRows.find(server, v -> VideoRows.youtubeId(v) != null);

        Player3 screen = Robolectric.buildActivity(Player3.class,
                VideoRows.play(Player3.class, VideoRows.with(video, "vid_off_message", "Class moved to 6 pm"))).setup().get();
        String page = shadowOf((WebView) screen.findViewById(R.id.YoutubeActivity)).getLastLoadedUrl();
        assertEquals(video.optString("vid_url") + "?origin=https://plyr.io&iv_load_policy=3&modestbranding=1"
                + "&playsinline=1&showinfo=0&rel=0&enablejsapi=1&fs=0", page);
        Uri uri = Uri.parse(page);
        assertEquals("3", uri.getQueryParameter("iv_load_policy"));
        assertEquals("0", uri.getQueryParameter("fs"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.custommessage).getVisibility());
        assertEquals("Class moved to 6 pm", ((TextView) screen.findViewById(R.id.custom_message_data)).getText().toString());

        Player3 plain = Robolectric.buildActivity(Player3.class,
                VideoRows.play(Player3.class, VideoRows.with(video, "vid_off_message", ""))).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.custommessage).getVisibility());
    }
}

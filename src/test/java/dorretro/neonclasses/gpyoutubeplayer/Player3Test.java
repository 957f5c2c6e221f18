package dorretro.neonclasses.gpyoutubeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
    public void loadsTheRowsVideoPageAndShowsItsOffMessageOnlyWhenThereIsOne() {
        StandInServer server = AppDriver.backend();
        AppDriver.signIn();
        JSONObject video = VideoRows.find(server, v -> !v.optString("vid_off_message").isEmpty());

        Player3 screen = Robolectric.buildActivity(Player3.class, VideoRows.play(Player3.class, video)).setup().get();
        String page = shadowOf((WebView) screen.findViewById(R.id.YoutubeActivity)).getLastLoadedUrl();
        assertTrue(page.startsWith(video.optString("vid_url") + "?"));
        Uri uri = Uri.parse(page);
        assertEquals(VideoRows.youtubeId(video), uri.getLastPathSegment());   // the row's embed/<id> page
        assertEquals("https://plyr.io", uri.getQueryParameter("origin"));
        assertEquals("3", uri.getQueryParameter("iv_load_policy"));
        assertEquals("1", uri.getQueryParameter("modestbranding"));
        assertEquals("1", uri.getQueryParameter("playsinline"));
        assertEquals("0", uri.getQueryParameter("fs"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.custommessage).getVisibility());
        assertEquals(video.optString("vid_off_message"),
                ((TextView) screen.findViewById(R.id.custom_message_data)).getText().toString());

        Player3 plain = Robolectric.buildActivity(Player3.class, VideoRows.play(Player3.class,
                VideoRows.find(server, v -> v.optString("vid_off_message").isEmpty()))).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.custommessage).getVisibility());
    }
}

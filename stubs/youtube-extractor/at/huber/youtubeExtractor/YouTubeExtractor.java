/*
 * Stand-in for youtubeExtractor (at.huber.youtubeExtractor), written for this project (stubs/).
 * It holds only the members the app calls. Instead of scraping youtube.com it asks a host named
 * by the app's string resource "youtube_watch_url" (for example
 * "http://127.0.0.1:18089/youtube/watch"; stubs/server answers it).
 *
 * Request:  GET <youtube_watch_url>?v=<video id>   (with "&v=" if the setting already has a query)
 * Answer:   HTTP 200 with a JSON object
 *   {
 *     "isLive": false,              boolean  optional, default false -> VideoMeta.isLiveStream()
 *     "streams": [                  array    required, may be empty
 *       {
 *         "itag": 136,              int      required, the key in the SparseArray
 *         "ext": "mp4",             string   required -> Format.getExt()
 *         "height": 720,            int      optional, -1 (or absent) = audio only
 *         "audioBitrate": -1,       int      optional, -1 (or absent) = no audio
 *         "url": "http://..."       string   required -> YtFile.getUrl()
 *       }
 *     ]
 *   }
 * The video id is taken from a watch?v=, youtu.be/ or embed/ link. onExtractionComplete runs on
 * the main thread with the streams keyed by itag and a VideoMeta, or with (null, null) when
 * anything fails: no id in the link, no or empty setting, a network error, a status other than
 * 200, or JSON that does not fit the shape above.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {

    private static final String TAG = "YouTubeExtractor";
    private static final String SETTING_NAME = "youtube_watch_url";
    private static final int CONNECT_TIMEOUT_MILLIS = 10000;
    private static final int READ_TIMEOUT_MILLIS = 20000;
    private static final Pattern VIDEO_ID =
            Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/)([A-Za-z0-9_-]+)");

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubeExtractor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** ytFiles is keyed by itag; both arguments are null when extraction failed. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink) {
        final String videoId = videoIdOf(youtubeLink);
        final String watchUrl = readSetting();
        if (videoId == null || watchUrl == null) {
            Log.w(TAG, "no video id in '" + youtubeLink + "' or no " + SETTING_NAME + " setting");
            deliver(null, null);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                SparseArray<YtFile> files = null;
                VideoMeta meta = null;
                try {
                    String separator = watchUrl.contains("?") ? "&" : "?";
                    String body = get(watchUrl + separator + "v=" + URLEncoder.encode(videoId, "UTF-8"));
                    JSONObject answer = new JSONObject(body);
                    files = parseStreams(answer.getJSONArray("streams"));
                    meta = new VideoMeta(answer.optBoolean("isLive", false));
                } catch (IOException | JSONException e) {
                    Log.w(TAG, "extraction of " + videoId + " failed", e);
                    files = null;
                    meta = null;
                }
                deliver(files, meta);
            }
        }, "YouTubeExtractor").start();
    }

    private static String videoIdOf(String link) {
        if (link == null) {
            return null;
        }
        Matcher matcher = VIDEO_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }

    private String readSetting() {
        int id = context.getResources().getIdentifier(SETTING_NAME, "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        String value = context.getString(id).trim();
        return value.isEmpty() ? null : value;
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + address);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static SparseArray<YtFile> parseStreams(JSONArray streams) throws JSONException {
        SparseArray<YtFile> files = new SparseArray<>();
        for (int i = 0; i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            Format format = new Format(
                    stream.getInt("itag"),
                    stream.getString("ext"),
                    stream.optInt("height", -1),
                    stream.optInt("audioBitrate", -1));
            files.put(format.getItag(), new YtFile(format, stream.getString("url")));
        }
        return files;
    }

    private void deliver(final SparseArray<YtFile> files, final VideoMeta meta) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onExtractionComplete(files, meta);
            }
        });
    }
}

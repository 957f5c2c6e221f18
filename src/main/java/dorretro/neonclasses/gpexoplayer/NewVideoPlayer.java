/*
 * Plays one video with ExoPlayer beside a Firebase chat where the viewer posts questions. onCreate
 * reads the video_detail JSON extra, builds a watch link from the id in vid_url and passes it to
 * YouTubeExtractor. getUrls splits the returned streams into video-only mp4 entries (viddata) and
 * audio-only entries, and keeps the lowest-bitrate audio URL in audURL. A non-cancelable dialog
 * lists one row per video height; tapping a row merges that video with audURL and starts a fresh
 * player through mergePlayer3, which stores the source in lastMergingSource. The lifecycle methods
 * release the player, and initPlayer rebuilds it from lastMergingSource at the saved position.
 */
package dorretro.neonclasses.gpexoplayer;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityNewVideoPlayerBinding;
import dorretro.neonclasses.databinding.VideoPxItemLayoutBinding;
import dorretro.neonclasses.service.UserIdShowOnPlayer;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewVideoPlayer extends AppCompatActivity {
    ActivityNewVideoPlayerBinding binding;

    /**
     * Shown from onCreate until addButtonToMainLayout opens the quality dialog, and dismissed on
     * each early exit path.
     */
    ProgressDialog pDialog;

    ImageView btFullScreen;
    Button qualitybtn;
    Button playback;
    RelativeLayout video_quality_layout;
    ImageView img_back;
    /**
     * playWhenReady, currentWindow and playbackPosition are written by releasePlayer and read by
     * initPlayer, so a rebuilt player resumes where the released one stopped.
     */
    boolean playWhenReady = true;
    int currentWindow = 0;
    long playbackPosition = 0;
    /**
     * Filled by getUrls with one object per video-only mp4 stream (vidItag, vidHeight,
     * videoSource); this array backs the quality dialog.
     */
    JSONArray viddata = new JSONArray();
    /**
     * Audio-only streams from getUrls, each with its bitrate and audioSource URL.
     */
    JSONArray audioData = new JSONArray();
    ImageView settings_layout;
    private final static String STATE_RESUME_POSITION = "resume";
    private Float speed = 1f;
    private int mCurrentWindow = 0;
    long playerPosition = 0;
    private long mPlaybackPosition = 0;
    AlertDialog dialog;
    PlayerView playerView;
    SimpleExoPlayer player;
    private String YOUTUBE_VIDEO_ID = "";
    private String BASE_URL = "https://www.youtube.com";
    private String mYoutubeLink = "";
    /**
     * URL of the lowest-bitrate audio-only stream, set at the end of getUrls and read by each
     * quality row when that row is bound.
     */
    String audURL = "";
    SessionManager session;
    JSONObject video_detail = new JSONObject();
    ArrayList<MergingMediaSource> mergeMediaList = new ArrayList<>();
    /**
     * Set only in mergePlayer3; while it is null, initPlayer builds a player with nothing
     * prepared.
     */
    private MergingMediaSource lastMergingSource;
    /**
     * Bitrates in the same order as audioData, used only to find the minimum.
     */
    ArrayList<Integer> audioBit = new ArrayList<>();
    private View decorView;

    @Override
    protected void onStart() {
        super.onStart();
        // From API 24 an activity can stay visible while paused in multi-window mode, so there the
        // player lives from onStart to onStop. onCreate has already built it, so this call returns
        // early unless onStop released it.
        if (Util.SDK_INT >= 24) {
            initPlayer();
        }
    }



    @Override
    protected void onStop() {
        // Pairs with onStart: on API 24 and above the player is released only once the activity is
        // no longer visible.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
        super.onStop();
    }

    /**
     * Records play state, position and window before releasing, and nulls player so that
     * initPlayer's guard lets a new one be built.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }


    /**
     * Below API 24 this rebuilds the player released in onPause. From 24 on it only does so if no
     * player exists yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ((Util.SDK_INT < 24 || player == null)) {
            initPlayer();
        }

    }

    private void hideSystemUI() {
        // Sticky immersive mode: hide the status and navigation bars.
        playerView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onPause() {

        // Below API 24 the player is released as soon as the activity pauses, and onResume
        // rebuilds it.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // messagesRef and chatListener stay null when onCreate finished early after a JSON error,
        // hence the null check before removing the listener.
        if (messagesRef != null && chatListener != null) {
            messagesRef.removeEventListener(chatListener);
        }
        super.onDestroy();
    }

    /**
     * Bundle keys read in onCreate. KEY_WINDOW is the same text as the literal "window", so
     * startWindow and mCurrentWindow receive the same value.
     */
    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_SPEED = "playbackspeed";

    private static final String KEY_AUTO_PLAY = "auto_play";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityNewVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(getApplicationContext());
        playerView = findViewById(R.id.video_view);
        pDialog = Constant.getProgressBar(this);
        pDialog.show();
        settings_layout = findViewById(R.id.speedlayout);
        btFullScreen = findViewById(R.id.exoMinimalFullscreen);
        img_back = findViewById(R.id.img_back);
        // The five username views are published through Constant's static fields; each one is
        // filled below with the session's share code.
        Constant.UserId1 = findViewById(R.id.username);
        Constant.UserId2 = findViewById(R.id.username1);
        Constant.UserId3 = findViewById(R.id.username2);
        Constant.UserId4 = findViewById(R.id.username3);
        Constant.UserId5 = findViewById(R.id.username4);

        try {
            // Only JSONException is caught. If a key is missing, the screen closes, as the chat
            // needs messagesRef.
            video_detail = new JSONObject(getIntent().getStringExtra("video_detail"));
            YOUTUBE_VIDEO_ID = extractVideoIdFromUrl(video_detail.getString("vid_url"));
            binding.txtTitle.setText(video_detail.getString("vid_title"));
            String vid_image = video_detail.getString("vid_image");
            Glide.with(NewVideoPlayer.this).load(vid_image).into(binding.vidIconImg);
            binding.txtTitle.setTypeface(Constant.getFontsBold(getApplicationContext()));
            // The id is rebuilt into a standard watch link because YouTubeExtractor takes a full
            // link, not a bare id.
            mYoutubeLink =BASE_URL + "/watch?v=" + YOUTUBE_VIDEO_ID;
            // Each video gets its own chat node keyed by vid_id; for example, vid_id 42 gives the
            // path /neonmain/42/.
            String chatPath = "/neonmain/" + video_detail.getString("vid_id") + "/";


            mDatabase = FirebaseDatabase.getInstance();
            messagesRef = mDatabase.getReference().child(chatPath);

        } catch (JSONException e) {
            e.printStackTrace();
            pDialog.dismiss();
            finish();
            return;
        }

        binding.username.setText(session.getUserShareCode());
        binding.username1.setText(session.getUserShareCode());
        binding.username2.setText(session.getUserShareCode());
        binding.username3.setText(session.getUserShareCode());
        binding.username4.setText(session.getUserShareCode());

        // On recreation the saved track parameters, start window and position, and speed are read
        // back; otherwise defaults are built and clearStartPosition marks the start as unset.
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
            startWindow = savedInstanceState.getInt(KEY_WINDOW);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
            mCurrentWindow = savedInstanceState.getInt("window");
            mPlaybackPosition = savedInstanceState.getLong(STATE_RESUME_POSITION);
            speed = savedInstanceState.getFloat(KEY_SPEED);
        } else {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ this).build();
            clearStartPosition();
        }

        // initPlayer runs before extraction so that playerView already has a player to show.
        // getYoutubeDownloadUrl returns at once, and the streams arrive later in
        // onExtractionComplete.
        initPlayer();
        getYoutubeDownloadUrl(mYoutubeLink);

        settings_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu item sets the player's speed and records it in speed; taps are ignored
                // while no player exists.
                PopupMenu popup = new PopupMenu(getApplicationContext(), settings_layout);
                //inflating menu from xml resource
                popup.inflate(R.menu.speed_new_player);
                //adding click listener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (player != null) {
                            switch (item.getItemId()) {
                                case R.id.normal:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1f));
                                        speed = 1f;
                                    }
                                    break;
                                case R.id.x05:
                                    if (player != null) {
                                        speed = 0.5f;
                                        player.setPlaybackParameters(new PlaybackParameters(0.5f));
                                    }
                                    break;
                                case R.id.x125:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.25f));
                                        speed = 1.25f;
                                    }
                                    break;
                                case R.id.x150:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.5f));
                                        speed = 1.5f;
                                    }
                                    break;
                                case R.id.x175:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(1.75f));
                                        speed = 1.75f;
                                    }
                                    break;
                                case R.id.x2:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(2f));
                                        speed = 2f;
                                    }
                                    break;
                                case R.id.x3:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(3f));
                                        speed = 3f;
                                    }
                                    break;
                                case R.id.x4:
                                    if (player != null) {
                                        player.setPlaybackParameters(new PlaybackParameters(4f));
                                        speed = 4f;
                                    }
                                    break;

                            }
                        }
                        // Returning true marks the click as handled, including for ids not listed
                        // in the switch.
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In portrait, back leaves the screen. In landscape it first returns to portrait
                // with the portrait height and top margin from the dimens, and shows the chat
                // again.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    player.release();
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
                    params.height = (int) getResources().getDimension(R.dimen.height1);
                    ((ViewGroup.MarginLayoutParams) params).topMargin = (int) getResources().getDimension(R.dimen.margin_top_prt);
                    binding.videoView.requestLayout();
                    binding.relChat.setVisibility(View.VISIBLE);
                }
            }
        });
        btFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between portrait with chat and landscape fullscreen without chat; the
                // landscape branch here does the same as the back button's landscape branch.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // RESIZE_MODE_FILL stretches the video to fill the view and ignores its aspect
                    // ratio.
                    binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

                    binding.videoView.requestLayout();
                    binding.relChat.setVisibility(View.GONE);
                    // Immersive mode is entered only on this path into landscape.
                    hideSystemUI();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
                    params.height = (int) getResources().getDimension(R.dimen.height1);
                    ((ViewGroup.MarginLayoutParams) params).topMargin = (int) getResources().getDimension(R.dimen.margin_top_prt);
                    binding.videoView.requestLayout();
                    binding.relChat.setVisibility(View.VISIBLE);
                }
            }
        });
        recycler_view = findViewById(R.id.recycler_view);
        sendchat = findViewById(R.id.img_send);
        typemessage = findViewById(R.id.edit_chat_box);
        sendchat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String message = typemessage.getText().toString();
                String errorcheck = "yes";
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // sent.
                if (message.equals("")) {
                    errorcheck = "no";
                    typemessage.setError("Please Enter Your Question");
                }

                if (errorcheck.equals("yes")) {
                    Calendar calendar = Calendar.getInstance();
                    System.out.println("Current time => " + calendar.getTime());
                    // The timestamp is local time in the pattern yyyy-MM-dd HH:mm:ss, stored as
                    // text in videochat_created.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formattedDate = simpleDateFormat.format(calendar.getTime());
                    String userId = session.getUserId();
                    Map<String, String> uploadMap = new HashMap<>();
                    uploadMap.put("user_id", userId);
                    uploadMap.put("doubts_user_name", session.getUserName());
                    uploadMap.put("doubts_user_email", session.getUserEmail());
                    uploadMap.put("doubts_user_phone", session.getUserPhone());
                    // Reply fields start empty; CustomAdapterCat hides the reply view for as long
                    // as video_chat_reply stays empty.
                    uploadMap.put("video_chat_reply", "");
                    uploadMap.put("video_reply_time", "");
                    uploadMap.put("videochat_created", "" + formattedDate);
                    uploadMap.put("videochat_message", message);
                    // push() adds the message under a new unique child key, so messages never
                    // overwrite each other; the listener below then receives the whole node again.
                    messagesRef.push().setValue(uploadMap);
                    binding.editChatBox.setText("");
                    Toast.makeText(NewVideoPlayer.this, "" + "Message Sent Successfully" + userId, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Called with the full chat node on attach and on every change. It rebuilds arrayListchat
        // from scratch, so each call reflects the current node rather than a delta.
        chatListener = messagesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                arrayListchat = new JSONArray();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    String itemID = message.getValue().toString();
                    if (message != null) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Every listed field must exist on the child, as each one is read with
                            // getValue().toString().
                            jsonObject.put("user_id", message.child("user_id").getValue().toString());
                            jsonObject.put("videochat_created", message.child("videochat_created").getValue().toString());
                            jsonObject.put("videochat_message", message.child("videochat_message").getValue().toString());
                            jsonObject.put("video_chat_reply", message.child("video_chat_reply").getValue().toString());
                            jsonObject.put("video_reply_time", message.child("video_reply_time").getValue().toString());
                            jsonObject.put("doubts_user_email", message.child("doubts_user_email").getValue().toString());
                            jsonObject.put("doubts_user_name", message.child("doubts_user_name").getValue().toString());
                            jsonObject.put("doubts_user_phone", message.child("doubts_user_phone").getValue().toString());
                            // only the current user's own messages are shown
                            if (jsonObject.getString("user_id").equals(session.getUserId())) {
                                arrayListchat.put(jsonObject);
                            }

                            if (!binding.recyclerView.equals(null)) {

                                // This runs once per child inside the loop. The adapter reads the
                                // arrayListchat field at bind time, so the list shows the filtered
                                // messages as built so far.
                                CustomAdapterCat serviceAdapter = new CustomAdapterCat(NewVideoPlayer.this);
                                mLayoutManager = new LinearLayoutManager(NewVideoPlayer.this, LinearLayoutManager.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(mLayoutManager);
                                binding.recyclerView.setHasFixedSize(true);
                                binding.recyclerView.setAdapter(serviceAdapter);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * C.INDEX_UNSET and C.TIME_UNSET are ExoPlayer's markers for no start window and no start
     * position; autoplay defaults to true.
     */
    protected void clearStartPosition() {
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;

    }
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;
    private DefaultTrackSelector.Parameters trackSelectorParameters;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the chat. Portrait does not show it again here, because img_back,
        // btFullScreen and onBackPressed set relChat visible themselves.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.relChat.setVisibility(View.GONE);
            onFullscreen(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            onFullscreen(false);
        }
    }

    public void onFullscreen(boolean full) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The player is released and the new intent only stored; because player is then null,
        // onResume builds a new one through initPlayer.
        releasePlayer();
        clearStartPosition();
        setIntent(intent);
    }

    public String extractVideoIdFromUrl(String url) {
        String vId = null;
        String regex;
        Matcher matcher;
        Pattern pattern;

        // The lookbehind needs watch?v=, /videos/ or embed/ just before the match, which stops at
        // the first #, & or ?. For example, watch?v=abc123&t=10s yields abc123.
        regex = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(url);
        if (matcher.find()) {
            vId = matcher.group();
        }

        // Null when nothing matches; onCreate's string concatenation then puts the text null in
        // place of the id.
        return vId;
    }

    /**
     * Chat state: messagesRef and chatListener are set in onCreate and removed in onDestroy;
     * arrayListchat is rebuilt by the listener and read by CustomAdapterCat.
     */
    DatabaseReference messagesRef;
    RecyclerView recycler_view;
    EditText typemessage;
    ImageView sendchat;
    JSONArray arrayListchat = new JSONArray();
    private LinearLayoutManager mLayoutManager;
    private FirebaseDatabase mDatabase;
    private ValueEventListener chatListener;

    /**
     * Lists arrayListchat with a single view type, one item_chat row per message; it reads the
     * activity's field directly, so it always sees the latest array.
     */
    public class CustomAdapterCat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_ITEM = 1;
        Activity mActivity;


        public CustomAdapterCat(Activity activity) {
            mActivity = activity;
        }

        public class MainListHolder extends RecyclerView.ViewHolder {


            TextView title, top;
            ImageView video_image;
            TextView admincomment, usercomment;
            CardView card;

            public MainListHolder(View view) {
                super(view);
                admincomment = view.findViewById(R.id.txt_des);
                usercomment = view.findViewById(R.id.txt_reply);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat, parent, false);

            RecyclerView.ViewHolder vh = new MainListHolder(itemView);
            return vh;

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            MainListHolder mHolder = (MainListHolder) holder;
            try {
                // usercomment is first given the question, then either overwritten with the reply
                // or hidden below.
                mHolder.usercomment.setText(arrayListchat.getJSONObject(position).getString("videochat_message"));
                String question = arrayListchat.getJSONObject(position).getString("videochat_message");
                String reply = arrayListchat.getJSONObject(position).getString("video_chat_reply");
                // admincomment shows the question whenever it is non-empty.
                if (!question.equals("")) {
                    mHolder.admincomment.setText(question);
                }
                // A non-empty video_chat_reply is shown in usercomment; an empty one hides that
                // view.
                if (!reply.equals("")) {

                    mHolder.usercomment.setVisibility(View.VISIBLE);
                    mHolder.usercomment.setText(reply);
                }else{
                    mHolder.usercomment.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return arrayListchat.length();
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }
    }


    /**
     * Extraction is asynchronous and reports through onExtractionComplete. Live and non-live
     * results both go to getUrls.
     */
    private void getYoutubeDownloadUrl(String youtubeLink) {
        try {
            new YouTubeExtractor(this) {
                @Override
                public void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
                    try {
                        if (!vMeta.isLiveStream()) {
                            getUrls(ytFiles);

                        } else {

                            getUrls(ytFiles);
                        }
                    } catch (Exception e) {
                        // Any failure while handling the result, including a null vMeta or an
                        // exception thrown in getUrls, hands the same video_detail to
                        // YoutubeActivity2 and closes this screen.
                        e.printStackTrace();
                        Intent intent = new Intent(getApplicationContext(), YoutubeActivity2.class);
                        intent.putExtra("video_detail", "" + video_detail);
                        startActivity(intent);
                        pDialog.dismiss();
                        finish();
                    }

                }
            }.extract(youtubeLink);
        } catch (Exception e) {
            // Catches only errors raised while starting the extraction, not those raised later in
            // the callback.
            e.printStackTrace();
        }
    }

    /**
     * Sorts the extracted streams and fills viddata, audioData and audioBit, opens the quality
     * dialog, then picks audURL. With a null map the screen simply closes.
     */
    private void getUrls(SparseArray<YtFile> ytFiles) {

        if (ytFiles == null) {
            finish();
            return;
        }
        for (int i = 0; i < ytFiles.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            JSONObject audioFormat = new JSONObject();
            // ytFile represents one file with its url and meta data
            YtFile ytFile = ytFiles.get(ytFiles.keyAt(i));

            // video-only mp4 streams
            if (ytFile.getFormat().getExt().equals("mp4")) {
                // A bitrate of -1 means the mp4 has no audio track, so only video-only streams
                // enter viddata.
                if (ytFile.getFormat().getAudioBitrate() == -1) {
                    MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(ytFiles.get(ytFile.getFormat().getItag()).getUrl()));

                    try {
                        jsonObject.put("vidItag", ytFile.getFormat().getItag());
                        jsonObject.put("vidHeight", ytFile.getFormat().getHeight());
                        jsonObject.put("videoSource", ytFiles.get(ytFile.getFormat().getItag()).getUrl());
                        // Both vidItag and vidHeight are stored as ints; RecyclerAdapter2 later
                        // reads vidHeight back with getString.
                        viddata.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }

            // audio-only streams
            if (ytFile.getFormat().getAudioBitrate() != -1) {
                // A height of -1 means the stream has no video. A stream that has both audio and a
                // height fails both checks and goes into neither list.
                if (ytFile.getFormat().getHeight() == -1) {

                    try {
                        audioFormat.put("vidItag", ytFile.getFormat().getItag());
                        audioFormat.put("vidHeight", ytFile.getFormat().getHeight());
                        audioFormat.put("audioBitRate", ytFile.getFormat().getAudioBitrate());
                        audioFormat.put("audioSource", ytFiles.get(ytFile.getFormat().getItag()).getUrl());
                        audioData.put(audioFormat);
                        audioBit.add(ytFile.getFormat().getAudioBitrate());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }

        }

        // The dialog opens before audURL is chosen. Rows read audURL only when they are bound, so
        // the choice below has to be made before the dialog's list lays out its rows.
        addButtonToMainLayout(viddata);

        // pick the audio stream with the lowest bitrate
        int index = audioBit.indexOf(Collections.min(audioBit));
        // bt equals the minimum itself. For example, bitrates 128, 48, 160 give index 1 and bt 48,
        // and the loop sets audURL to the 48 entry; if several entries share 48, the last one
        // wins. An empty audioBit makes Collections.min throw NoSuchElementException, which
        // reaches the catch in onExtractionComplete.
        int bt = audioBit.get(index);
        for (int i = 0; i < audioData.length(); i++) {
            try {
                if (audioData.getJSONObject(i).getInt("audioBitRate") == bt) {
                    audURL = audioData.getJSONObject(i).getString("audioSource");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Dismisses the progress dialog and shows one row per entry of downloadUrl_arraylist. The
     * dialog is kept in the dialog field so that a row click can close it.
     */
    private void addButtonToMainLayout(JSONArray downloadUrl_arraylist) {
        pDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.custom_player_qulity_list_layout, null);

        builder.setView(dialogView);

        RecyclerView recycler_view = dialogView.findViewById(R.id.recyclerView);
        ImageView cancel_btn = dialogView.findViewById(R.id.cancel_btn);

        RecyclerAdapter2 recyclerAdapter2 = new RecyclerAdapter2(getApplicationContext(), downloadUrl_arraylist);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(RecyclerView.VERTICAL);

        recycler_view.setLayoutManager(llm);
        recycler_view.setAdapter(recyclerAdapter2);


        dialog = builder.create();
        // The dialog cannot be cancelled by back or an outside touch; the only ways out are
        // choosing a quality or cancel_btn, which also closes the activity.
        dialog.setCancelable(false);
        dialog.show();

        cancel_btn.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              dialog.dismiss();
                                              finish();
                                          }
                                      }
        );

    }

    private void mergePlayer(MediaSource audioSource, MediaSource videoSource) {
        MergingMediaSource mergingMediaSource = new MergingMediaSource(false, videoSource, audioSource);

        player.setMediaSource(mergingMediaSource, false);
        playerPosition = player.getContentPosition();
        if (playerPosition == 0) {
            playerPosition = 2000;
        } else {
            playerPosition = player.getContentPosition();
        }

        player.prepare();
        player.seekTo(playerPosition);
        player.setPlayWhenReady(playWhenReady);
    }



    private void mergePlayer1(MediaSource audioSource) {
        playerPosition = player.getContentPosition();
        if (playerPosition == 0) {
            playerPosition = 2000;
        } else {
            playerPosition = player.getContentPosition();
        }

        player.prepare(audioSource, false, false);
        player.seekTo(playerPosition);
        player.setPlayWhenReady(playWhenReady);
    }

    private void mergePlayer2(String videoSource, String audioSource) {
        playerPosition = player.getContentPosition();
        if (playerPosition == 0) {
            playerPosition = 2000;
        } else {
            playerPosition = player.getContentPosition();
        }

        MediaItem mediaItem1 = MediaItem.fromUri(videoSource);
        player.addMediaItem(mediaItem1);

        player.prepare();
        player.seekTo(playerPosition);
        player.setPlayWhenReady(playWhenReady);

    }

    /**
     * Starts playback of a chosen quality on a new player, and records the source in
     * lastMergingSource so that initPlayer can replay it after a lifecycle release.
     */
    private void mergePlayer3(MergingMediaSource mergedSource) {

        // The old player is released before the new one is built, so two players never hold
        // decoders at once.
        player.release();
        lastMergingSource = mergedSource;
        binding.vidIconImg.setVisibility(View.GONE);
        // Same load control and seek increments as initPlayer, so a player built here behaves like
        // one built there.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(MIN_BUFFER_DURATION,MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build();

        // Create a new player instance with the short buffer setup
        player = new SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .setSeekForwardIncrementMs(10000)
                .setSeekBackIncrementMs(10000)
                .build();

        playerView.setPlayer(player);
        // A reading of 0 is replaced by 2000, so playback starts two seconds in; any other reading
        // is kept as the seek target.
        playerPosition = player.getContentPosition();
        if (playerPosition == 0) {
            playerPosition = 2000;
        } else {
            playerPosition = player.getContentPosition();
        }

        // Both false flags keep position and state when preparing; the seek just after it sets the
        // start point.
        player.prepare(mergedSource, false, false);
        player.seekTo(playerPosition);
        player.setPlayWhenReady(playWhenReady);
        // Started on every quality choice, right after playback begins.
        UserIdShowOnPlayer watermarks = new UserIdShowOnPlayer();
        watermarks.start();
    }

    /**
     * Mirrors img_back.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            player.release();
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen.height1);
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) getResources().getDimension(R.dimen.margin_top_prt);
            binding.videoView.requestLayout();
            binding.relChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Quality list for the dialog. Each row pre-builds a merged video and audio source when bound,
     * and a click hands that source to mergePlayer3.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {
        Context context;
        JSONArray listItem;

        public RecyclerAdapter2(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        VideoPxItemLayoutBinding binding_data;

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding_data = VideoPxItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding_data);
        }

        @Override
        public void onBindViewHolder(RecyclerAdapter2.RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding_data is the row created last.
            VideoPxItemLayoutBinding binding_data = VideoPxItemLayoutBinding.bind(holder.itemView);
            try {
                final JSONObject quality = listItem.getJSONObject(position);

                // Both sources share a factory that sends the app name as the user agent.
                DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(NewVideoPlayer.this, Util.getUserAgent(NewVideoPlayer.this, NewVideoPlayer.this.getString(R.string.app_name)));
                final MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(quality.getString("videoSource")));
                final MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(audURL));
                // Combines the video-only and audio-only streams into one playable source; audURL
                // is read now, at bind time.
                final MergingMediaSource mergingMediaSource = new MergingMediaSource(videoSource, audioSource);

                // vidHeight was stored as an int; getString returns it as text, so a height of 360
                // matches "360" and gets the recommended label at 12sp.
                if (quality.getString("vidHeight").equals("360")) {
                    binding_data.video144.setText(quality.getString("vidHeight") + "p (recommended)");
                    binding_data.video144.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                } else {
                    binding_data.video144.setText(quality.getString("vidHeight") + "p");
                }

                binding_data.video144.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            final JSONObject quality = listItem.getJSONObject(position);

                            binding.relativeLayout.setVisibility(View.VISIBLE);
                            // Shows relativeLayout and switches playback to this row's merged
                            // source before the dialog closes.
                            mergePlayer3(mergingMediaSource);
                            dialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marking the holder non-recyclable keeps each row's views and click listener tied to
            // the position that built them.
            holder.setIsRecyclable(false);
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(VideoPxItemLayoutBinding row) {
                super(row.getRoot());

            }
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }


    }

    /**
     * Goes through the running services the system reports. It returns true on the first entry
     * whose component class name equals serviceClass's full name, and false when none match or the
     * list is empty.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Activity mActivity) {
        ActivityManager manager = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Buffer sizes in milliseconds: keep 2 to 3 s buffered, start after 1 s, resume after a stall
     * once 2 s are buffered. The builder needs the minimum to be at least both playback thresholds
     * and the maximum to be at least the minimum.
     */
    private final int MIN_BUFFER_DURATION = 2000;
    private final int MAX_BUFFER_DURATION = 3000;
    private final int MIN_PLAYBACK_START_BUFFER = 1000;
    private final int MIN_PLAYBACK_RESUME_BUFFER = 2000;
    private DefaultTrackSelector trackSelector;
    private TrackGroupArray lastSeenTrackGroupArray;

    /**
     * Returns at once while a player exists, so repeated calls from onCreate, onStart and onResume
     * build only one.
     */
    private void initPlayer() {
        if (player != null) {
            return;
        }

        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(MIN_BUFFER_DURATION,MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build();

        // Create a new player instance with the short buffer setup
        player = new SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .setSeekForwardIncrementMs(10000)
                .setSeekBackIncrementMs(10000)
                .build();

        playerView.setPlayer(player);
        // With no quality chosen yet the player stays empty; otherwise it resumes the last merged
        // source at the window and position saved by releasePlayer.
        if (lastMergingSource != null) {
            player.prepare(lastMergingSource, false, false);
            player.seekTo(currentWindow, playbackPosition);
            player.setPlayWhenReady(playWhenReady);
        }
    }


}

/*
 * Plays one class video, chosen by the JSON extra "video_detail", in a chromeless YouTube player
 * driven by the activity's own buttons, and runs a per-video question chat stored in Firebase
 * Realtime Database. onCreate parses the extra, points messagesRef at the video's chat node,
 * builds the start-time message, wires the send button and attaches a listener that rebuilds the
 * signed-in user's messages into arrayListchat for the inner adapter. When the player finishes
 * initializing, onInitializationSuccess attaches the player listeners and loads the video from
 * VIDEO_URL. While the video plays, a Handler runnable refreshes the time labels every 100 ms.
 * onDestroy releases the player and detaches the chat listener.
 */
package dorretro.neonclasses.ui.youtube;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityYoutubeBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.youtube.base.YouTubeFailureRecoveryActivity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeActivity extends YouTubeFailureRecoveryActivity implements YouTubePlayer.OnFullscreenListener {

    private static String TTILE = "";
    private static String DIS = "";
    private int IS_LIVE_VIDEO = 0;
    /**
     * Static, so every instance shares it; onCreate overwrites it from the intent extra before the
     * player reads it in onInitializationSuccess.
     */
    private static String VIDEO_URL = "";
    private YouTubePlayer player;
    private ActivityYoutubeBinding binding;
    private String url;
    /**
     * True while the player is buffering, loading or showing an ad; the play/pause button refuses
     * to act and shows "Please Wait..." while it is set.
     */
    private boolean loading = false;
    private boolean isChangeOrientation = false;
    /**
     * Tracks the play/pause button's own state rather than the player's, so a click toggles it
     * even when player is still null.
     */
    private boolean isPlayerRunning = true;
    /**
     * Created in onCreate; the playback callbacks and the runnable post to it, so they must not
     * fire before onCreate has run.
     */
    private Handler mHandler = null;
    private boolean doubleBackToExitPressedOnce = false;
    private Float speed = 1.0F;
    RecyclerView recycler_view;
    SessionManager session;
    EditText typemessage;
    ImageView sendchat;
    /**
     * Replaced with a new array on every chat snapshot; CustomAdapterCat reads this field
     * directly, so each reassignment is what the next bind sees.
     */
    JSONArray arrayListchat = new JSONArray();
    private FirebaseDatabase mDatabase;
    DatabaseReference messagesRef ;
    private ValueEventListener chatListener;
    private LinearLayoutManager mLayoutManager;

    /**
     * Starts the 100 ms time-label loop when playback starts or seeks, and removes the runnable
     * when playback pauses or stops.
     */
    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onBuffering(boolean isBuffering) {
            loading = isBuffering;
        }

        @Override
        public void onPaused() {
            binding.playPauseBtn.setImageResource(R.drawable.exo_controls_play);
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onPlaying() {
            binding.playPauseBtn.setImageResource(R.drawable.exo_controls_pause);
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();

        }

        @Override
        public void onSeekTo(int i) {
            mHandler.postDelayed(runnable, 100);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }
    };

    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {

        @Override
        public void onAdStarted() {
            loading = true;
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

            // Each listed reason only shows a toast, and any reason not listed is ignored.
            switch (errorReason) {
                case NETWORK_ERROR:
                    Toast.makeText(YoutubeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    break;

                case PLAYER_VIEW_TOO_SMALL:
                    Toast.makeText(YoutubeActivity.this, "Player View Not Visible as Per Api Documentation", Toast.LENGTH_SHORT).show();
                    break;

                case UNAUTHORIZED_OVERLAY:
                    Toast.makeText(YoutubeActivity.this, "Any View overlay Your Player", Toast.LENGTH_SHORT).show();
                    break;

                case AUTOPLAY_DISABLED:
                    Toast.makeText(YoutubeActivity.this, "Auto Play Disabled", Toast.LENGTH_SHORT).show();
                    break;

                // Shows the class start time from onCreate both as a toast and in the
                // tvBeforeStart banner; the text is empty when the start time could not be parsed.
                case NOT_PLAYABLE:
                    Toast.makeText(YoutubeActivity.this,errorMsgHasTime, Toast.LENGTH_SHORT).show();
                    binding.tvBeforeStart.setText(errorMsgHasTime);
                    binding.tvBeforeStart.setVisibility(View.VISIBLE);

                    break;
            }
        }

        @Override
        public void onLoaded(String s) {
            loading = false;
        }

        @Override
        public void onLoading() {
            loading = true;
        }

        // Ending the video closes the activity, which leads to onDestroy releasing the player.
        @Override
        public void onVideoEnded() {
            binding.playPauseBtn.setImageResource(R.drawable.play_icon);
            loading = false;
             finish();

        }

        @Override
        public void onVideoStarted() {
            binding.playPauseBtn.setImageResource(R.drawable.pause_icon);
            loading = false;
            isPlayerRunning = true;
            displayCurrentTime();
        }
    };

    private YouTubePlayer.OnFullscreenListener onFullscreenListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube);
        // The fullscreen window flag is applied only below API 29.
        if (Build.VERSION.SDK_INT < 29) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        /*Set On Full Screen Click Lister*/

        onFullscreenListener = this;
        // The activity is passed as the initialization listener, so the player is handed back
        // later in onInitializationSuccess.
        binding.youtubePlayerView.initialize(getString(R.string.youtube_app_id), this);
        AccessClickLIstners();
        mHandler = new Handler();
          session = new SessionManager(getApplicationContext());
        try {
         // getString throws JSONException when vid_id or vid_start_time is missing, which skips
         // the rest of this block, including errorMsgHasTime.
         video_detail =new JSONObject(getIntent().getStringExtra("video_detail"));
         binding.tvTitle.setText(video_detail.optString("vid_title"));
         vid_id = video_detail.getString("vid_id");
           binding.tvTitle.setTypeface(Constant.getFontsBold(getApplicationContext()));
           VIDEO_URL = video_detail.optString("vid_url");
           String vid_node = video_detail.getString("vid_id") ;
            // Each video's chat lives under its own node, for example vid_id "abc" gives
            // "/neonmain/abc/".
            String chatPath = "/neonmain/"+vid_node+"/";
            // The chat node is set before vid_start_time is parsed: a video whose start time is
            // empty or not a date still gets its chat instead of a null messagesRef.
            mDatabase = FirebaseDatabase.getInstance();
            messagesRef = mDatabase.getReference().child(chatPath);


            // Runs of slashes become spaces, the +05:30 offset is dropped and only the first
            // space-separated token is kept, then T becomes a space; a stamp shaped
            // yyyy-MM-ddTHH:mm:ss+05:30 becomes yyyy-MM-dd HH:mm:ss.
            String date = video_detail.getString("vid_start_time").replaceAll("/+"," ").replace("+05:30","").split(" ")[0];
            date = date.replaceAll("T"," ");

            // If the stamp had a space or slash before its time part, the kept token has no time,
            // parse throws ParseException and errorMsgHasTime stays empty.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date myDate = simpleDateFormat.parse(date);

            // Twelve-hour output, so a parsed time of 14:05:00 prints as "02:05 PM" in an English
            // locale.
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");


            String output = timeFormat.format(myDate);

            errorMsgHasTime = "Class start @"+output;

        } catch (JSONException | ParseException e) {
            e.printStackTrace();
        }


        recycler_view = findViewById(R.id.recycler_view);
        sendchat = findViewById(R.id.img_send);
        typemessage = findViewById(R.id.edit_chat_box);
        // Blank input only marks the field with an error; any other text is written as a new chat
        // entry.
        sendchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String message = typemessage.getText().toString();
                String status = "";
                if (message.equals("")) {
                    typemessage.setError("Please Enter Your Question");
                    status = "no";
                } else {
                    status = "yes";
                }
                if (status.equals("yes")) {
                    Calendar cal = Calendar.getInstance();
                    System.out.println("Current time => " + cal.getTime());
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formattedDate = formatter.format(cal.getTime());

                    String user_id = session.getUserId();

                    // The reply fields start empty; the adapter hides the reply line until
                    // video_chat_reply becomes non-empty.
                    Map<String, Object> messageMap = new HashMap<String, Object>();

                    messageMap.put("user_id", user_id);
                    messageMap.put("doubts_user_name", session.getUserName());
                    messageMap.put("doubts_user_email", session.getUserEmail());
                    messageMap.put("doubts_user_phone", session.getUserPhone());
                    messageMap.put("video_chat_reply", "");
                    messageMap.put("video_reply_time", "");
                    messageMap.put("videochat_created", ""+formattedDate);
                    messageMap.put("videochat_message", message);


                    // push() adds a child under a new generated key, so earlier messages are never
                    // overwritten; the value listener below then receives the updated node.
                    messagesRef.push().setValue(messageMap);

                    binding.editChatBox.setText("");
                    Toast.makeText(YoutubeActivity.this,"Message Sent Successfully" +user_id, Toast.LENGTH_SHORT).show();


                }

            }
        });


        Activity activity = YoutubeActivity.this;
        // Each change delivers the whole chat node, so the list is rebuilt from scratch instead of
        // patched.
        chatListener = messagesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
               arrayListchat= new JSONArray();
                for (DataSnapshot message : dataSnapshot.getChildren()) {

                    String value = message.getValue().toString();
                    if (message != null) {
                        try{
                            JSONObject object = new JSONObject();

                            // Every message must carry all eight fields; a missing child makes
                            // getValue() return null and toString() throw.
                            object.put("user_id", message.child("user_id").getValue().toString());
                            object.put("videochat_created", message.child("videochat_created").getValue().toString());
                            object.put("videochat_message", message.child("videochat_message").getValue().toString());
                            object.put("video_chat_reply", message.child("video_chat_reply").getValue().toString());
                            object.put("video_reply_time", message.child("video_reply_time").getValue().toString());
                            object.put("doubts_user_email", message.child("doubts_user_email").getValue().toString());
                            object.put("doubts_user_name", message.child("doubts_user_name").getValue().toString());
                            object.put("doubts_user_phone", message.child("doubts_user_phone").getValue().toString());
                            // Only the current user's own messages are listed
                            if(object.getString("user_id").equals(session.getUserId())) {
                                arrayListchat.put(object);
                            }
                            // A fresh adapter and layout manager are attached after each child is
                            // read, so the list shown reflects whatever arrayListchat holds at
                            // that point.
                            if (!binding.recyclerView.equals(null)) {

                                CustomAdapterCat chatAdapter = new CustomAdapterCat(activity);
                                mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(mLayoutManager);
                                binding.recyclerView.setHasFixedSize(true);
                                binding.recyclerView.setAdapter(chatAdapter);
                            }
                        }catch (JSONException e){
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

    private void AccessClickLIstners() {
        binding.videoSeekbar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);

        /*Go back 10 sec*/
        binding.back10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding is skipped when it would land at or before zero, so in the first 10
                // seconds the button does nothing.
                if (player == null) return;
                long movedBackTime = player.getCurrentTimeMillis() - (10 * 1000);
                if (movedBackTime > 0) {
                    player.seekToMillis((int) movedBackTime);
                    displayCurrentTime();
                }
            }
        });

        /*Go forward 10 sec*/
        binding.forward10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                // Skipping forward is allowed only while the target stays before the video's
                // duration.
                long movedForwardTime = player.getCurrentTimeMillis() + (10 * 1000);
                if (movedForwardTime < player.getDurationMillis()) {
                    player.seekToMillis((int) movedForwardTime);
                    displayCurrentTime();
                }
            }
        });
        /*Play Pause Listener*/
        binding.playPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loading) {
                    // The button flips isPlayerRunning first and only calls pause or play when the
                    // player's state differs, so the icon always follows the flag.
                    if (isPlayerRunning) {
                        if (player != null && player.isPlaying()) {
                            player.pause();
                        }
                        isPlayerRunning = false;
                        binding.playPauseBtn.setImageResource(R.drawable.exo_controls_play);
                    } else {
                        isPlayerRunning = true;
                        if (player != null && !player.isPlaying()) {
                            player.play();
                        }
                        binding.playPauseBtn.setImageResource(R.drawable.exo_controls_pause);

                    }
                } else {
                    Toast.makeText(YoutubeActivity.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.screenOrientationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentOrientation = getResources().getConfiguration().orientation;
                // Going fullscreen with FULLSCREEN_FLAG_CONTROL_ORIENTATION set lets the player
                // rotate the screen; orientations other than portrait and landscape are ignored.
                switch (currentOrientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        if (player != null) player.setFullscreen(true);
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        if (player != null) player.setFullscreen(false);
                        break;
                }

            }
        });


    }

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            if (player == null) return;
            // Progress is read as a percentage of the duration: a 600000 ms video at progress 25
            // seeks to 150000 ms. The multiplication is done in int before division.
            long seekToPosition = (player.getDurationMillis() * progress) / 100;
            player.seekToMillis((int) seekToPosition);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the title visibility and the player's fullscreen state in step with the new
        // orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            /*Hide TextView title*/
            binding.tvTitle.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.VISIBLE);
            if (player != null) player.setFullscreen(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.VISIBLE);
            if (player != null) player.setFullscreen(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts on every resume regardless of the play/pause button's state.
        if (player != null) {
            player.play();
        }
    }

    @Override
    protected void onPause() {
        if (player != null) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        // Detaching the listener stops Firebase from calling back into this activity after it is
        // destroyed.
        messagesRef.removeEventListener(chatListener);
        super.onDestroy();
    }

    /**
     * Refreshes both time labels and re-posts itself every 100 ms until a pause or stop removes
     * it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            displayCurrentTime();
            disPlayEndTime();
            mHandler.postDelayed(this, 100);
        }
    };

    private void displayCurrentTime() {
        if (null == player) return;
        // Duration minus remaining time equals the current position, so the label shows elapsed
        // time.
        int remainingMillis = player.getDurationMillis() - player.getCurrentTimeMillis();
        String formattedTime = formatTime(player.getDurationMillis() - remainingMillis);
        binding.mPlayTimeTextView.setText(formattedTime);
    }

    private void disPlayEndTime() {
        if (null == player) return;
        String formatTime = formatTime(player.getDurationMillis());
        binding.totalVideoSize.setText(formatTime);
    }

    /**
     * Integer division drops the milliseconds: 3725000 ms gives 3725 s, 62 min and 1 h, printed as
     * "1:02:05".
     */
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        // The hour part is left out when it is zero, so 65000 ms prints as "01:05".
        return ((hours == 0) ? "" : hours + ":") + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        this.player = youTubePlayer;
        {
            // Lets the player switch the screen orientation when it enters or leaves fullscreen.
            this.player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);
        }
        // CHROMELESS hides the player's own controls, which is why playback depends on the buttons
        // wired in AccessClickLIstners.
        this.player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        this.player.setPlayerStateChangeListener(mPlayerStateChangeListener);
        this.player.setPlaybackEventListener(mPlaybackEventListener);
        binding.quality1.setTextColor(getResources().getColor(R.color.red));



        // The three quality labels only seek one millisecond past the current position and move
        // the red highlight to the label clicked.
        binding.quality1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long movedForwardTime = youTubePlayer.getCurrentTimeMillis() ;
                youTubePlayer.seekToMillis((int) movedForwardTime+1);
                binding.quality1.setTextColor(getResources().getColor(R.color.red));
                binding.quality2.setTextColor(Color.parseColor("#ffffff"));
                binding.quality3.setTextColor(Color.parseColor("#ffffff"));
            }
        });
        binding.quality2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long movedForwardTime = youTubePlayer.getCurrentTimeMillis() ;
                youTubePlayer.seekToMillis((int) movedForwardTime+1);
                binding.quality1.setTextColor(Color.parseColor("#ffffff"));
                binding.quality2.setTextColor(getResources().getColor(R.color.red));
                binding.quality3.setTextColor(Color.parseColor("#ffffff"));

            }
        });
        binding.quality3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long movedForwardTime = youTubePlayer.getCurrentTimeMillis() ;
                youTubePlayer.seekToMillis((int) movedForwardTime+1);
                binding.quality1.setTextColor(Color.parseColor("#ffffff"));
                binding.quality2.setTextColor(Color.parseColor("#ffffff"));
                binding.quality3.setTextColor(getResources().getColor(R.color.red));
            }
        });

        // Nothing is loaded when VIDEO_URL is empty or no video id can be extracted from it.
        if ((VIDEO_URL != null && !VIDEO_URL.isEmpty())) {

            YouTubeHelper youTubeHelper = new YouTubeHelper();
            String id = youTubeHelper.extractVideoIdFromUrl(VIDEO_URL);

            if (id != null && !id.isEmpty() && player != null) {
                this.player.loadVideo(id);
                this.player.play();
                disPlayEndTime();
                displayCurrentTime();

            }
        }
    }

    @Override
    public void onFullscreen(boolean b) {

    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return binding.youtubePlayerView;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only in portrait; in landscape it first returns to portrait and
        // leaves fullscreen, and other orientation values are ignored.
        int currentOrientation = getResources().getConfiguration().orientation;
        switch (currentOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                finish();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                /*This is Change Layout Orientation to Portrait*/
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (player != null) player.setFullscreen(false);
                break;
        }
    }

     JSONObject video_detail = new JSONObject();
     String vid_id = "";
    /**
     * Lists arrayListchat with one row layout; each row shows the user's question and, once
     * answered, the reply.
     */
    public class CustomAdapterCat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ITEM = 1;
        Activity activity;

        public CustomAdapterCat(Activity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
            return new MainListHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final MainListHolder listHolder = (MainListHolder) holder;
            try {

                // The message is set here first but replaced below by the reply or hidden, so
                // txt_reply ends up showing only the reply.
                listHolder.usercomment.setText(arrayListchat.getJSONObject(position).getString("videochat_message"));

            String question =    arrayListchat.getJSONObject(position).getString("videochat_message");
            String adminReply =    arrayListchat.getJSONObject(position).getString("video_chat_reply");
                // The question goes into txt_des only when non-empty; a recycled row with an empty
                // question keeps its earlier text.
                if(!question.equals("")) {
                    listHolder.admincomment.setText(question);

                }


                if(!adminReply.equals("")) {
                    listHolder.usercomment.setText(adminReply);
                    listHolder.usercomment.setVisibility(View.VISIBLE);
                }else{
                    listHolder.usercomment.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        public int getItemCount() {

            // Counts the array at call time, so the count follows each reassignment made by the
            // chat listener.
            return arrayListchat.length();
        }


        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;

        }

        /**
         * Only admincomment and usercomment are looked up from the row layout, through txt_des and
         * txt_reply.
         */
        public class MainListHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView video_image;

            TextView top;
            CardView card;
            TextView admincomment;
            TextView usercomment;


            public MainListHolder(View view) {
                super(view);

                admincomment = view.findViewById(R.id.txt_des);
                usercomment = view.findViewById(R.id.txt_reply);
            }
        }
    }
    /**
     * Filled in onCreate with "Class start @" and the formatted time, and shown when the player
     * reports NOT_PLAYABLE.
     */
    String errorMsgHasTime ="";

}

/*
 * Plays a YouTube video in a chromeless player driven by the activity's own buttons, seek bar and
 * time labels, next to a per-video question list backed by Firebase Realtime Database. onCreate
 * reads the video JSON from the intent, builds the chat path under /neonmain/ from vid_id, and
 * listens to a query on that path filtered by the signed-in user's id. Each snapshot rebuilds
 * arrayListchat, which the inner adapter reads by position, and the send button pushes a new
 * message map under the same path. The player field stays null until onInitializationSuccess runs,
 * so every control handler checks it first. While a video plays, a Handler runnable reposts itself
 * every 100 ms to refresh the time labels, and the playback listener starts and stops it.
 */
package dorretro.neonclasses.ui.youtube;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import dorretro.neonclasses.databinding.ActivityYoutube2Binding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.youtube.base.YouTubeFailureRecoveryActivity;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * loading, isPlayerRunning and player are shared by the button handlers, the lifecycle methods and
 * both player listeners, all of which read and write them.
 */
public class YoutubeActivity2 extends YouTubeFailureRecoveryActivity implements YouTubePlayer.OnFullscreenListener {

    private LinearLayoutManager mLayoutManager;
    private FirebaseDatabase mDatabase;

     RecyclerView recycler_view;
    ImageView sendchat;
    EditText typemessage;
    DatabaseReference messagesRef;
    Query messagesQuery;

    private ActivityYoutube2Binding binding;

    private int IS_LIVE_VIDEO = 0;

    /**
     * Set true by onLoading, onAdStarted and buffering, and cleared when the video loads or
     * starts; while it is true the play/pause button only shows a wait toast.
     */
    private boolean loading = false;
    private boolean isChangeOrientation = false;
    private YouTubePlayer player;
    /**
     * Tracks what the play/pause button last asked for, not the player's real state, so the button
     * toggles on this flag.
     */
    private boolean isPlayerRunning = true;
    private String url;
    private Handler mHandler = null;
    private boolean doubleBackToExitPressedOnce = false;
    SessionManager session;
    private static String VIDEO_URL ="";
    private static String TTILE ="";
    private static String DIS ="";
    /**
     * Replaced with a fresh array on every snapshot; the adapter reads it directly, so its length
     * is the row count.
     */
    JSONArray arrayListchat =new JSONArray();





    private Float speed=1F;
    JSONObject video_detail=new JSONObject();
    String vid_id="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step, because the handlers set up below reach
        // the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube2);

        // The fullscreen window flag is applied only below API 29. FLAG_SECURE is applied on every
        // version and blocks screenshots and screen recording of this window.
        if (Build.VERSION.SDK_INT < 29) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        onFullscreenListener = this;

        // Initialization reports back asynchronously through onInitializationSuccess, so player is
        // still null when the rest of onCreate runs.
        binding.youtubePlayerView.initialize(getString(R.string.youtube_app_id), this);

        // The handlers are registered before the player exists, which is why each one returns
        // early or skips the call while player is null.
        AccessClickLIstners();


        mHandler = new Handler();
        session = new SessionManager(getApplicationContext());

        try {
            // The intent extra must be JSON with vid_id; vid_title and vid_url may be missing. A
            // missing vid_id skips the rest of this block.
            video_detail=new JSONObject(getIntent().getStringExtra("video_detail"));

            binding.tvTitle.setText(video_detail.optString("vid_title"));
            // getString throws when vid_id is absent, whereas the optString reads fall back to an
            // empty string.
            vid_id=video_detail.getString("vid_id");
            binding.tvTitle.setTypeface(Constant.getFontsBold(getApplicationContext()));
            VIDEO_URL =video_detail.optString("vid_url") ;

              // For a vid_id of "abc" the path is "/neonmain/abc/", and each message becomes a
              // child under it.
              String chatPath = "/neonmain/" + video_detail.getString("vid_id") + "/";
            mDatabase = FirebaseDatabase.getInstance();
            messagesRef = mDatabase.getReference().child(chatPath);
            // The query returns only children whose user_id equals the session user id, and the
            // listener then checks the same condition again.
            messagesQuery = messagesRef.orderByChild("user_id").equalTo(session.getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        recycler_view = findViewById(R.id.recycler_view);
        sendchat = findViewById(R.id.img_send);
        typemessage = findViewById(R.id.edit_chat_box);

        // The returned listener is kept in chatListener so onDestroy can detach it; it fires once
        // with the current data and again after every change under the query.
        chatListener = messagesQuery.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                 // Starting from an empty array keeps rows from an earlier snapshot from being
                 // counted twice.
                 arrayListchat =new JSONArray();


                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        String value = data.getValue().toString();
                        if (value != null) {

                            try {
                                JSONObject js_chat = new JSONObject();

                                js_chat.put("user_id", data.child("user_id").getValue().toString());
                                js_chat.put("videochat_created", data.child("videochat_created").getValue().toString());
                                js_chat.put("videochat_message", data.child("videochat_message").getValue().toString());
                                js_chat.put("video_chat_reply", data.child("video_chat_reply").getValue().toString());
                                js_chat.put("video_reply_time", data.child("video_reply_time").getValue().toString());
                                js_chat.put("doubts_user_email", data.child("doubts_user_email").getValue().toString());
                                js_chat.put("doubts_user_name", data.child("doubts_user_name").getValue().toString());
                                js_chat.put("doubts_user_phone", data.child("doubts_user_phone").getValue().toString());
                                // only the current user's messages are listed
                                if(js_chat.getString("user_id").equals(session.getUserId())) {
                                    arrayListchat.put(js_chat);}

                                // A new adapter and layout manager are attached after each child
                                // is read, so the list shows arrayListchat as it stands at that
                                // point; after the last child it holds the whole snapshot.
                                if (!binding.recyclerView.equals(null)) {
                                    CustomAdapterCat mAdapter = new CustomAdapterCat(YoutubeActivity2.this);
                                    mLayoutManager = new LinearLayoutManager(YoutubeActivity2.this, LinearLayoutManager.VERTICAL, false);
                                    binding.recyclerView.setLayoutManager(mLayoutManager);
                                    binding.recyclerView.setHasFixedSize(true);
                                    binding.recyclerView.setAdapter(mAdapter);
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











        sendchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any text other than the empty string counts as a question, so a message of only
                // spaces is still sent.
                String status = "yes";

                String msgtxt  =typemessage.getText().toString();

                if (msgtxt.equals("")) {
                    status = "no";
                    typemessage.setError("Please Enter Your Question");
                }

                if(status.equals("yes")){
                    Calendar cal = Calendar.getInstance();
                    System.out.println("Current time => "+cal.getTime());

                    // The pattern gives the local time in 24-hour form with seconds; the value is
                    // stored as text in videochat_created.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formattedDate = df.format(cal.getTime());
                    String userId = session.getUserId();

                    // The keys match the fields the chat listener reads back. Empty reply fields
                    // make the adapter hide the reply line for this question.
                    Map<String, String> messageMap = new HashMap<>();
                    messageMap.put("user_id",userId);
                    messageMap.put("doubts_user_name", session.getUserName());
                    messageMap.put("doubts_user_email", session.getUserEmail());
                    messageMap.put("doubts_user_phone", session.getUserPhone());
                    messageMap.put("video_chat_reply","");
                    messageMap.put("video_reply_time","");
                    messageMap.put("videochat_created",""+formattedDate);
                    messageMap.put("videochat_message",msgtxt);

                    // push() adds a child under a newly generated unique key, so messages never
                    // overwrite each other. The write is not awaited, so the toast appears before
                    // the server confirms it, and the query listener then delivers the new list.
                    messagesRef.push().setValue(messageMap);







                    binding.editChatBox.setText("");


                    // The toast text has the user id appended directly after the message.
                    Toast.makeText(YoutubeActivity2.this, "Message Sent Successfully" + userId, Toast.LENGTH_SHORT).show();

                }


            }
        });
    }

    /**
     * Wires the seek bar, the ten-second skip buttons, play/pause and the orientation button.
     */
    private void AccessClickLIstners() {

        binding.videoSeekbar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);
        binding.back10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                long currentTime = player.getCurrentTimeMillis();
                // At 25,000 ms the new time is 15,000 and the player seeks there; at 8,000 ms it
                // would be -2,000, which is not positive, so the press does nothing.
                long newTime = currentTime - (10 * 1000);

                if (newTime > 0) {
                    player.seekToMillis((int) newTime);
                    displayCurrentTime();
                }
            }
        });

        binding.forward10Sec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                long currentTime = player.getCurrentTimeMillis();
                // At 95,000 ms in a 100,000 ms video the target would be 105,000, which is not
                // below the duration, so no seek happens.
                long newTime = currentTime + (10 * 1000);

                // check if newTime is lesser than video duration
                if (newTime < player.getDurationMillis()) {
                    player.seekToMillis((int) newTime);
                    displayCurrentTime();
                }
            }
        });

        binding.playPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!loading) {

                    // The icon is set from the flag even when player is null, so the button can
                    // show pause or play before the player is ready.
                    if (isPlayerRunning) {
                        if (player != null && player.isPlaying()) player.pause();

                        isPlayerRunning = false;
                        binding.playPauseBtn.setImageResource(R.drawable.exo_controls_play);
                    } else {

                        isPlayerRunning = true;
                        if (player != null && !player.isPlaying()) player.play();
                        binding.playPauseBtn.setImageResource(R.drawable.exo_controls_pause);
                    }

                } else {

                    Toast.makeText(YoutubeActivity2.this, "Please Wait...", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.screenOrientationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The player was given FULLSCREEN_FLAG_CONTROL_ORIENTATION, so switching
                // fullscreen also lets it change the screen orientation; onConfigurationChanged
                // then adjusts the layout.
                switch (getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        if (player != null) player.setFullscreen(false);
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        if (player != null) player.setFullscreen(true);
                        break;
                }


            }
        });

    }

    //Full Screen
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title; linearLayout is set visible in both orientations.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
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
        // Playback follows the activity lifecycle: it resumes here and pauses in onPause.
        if (player != null) player.play();
    }

    @Override
    protected void onPause() {
        if (player != null) player.pause();
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // The player is released and the chat listener detached so neither keeps running after the
        // activity is gone.
        if (player != null) player.release();

        messagesQuery.removeEventListener(chatListener);
        super.onDestroy();
    }

    /**
     * onPlaying and onSeekTo schedule the 100 ms ticker; onPaused and onStopped remove it from the
     * handler.
     */
    YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {

        @Override
        public void onPlaying() {
            binding.playPauseBtn.setImageResource(R.drawable.exo_controls_pause);

            // The first tick runs 100 ms later, and the time label is updated at once so it does
            // not wait for that tick.
            mHandler.postDelayed(runnable, 100);
            displayCurrentTime();
        }

        @Override
        public void onPaused() {
            binding.playPauseBtn.setImageResource(R.drawable.exo_controls_play);
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onBuffering(boolean b) {
            loading = b;
        }

        @Override
        public void onSeekTo(int i) {
            mHandler.postDelayed(runnable, 100);
        }
    };

    /**
     * Keeps loading true from the start of loading or an ad until the video has loaded or started.
     */
    YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
            loading = true;
        }

        @Override
        public void onLoaded(String s) {

            loading = false;
        }

        @Override
        public void onAdStarted() {
            loading = true;
        }

        @Override
        public void onVideoStarted() {
            binding.playPauseBtn.setImageResource(R.drawable.pause_icon);
            loading = false;
            isPlayerRunning = true;
            displayCurrentTime();
        }

        @Override
        public void onVideoEnded() {
            binding.playPauseBtn.setImageResource(R.drawable.play_icon);
            loading = false;
            // When the video ends the activity closes.
            finish();
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {
            // Only these five reasons show a toast; any other reason shows nothing.
            switch (reason) {
                case NETWORK_ERROR:
                    Toast.makeText(YoutubeActivity2.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    break;
                case PLAYER_VIEW_TOO_SMALL:
                    Toast.makeText(YoutubeActivity2.this, "Player View Not Visible as Per Api Documentation", Toast.LENGTH_SHORT).show();
                    break;
                case UNAUTHORIZED_OVERLAY:
                    Toast.makeText(YoutubeActivity2.this, "Any View overlay Your Player", Toast.LENGTH_SHORT).show();
                    break;
                case AUTOPLAY_DISABLED:
                    Toast.makeText(YoutubeActivity2.this, "Auto Play Disabled", Toast.LENGTH_SHORT).show();
                    break;
                case NOT_PLAYABLE:
                    Toast.makeText(YoutubeActivity2.this, "This Video Not Playable", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Assigned in onCreate and removed in onDestroy.
     */
    private ValueEventListener chatListener;

    /**
     * Progress is treated as a percentage of the duration. For a 200,000 ms video, progress 25
     * gives 200,000 * 25 / 100 = 50,000 ms.
     */
    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            if (player == null) return;
            long millis = (player.getDurationMillis() * i) / 100;
            player.seekToMillis((int) millis);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Updates both labels and posts itself again after 100 ms, so it keeps running until
     * removeCallbacks is called with it.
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
        String formattedTime;
        if (player == null)
            return;

        // The remaining time is subtracted back out of the duration, which leaves the current
        // position. For a 300,000 ms video at 120,000 ms, remaining is 180,000, the shown value is
        // 120,000 and the label reads "02:00".
        int remainingMillis = player.getDurationMillis() - player.getCurrentTimeMillis();

        formattedTime = formatTime(player.getDurationMillis() - remainingMillis);

        binding.mPlayTimeTextView.setText(formattedTime);
    }

    private void disPlayEndTime() {
        String formattedTime;
        if (player == null)
            return;

        formattedTime = formatTime(player.getDurationMillis());

        binding.totalVideoSize.setText(formattedTime);
    }

    /**
     * 3,725,000 ms gives 3725 s, 62 min and 1 h, so the result is "1:02:05"; 65,000 ms gives
     * "01:05". Hours appear only when non-zero and are not zero-padded, while minutes and seconds
     * are always two digits.
     */
    private String formatTime(int millis) {
        String output = "";
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        String sHours = "";
        if (hours != 0) {
            sHours = hours + ":";
        }

        seconds = seconds % 60;
        minutes = minutes % 60;

        String mm = String.format("%02d", minutes);
        String ss = String.format("%02d", seconds);

        output = sHours + mm + ":" + ss;
        return output;
    }


    @Override

    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);
        // CHROMELESS hides the player's own controls, leaving the activity's buttons as the only
        // controls. The listeners are attached before any video loads so its loading callbacks
        // reach them.
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        player.setPlayerStateChangeListener(mPlayerStateChangeListener);
        player.setPlaybackEventListener(mPlaybackEventListener);

        // The first quality label starts highlighted in red.
        binding.quality1.setTextColor(getResources().getColor(R.color.red));
        binding.quality1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each quality button seeks 1 ms past the current position and colors its own
                // label red and the other two white.
                long currentTime = youTubePlayer.getCurrentTimeMillis();
                youTubePlayer.seekToMillis((int) (currentTime + 1));
                binding.quality1.setTextColor(getResources().getColor(R.color.red));
                binding.quality2.setTextColor(getResources().getColor(R.color.white));
                binding.quality3.setTextColor(getResources().getColor(R.color.white));
            }
        });

        binding.quality2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = youTubePlayer.getCurrentTimeMillis();
                youTubePlayer.seekToMillis((int) (currentTime + 1));
                binding.quality1.setTextColor(getResources().getColor(R.color.white));
                binding.quality2.setTextColor(getResources().getColor(R.color.red));
                binding.quality3.setTextColor(getResources().getColor(R.color.white));
            }
        });

        binding.quality3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = youTubePlayer.getCurrentTimeMillis();
                youTubePlayer.seekToMillis((int) (currentTime + 1));
                binding.quality1.setTextColor(getResources().getColor(R.color.white));
                binding.quality2.setTextColor(getResources().getColor(R.color.white));
                binding.quality3.setTextColor(getResources().getColor(R.color.red));
            }
        });
        // VIDEO_URL holds vid_url from the intent and is static, so all instances of this activity
        // share it. The video loads only when a non-empty id is extracted from it.
        if (VIDEO_URL != null && !VIDEO_URL.isEmpty()) {
            YouTubeHelper youTubeHelper = new YouTubeHelper();

            // YouTubeHelper turns the stored URL into a video id, and playback starts only when
            // that id is non-empty.
            String videoId = youTubeHelper.extractVideoIdFromUrl(VIDEO_URL);

            if (videoId != null && !videoId.isEmpty()) {


                if (youTubePlayer != null) {
                    // After the load and play calls, both labels are refreshed at once rather than
                    // waiting for the ticker.
                    player.loadVideo(videoId);
                    youTubePlayer.play();
                    disPlayEndTime();
                    displayCurrentTime();
                }
            }
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Hands the base activity the same player view that onCreate initialized.
        return binding.youtubePlayerView;
    }

    @Override
    public void onBackPressed() {
        // In landscape, back forces portrait and leaves fullscreen instead of closing; in portrait
        // it closes the activity.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                if (player != null) player.setFullscreen(false);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                finish();

                break;
        }
    }

    @Override
    public void onFullscreen(boolean b) {

    }


    private YouTubePlayer.OnFullscreenListener onFullscreenListener;

    /**
     * Reads arrayListchat from the enclosing activity by position, so it always reflects the
     * latest snapshot; every row uses the single item_chat layout.
     */
    public class CustomAdapterCat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Activity activity;
        private static final int TYPE_ITEM = 1;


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

            // The question text goes into admincomment. usercomment is first set to the question
            // and then replaced by the reply, or hidden when the reply is empty. For a question
            // "Why?" with no reply, only "Why?" shows, in txt_des.
            MainListHolder mainListHolder = (MainListHolder) holder;
            try {

                            mainListHolder.usercomment.setText(arrayListchat.getJSONObject(position).getString("videochat_message"));

                String question,strReplyMessage;
                question = arrayListchat.getJSONObject(position).getString("videochat_message");
                strReplyMessage = arrayListchat.getJSONObject(position).getString("video_chat_reply");

                if(!question.equals("")){mainListHolder.admincomment.setText(question);}
                if(!strReplyMessage.equals("")){
                    mainListHolder.usercomment.setText(strReplyMessage);
                    mainListHolder.usercomment.setVisibility(View.VISIBLE);
                }
                else
                {

                    mainListHolder.usercomment.setVisibility(View.GONE);

                }


            } catch (Exception e) {

                e.printStackTrace();

            }


        }


        @Override
        public int getItemCount() {
            // The count is read from the current array each time, so it stays in step after
            // arrayListchat is replaced.
            return arrayListchat.length();


        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }

        /**
         * Only the admincomment and usercomment views are looked up, from txt_des and txt_reply in
         * item_chat.
         */
        public class MainListHolder extends RecyclerView.ViewHolder {

            TextView top, title;
            ImageView video_image;
            CardView card;
            TextView admincomment;
            TextView usercomment;

            public MainListHolder(View itemView) {
                super(itemView);

                admincomment = itemView.findViewById(R.id.txt_des);
                usercomment =  itemView.findViewById(R.id.txt_reply);

            }

        }

    }



}

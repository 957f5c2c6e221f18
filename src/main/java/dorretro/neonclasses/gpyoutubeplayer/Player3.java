/*
 * Plays one video whose details arrive as JSON in the "video_detail" intent extra, inside an
 * embedded web player that the user cannot touch directly. It also lets the user post questions to
 * a per-video Firebase Realtime Database node and lists that user's own questions with any
 * replies. onCreate parses the extra, starts the player, wires both send paths and attaches a
 * value listener, and it stops early if parsing fails. The listener rebuilds the shared
 * arrayListchat that CustomAdapterCat reads by position. onResume sizes the player for the current
 * orientation and sets the fullscreen toggle, and onDestroy detaches the listener.
 */
package dorretro.neonclasses.gpyoutubeplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityPlayer3Binding;
import dorretro.neonclasses.gpyoutubeplayer.Constance.UrlConstance;
import dorretro.neonclasses.service.UserIdShowOnPlayer;
import dorretro.neonclasses.session.SessionManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Player3 extends AppCompatActivity {

     private String YOUTUBE_VIDEO_ID = "";
     private String url = "";
     /**
      * vid_id and vid_url are filled from the intent JSON in onCreate, and vid_id also names the
      * chat node.
      */
     String vid_id = "";
     String vid_url = "";
     JSONArray jsonarayquality = new JSONArray();
     JSONObject video_detail = new JSONObject();
     SessionManager session;
     protected SimpleExoPlayer player;
     private LinearLayoutManager mLayoutManager;
     /**
      * Replaced by a new array on every database change and read directly by CustomAdapterCat, so
      * the adapter always sees the latest list without being handed a copy.
      */
     JSONArray arrayListchat = new JSONArray();
     String student_id = "0";
     /**
      * Points at "/neonmain/<vid_id>/" once parsing succeeds; it stays null if onCreate returned
      * early, which onDestroy checks for.
      */
     DatabaseReference messagesRef;
     private Context context;
     private ActivityPlayer3Binding binding;

     private FirebaseDatabase mDatabase;
     /**
      * Kept so onDestroy can remove exactly this listener from messagesRef.
      */
     private ValueEventListener chatListener;
    /**
     * Holds this activity so anonymous listeners can pass it as the Context for toasts and the
     * adapter.
     */
    AppCompatActivity activity;

    /**
     * Sets the enabled flag depth-first on the view and every descendant; for a group with two
     * children that each hold one child, five views are changed.
     */
    public static void enableDisableView(View view, boolean enabled) {
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;
            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE makes Android treat the window as secure, blocking screenshots and showing
        // it blank on non-secure displays; it is set before any content is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding =ActivityPlayer3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(this.getApplicationContext());
        activity = this;
        student_id = session.getUserId();
        mDatabase = FirebaseDatabase.getInstance();
        // Publishes the five label views through static fields in Constant so code outside this
        // activity can reach them.
        Constant.UserId1 = findViewById(R.id.username);
        Constant.UserId2 = findViewById(R.id.username1);
        Constant.UserId3 = findViewById(R.id.username2);
        Constant.UserId4 = findViewById(R.id.username3);
        Constant.UserId5 = findViewById(R.id.username4);
        // All five labels show the same session share code.
        binding.username.setText(session.getUserShareCode());
        binding.username1.setText(session.getUserShareCode());
        binding.username2.setText(session.getUserShareCode());
        binding.username3.setText(session.getUserShareCode());
        binding.username4.setText(session.getUserShareCode());
        new UserIdShowOnPlayer().start();
        try {
            // getString throws JSONException when vid_url, vid_id or vid_title is absent; the
            // catch then finishes the activity and returns before any listener is attached.
            video_detail = new JSONObject(getIntent().getStringExtra("video_detail"));
            vid_url = video_detail.getString("vid_url");
            vid_id = video_detail.getString("vid_id");
            // optString yields "" for a missing key, so the banner stays hidden unless a non-empty
            // message is present.
            String vid_off_message = video_detail.optString("vid_off_message");
            if (!vid_off_message.equals("")){
                binding.customMessageData.setText(vid_off_message);
                binding.custommessage.setVisibility(View.VISIBLE);
            }
            binding.txtTitle.setText(video_detail.getString("vid_title"));
            binding.txtTitle.setTypeface(Constant.getFontsBold(getApplicationContext()));
            // For vid_id "42" the node is "/neonmain/42/"; all questions for that video are pushed
            // under it.
            String chatPath = "/neonmain/" + video_detail.getString("vid_id") + "/";
            messagesRef = mDatabase.getReference().child(chatPath);
            context = this;
        } catch (JSONException exception) {
            exception.printStackTrace();
            finish();
            return;
        }
        // The parameters are joined with a plain '&' ("&amp;" is HTML's spelling and reached the
        // player as parameters named "amp;iv_load_policy" and so on).
        binding.YoutubeActivity.initialize(vid_url+"?origin=https://plyr.io&iv_load_policy=3&modestbranding=1&playsinline=1&showinfo=0&rel=0&enablejsapi=1&"+UrlConstance.FULL_SCREEN_OFF);
        binding.YoutubeActivity.setOnLongClickListener(null);
        // Disabling the player view and all its children after initialize, with long clicks and
        // haptics off, keeps taps and long presses from reaching the player.
        enableDisableView(binding.YoutubeActivity,false);
        binding.YoutubeActivity.setLongClickable(false);
        binding.YoutubeActivity.setHapticFeedbackEnabled(false);

        // Overlays swallow touches so the player underneath cannot be interacted with
        binding.lay.setOnClickListener(view -> {

        });
        binding.overLay.setOnClickListener(view -> {

        });
        binding.overLay1.setOnClickListener(view -> {

        });

        binding.back.setOnClickListener(view -> {


            // Finishing leads to onDestroy, which detaches the chat listener.
            finish();

        });
        binding.username.setText(session.getUserShareCode());
        // Only IME_ACTION_DONE is handled and consumed; other actions return false so the default
        // handling still runs, and the keyboard is hidden even when the text was empty.
        binding.editChatBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String msg = binding.editChatBox.getText().toString();
                    String validate = "no";

                    // Empty input only shows an error on the box, and nothing is written.
                    if (msg.equals("")) {

                        validate = "no";
                        binding.editChatBox.setError("Please Enter Your Question");
                    } else {

                        validate = "yes";
                    }
                    if (validate.equals("yes")) {

                        // This path stores videochat_created as milliseconds since the epoch in a
                        // string, while the send button stores a formatted date, so stored records
                        // can hold either form.
                        Long timestamp = new Date().getTime();
                        String userId = session.getUserId();
                        final Map<String, Object> messagesMap = new HashMap<>();

                        messagesMap.put("user_id", userId);
                        messagesMap.put("doubts_user_name",session.getUserName());
                        messagesMap.put("doubts_user_email",session.getUserEmail());
                        messagesMap.put("doubts_user_phone",session.getUserPhone());
                        // Both reply fields start as "", which the adapter treats as not yet
                        // answered, and all eight keys are written because the listener reads
                        // every one of them.
                        messagesMap.put("video_chat_reply", "");
                        messagesMap.put("video_reply_time", "");
                        messagesMap.put("videochat_created", timestamp +"");
                        messagesMap.put("videochat_message", msg);
                        // push() makes a child with a unique, time-ordered key, so children come
                        // back in the order they were posted; the write is asynchronous and its
                        // result is not checked.
                        messagesRef.push().setValue(messagesMap);
                        binding.editChatBox.setText("");
                        Toast.makeText(activity, "Message Sent Successfully" + userId, Toast.LENGTH_SHORT).show();


                    }

                    hideSoftKeyboard(Player3.this);
                    return true;
                }
                return false;
            }
        });


        // Does the same as the Done action, but stamps the question with a "yyyy-MM-dd HH:mm:ss"
        // time in the device's default zone and leaves the keyboard open.
        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = binding.editChatBox.getText().toString();
                String validate = "no";

                if (msg.equals("")) {

                    validate = "no";
                    binding.editChatBox.setError("Please Enter Your Question");
                } else {

                    validate = "yes";
                }
                if (validate.equals("yes")) {

                    Calendar cal = Calendar.getInstance();
                    System.out.println("Current time => " + cal.getTime());

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String formattedDate = formatter.format(cal.getTime());
                    String userId = session.getUserId();
                    final Map<String, Object> messagesMap = new HashMap<>();

                    messagesMap.put("user_id", userId);
                    messagesMap.put("doubts_user_name",session.getUserName());
                    messagesMap.put("doubts_user_email",session.getUserEmail());
                    messagesMap.put("doubts_user_phone",session.getUserPhone());
                    messagesMap.put("video_chat_reply", "");
                    messagesMap.put("video_reply_time", "");
                    messagesMap.put("videochat_created", formattedDate);
                    messagesMap.put("videochat_message", msg);
                    messagesRef.push().setValue(messagesMap);
                    binding.editChatBox.setText("");
                    Toast.makeText(activity, "Message Sent Successfully" + userId, Toast.LENGTH_SHORT).show();


                }
            }
        });


        // Fires once with the current contents and again on every change under the node, and each
        // call rebuilds arrayListchat from scratch from all children.
        chatListener = messagesRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                arrayListchat = new JSONArray();
                for (DataSnapshot message : dataSnapshot.getChildren()) {
                    String value = message.getValue().toString();
                    Log.d("Locations updated", "location: " + vid_id +value);

                    if (message != null) {

                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Every child must carry all eight fields, since each value is read
                            // with toString.
                            jsonObject.put("user_id",message.child("user_id").getValue().toString());
                            jsonObject.put("videochat_created",message.child("videochat_created").getValue().toString());
                            jsonObject.put("videochat_message",message.child("videochat_message").getValue().toString());
                            jsonObject.put("video_chat_reply",message.child("video_chat_reply").getValue().toString());
                            jsonObject.put("video_reply_time",message.child("video_reply_time").getValue().toString());
                            jsonObject.put("doubts_user_email",message.child("doubts_user_email").getValue().toString());
                            jsonObject.put("doubts_user_name",message.child("doubts_user_name").getValue().toString());
                            jsonObject.put("doubts_user_phone",message.child("doubts_user_phone").getValue().toString());
                            // Only the current user's own questions are listed
                            if(jsonObject.getString("user_id").equals(session.getUserId())){
                                arrayListchat.put(jsonObject);
                            }
                            // A fresh adapter and layout manager are attached for each child;
                            // because the adapter reads arrayListchat on every bind, it shows all
                            // questions collected so far.
                            if (!binding.recyclerView.equals(null)) {

                                CustomAdapterCat adapter = new CustomAdapterCat(activity);
                                mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                                binding.recyclerView.setLayoutManager(mLayoutManager);
                                binding.recyclerView.setHasFixedSize(true);
                                binding.recyclerView.setAdapter(adapter);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            // Read failures are ignored, so the list keeps whatever it last showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs Constant.checkAdb only when Constant.adbEnabled reports true for this context.
        if (Constant.adbEnabled(this)){
            Constant.checkAdb(this);
        }
        // Portrait gets the red backdrop and the fixed player height from R.dimen.height, while
        // landscape only turns the backdrop transparent and leaves the height as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.lay.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            binding.YoutubeActivity.getLayoutParams().height = (int) getResources().getDimension(R.dimen.height);
        } else {
            binding.lay.setBackgroundColor(ContextCompat.getColor(this, R.color.trans));
        }
        // Each resume replaces the previous click listener. The toggle decides by the orientation
        // at click time: from portrait it requests landscape, lets the player fill its parent and
        // hides the title and both overlays, and otherwise it restores the portrait height, top
        // margin, title and overlays.
        binding.viewInFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    binding.YoutubeActivity.getLayoutParams().height = WindowManager.LayoutParams.MATCH_PARENT;
                    binding.YoutubeActivity.requestLayout();
                    binding.lay.setVisibility(View.VISIBLE);
                    binding.lay.setBackgroundColor(ContextCompat.getColor(Player3.this, R.color.trans));
                    binding.txtTitle.setVisibility(View.GONE);
                    binding.overLay1.setVisibility(View.GONE);
                    binding.overLay.setVisibility(View.GONE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ViewGroup.LayoutParams params = binding.YoutubeActivity.getLayoutParams();
                    params.height = (int) getResources().getDimension(R.dimen.height);
                    ((ViewGroup.MarginLayoutParams) params).topMargin = (int) getResources().getDimension(R.dimen.margin_top_prt);
                    binding.YoutubeActivity.requestLayout();
                    binding.lay.setVisibility(View.VISIBLE);
                    binding.lay.setBackgroundColor(ContextCompat.getColor(Player3.this, R.color.red));
                    binding.txtTitle.setVisibility(View.VISIBLE);
                    binding.overLay1.setVisibility(View.VISIBLE);
                    binding.overLay.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Both may be null when onCreate finished early because the JSON could not be parsed.
        if (messagesRef != null && chatListener != null) {
            messagesRef.removeEventListener(chatListener);
        }
        super.onDestroy();
    }
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // isAcceptingText is true while a view is connected for text input, and the focused view's
        // window token is then used to hide the keyboard.
        if (inputMethodManager.isAcceptingText()) { // verify if the soft keyboard is open
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Builds one row per entry in arrayListchat with a single row type, inflating item_chat for
     * each holder.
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

        /**
         * For {"videochat_message":"Why?","video_chat_reply":""} txt_des shows "Why?" and
         * txt_reply is hidden; a non-empty reply replaces the question first written into
         * txt_reply and makes it visible.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final MainListHolder mainListHolder = (MainListHolder) holder;

            try {

                mainListHolder.usercomment.setText(arrayListchat.getJSONObject(position).getString("videochat_message"));
                String question = arrayListchat.getJSONObject(position).getString("videochat_message");
                String reply =   arrayListchat.getJSONObject(position).getString("video_chat_reply");
                    // An empty question leaves txt_des with whatever a recycled row last held.
                    if(!question.equals("")) {
                        mainListHolder.admincomment.setText(question);
                    }
                    if(!reply.equals("")) {
                        mainListHolder.usercomment.setText(reply);
                        mainListHolder.usercomment.setVisibility(View.VISIBLE);

                    } else {
                        mainListHolder.usercomment.setVisibility(View.GONE);


                    }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemViewType(int position) {

            return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // The count is read from the shared field at call time, so a rebuilt list changes the
            // count without the adapter being replaced.
            return arrayListchat.length();
        }


        /**
         * Only txt_des and txt_reply are looked up; title, top, card and video_image stay null.
         */
        public class MainListHolder extends RecyclerView.ViewHolder {
            TextView title, top, admincomment, usercomment;
            CardView card;
            ImageView video_image;

            public MainListHolder(View itemView) {
                super(itemView);


                admincomment = itemView.findViewById(R.id.txt_des);
                usercomment = itemView.findViewById(R.id.txt_reply);


            }


        }
    }
}

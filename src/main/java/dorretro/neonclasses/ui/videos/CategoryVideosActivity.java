/*
 * Shows the videos of one category, read from a JSON object passed in the intent, and lets the
 * user play or download each one. The category id is sent to the server on create and on every
 * resume. An "ok" reply fills a RecyclerView through the inner adapter, which checks for each row
 * whether a single-part video is already in the video directory. Tapping a row opens a choice of
 * three players, or the offline player when the file is present. Tapping the download card checks
 * the link on a worker thread, then shows either a download sheet driven by PRDownloader or a
 * play/delete sheet, and finished downloads are recorded in the local database.
 */
package dorretro.neonclasses.ui.videos;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityCategoryVideosBinding;
import dorretro.neonclasses.databinding.FreeVideoListBinding;
import dorretro.neonclasses.gpexoplayer.NewVideoPlayer;
import dorretro.neonclasses.gpyoutubeplayer.Player3;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import com.bumptech.glide.Glide;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State is shared between the list request and the adapter: pDialog is shown by both the list load
 * and the download tap, and repository and session back the file records that each row writes and
 * deletes.
 */
public class CategoryVideosActivity extends AppCompatActivity {

    ActivityCategoryVideosBinding bindingparent;
    /**
     * Replaced on each successful load. The download and delete sheets call notifyDataSetChanged
     * on it, which works because rows, and so those sheets, exist only after a load has set it.
     */
    RecyclerAdapter2 recyclerAdapter;
    private static int SPLASH_TIME_OUT = 10000;
    /**
     * Gives the user id for the list request and the login data passed to DownloadSupport when the
     * record's directory is resolved.
     */
    SessionManager session;
    ProgressDialog pDialog;
    /**
     * Category id taken from bcat_id of the intent's JSON. It stays empty if that JSON fails to
     * parse, and onResume still sends the request with the empty id.
     */
    String parent_id = "";
    String desparent_id = "";
    String jsonparent_id = "";
    /**
     * Set to the application context in onCreate; the adapter builds SessionManager from it and
     * the download error toast uses it.
     */
    Context context;
    JSONObject parent_category;
    /**
     * Replaced by each "ok" response's results array and handed to a new adapter; it starts as an
     * empty array, so it is never null.
     */
    JSONArray videolist = new JSONArray();
    /**
     * Keeps the DownloadFile records: a row is inserted when a download completes and removed by
     * vidd_id with file type "0" on delete or cancel.
     */
    private DatabaseRepository repository;
    private BroadcastReceiver mMessageReceiver;
    
    private final OkHttpClient nclient = new OkHttpClient();
    private long startTime;
    private long endTime;
    private long fileSize;
    int kilobytePerSec = 0;
    double speed_data;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingparent = ActivityCategoryVideosBinding.inflate(getLayoutInflater());
        View view = bindingparent.getRoot();
        setContentView(view);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        bindingparent.imgBack.setOnClickListener(view3 -> finish());
        // One progress dialog serves the whole screen; categorywisevideo shows it only if it is
        // not already showing, so overlapping loads don't stack it.
        pDialog = Constant.getProgressBar(this);
        session = new SessionManager(this);
        repository = new DatabaseRepository(this);
        context = getApplicationContext();
        // Default downloader set-up; the download tap initializes it again with its database
        // option turned on before it queues a file.
        PRDownloader.initialize(getApplicationContext());
        
        try {
            // The caller passes the category as a JSON string under parent_category: bcat_name
            // becomes the title and bcat_id the request id. A parse error skips the load here and
            // is only printed.
            parent_category = new JSONObject(getIntent().getStringExtra("parent_category"));
            bindingparent.txtHello.setText(parent_category.getString("bcat_name"));
            bindingparent.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));
            parent_id = parent_category.getString("bcat_id");
            // onResume runs right after onCreate, so on first start this request is followed by a
            // second one from onResume; each response builds a fresh adapter.
            categorywisevideo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        // Lifts all thread checks on the main thread.
        if (Build.VERSION.SDK_INT > 8) {
            StrictMode.ThreadPolicy policy = new
                    StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Loads the category's videos for the logged-in user and rebuilds the list from the reply. On
     * Android, Retrofit runs the callback on the main thread, so the views are changed directly
     * inside it.
     */
    private void categorywisevideo() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
        // clone() gives a fresh call each time, because a Retrofit call object can be executed
        // only once and this method runs again on every resume.
        Constant.getUrl().categorywisevideo(session.getUserId(),
                parent_id).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response_string) {
                pDialog.dismiss();
                String response = response_string.body();
                // A null body, which Retrofit gives for non-2xx replies, only closes the dialog
                // and leaves the list as it was, with no message.
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // Only a message of "ok" counts as success; any other value shows the
                        // toast and keeps the old list. A missing key throws and lands in the
                        // catch below with the same toast.
                        if (json.getString("message").equals("ok")) {
                            videolist = json.getJSONArray("results");
                            // An empty results array shows the empty view in place of the list.
                            if (videolist.length() <= 0) {
                                bindingparent.emptyView.setVisibility(View.VISIBLE);
                                bindingparent.recycler.setVisibility(View.GONE);
                            } else {
                                bindingparent.emptyView.setVisibility(View.GONE);
                                bindingparent.recycler.setVisibility(View.VISIBLE);
                                // A new adapter and layout manager are set on every successful
                                // load, so all rows bind from scratch and pick up files downloaded
                                // or deleted since the last load.
                                recyclerAdapter = new RecyclerAdapter2(getApplicationContext(), videolist);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                bindingparent.recycler.setLayoutManager(mLayoutManager);
                                bindingparent.recycler.setAdapter(recyclerAdapter);
                            }
                        } else {
                            Constant.setToast(getApplicationContext(), "Server Not Responding");
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                        Constant.setToast(getApplicationContext(), "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure closes the progress dialog and shows a message. The list is
                // requested again on the next resume.
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");
            }
        });
    }

    /**
     * Binds one JSON item per row from the results array. Each row works out its offline state at
     * bind time and owns the click handlers for playing and downloading that item.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {
        Context context;
        JSONArray listItem;
        /**
         * Overwritten by every onCreateViewHolder, so it only ever points at the row created last.
         */
        FreeVideoListBinding binding;
        /**
         * Byte count from the latest progress callback of any download started by this adapter,
         * kept as text and read back when the download completes.
         */
        String totalFileSize = "0";

        public RecyclerAdapter2(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(@NonNull FreeVideoListBinding itemView) {
                super(itemView.getRoot());
            }
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row gets its own inflated binding, and the field above keeps only the latest
            // one.
            binding = FreeVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // This holder's own views: the adapter's binding is the row created last.
            FreeVideoListBinding binding = FreeVideoListBinding.bind(holder.itemView);
            try {
                // Fields read per item are vid_image, vid_title and the neon_video_detail array of
                // parts. A missing field throws, and binding stops at that point, before the click
                // handlers are set.
                JSONObject item = listItem.getJSONObject(position);
                String imageUrl = item.getString("vid_image");
                // Glide is tied to the activity here, so image loads follow the activity's
                // lifecycle.
                Glide.with(CategoryVideosActivity.this).load(imageUrl).into(binding.image);
                binding.txtTitle.setText(item.getString("vid_title"));
                binding.txtTitle.setTypeface(Constant.getFontsBold(CategoryVideosActivity.this));
                JSONArray videolist = item.getJSONArray("neon_video_detail");

                Boolean isOffline = false;
                String offlineFilePath = "";
                // Offline state is only worked out for single-part items; items with zero or
                // several parts keep isOffline false and the layout's default icon.
                if (videolist.length() == 1) {
                    String vid_title = item.getString("vid_title");
                    String download_url = videolist.getJSONObject(0).getString("vidd_url");
                    // The file name is the text after the last '/', e.g. a/b/lesson.mp4 gives
                    // lesson.mp4; with no '/', lastIndexOf returns -1 and the whole URL is used.
                    // The download below saves under this same name in the same directory, which
                    // is how this check finds the file.
                    String fileName = download_url.substring(download_url.lastIndexOf('/') + 1);
                    String rootPath = DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context));
                    offlineFilePath = rootPath + "/" + fileName;
                    if (new File(offlineFilePath).exists()) {
                        // File present: play icon and recolored card, and every player choice then
                        // goes to the offline player.
                        binding.liveIcon.setImageResource(R.drawable.playbutton);
                        binding.download.setCardBackgroundColor(Color.parseColor("#da251d"));
                        isOffline = true;
                    } else {
                        binding.liveIcon.setImageResource(R.drawable.downloadicon);
                        binding.download.setCardBackgroundColor(Color.parseColor("#7C7C7C"));
                    }
                }
                // Final copies, because the anonymous listeners below can only capture effectively
                // final locals.
                Boolean finalStatusplayoffline = isOffline;
                String finalFilePath = offlineFilePath;
                // A row tap opens the player choice dialog; the three buttons differ only when the
                // file is not on the device.
                binding.parent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Built on the activity rather than the application context, because a
                        // Dialog needs an activity window to attach to.
                        final Dialog builder = new Dialog(CategoryVideosActivity.this);
                        View view = getLayoutInflater().inflate(R.layout.dialog_player_change, null);

                        Button player_1 = view.findViewById(R.id.player_1);
                        Button player_2 = view.findViewById(R.id.player_2);
                        Button player_3 = view.findViewById(R.id.player_3);
                        ImageView cancelbtn = view.findViewById(R.id.cancel_btn);

                        builder.setContentView(view);
                        builder.setCancelable(true);
                        builder.show();

                        player_1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // With the file on the device, each button opens
                                    // OfflineVideoPlayerActivity with the file path; otherwise the
                                    // whole item JSON goes as text to an online player.
                                    if (!finalStatusplayoffline) {
                                        // A player_setting of "0" picks YoutubeActivity2, and any
                                        // other value picks YoutubeActivity.
                                        if (Constant.player_setting.equals("0")) {
                                            JSONObject jsonObject = listItem.getJSONObject(position);
                                            Intent intent = new Intent(getApplicationContext(), YoutubeActivity2.class);
                                            intent.putExtra("video_detail", jsonObject + "");
                                            startActivity(intent);
                                        } else {
                                            JSONObject jsonObject = listItem.getJSONObject(position);
                                            Intent intent = new Intent(getApplicationContext(), YoutubeActivity.class);
                                            intent.putExtra("video_detail", jsonObject + "");
                                            startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                        intent.putExtra("video_detail", finalFilePath);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The dialog closes after the launch attempt, also when reading
                                // the JSON failed.
                                builder.dismiss();
                            }
                        });

                        player_2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (!finalStatusplayoffline) {
                                        JSONObject jsonObject = listItem.getJSONObject(position);
                                        Intent intent = new Intent(getApplicationContext(), NewVideoPlayer.class);
                                        intent.putExtra("video_detail", jsonObject + "");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                        intent.putExtra("video_detail", finalFilePath);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                builder.dismiss();
                            }
                        });

                        player_3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (!finalStatusplayoffline) {
                                        JSONObject jsonObject = listItem.getJSONObject(position);
                                        Intent intent = new Intent(getApplicationContext(), Player3.class);
                                        intent.putExtra("video_detail", jsonObject + "");
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                        intent.putExtra("video_detail", finalFilePath);
                                        startActivity(intent);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                builder.dismiss();
                            }
                        });

                        cancelbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        });
                    }
                });

                // Each tap sends a fresh HEAD request for single-part items, even when the file is
                // already stored.
                binding.download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shown on the main thread before the worker starts and closed by the
                        // delayed runnable, so it stays up for the request time plus the 2000 ms
                        // delay.
                        pDialog.show();
                        // Created in the click handler on the main thread, so it is bound to the
                        // main looper and postDelayed from the worker runs there.
                        final Handler handler = new Handler();
                        // The link is checked off the main thread, then the progress dialog stays up
                        // for 2000 ms and the rest runs on the main
                        // thread. Items with several parts open their part list, items with none
                        // show a toast, and a single part leads to the download sheet or the
                        // play/delete sheet.
                        new Thread(() -> {
                        boolean checked = false;
                        try {
                            JSONArray parts = item.getJSONArray("neon_video_detail");
                            // Only single-part items are checked; for other items checked stays
                            // false, which the code below never reads because it branches on the
                            // part count first.
                            if (parts.length() == 1) {
                                String url = parts.getJSONObject(0).getString("vidd_url");
                                // An empty URL short-circuits, so no request is sent for it.
                                checked = !url.equals("") && exists(url);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Copied into a final local so the anonymous Runnable can read it.
                        final boolean linkFound = checked;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pDialog.dismiss();
                                try {
                                    // The parts array is read again, on the main thread, from the
                                    // same item captured at bind time.
                                    JSONArray videolist = item.getJSONArray("neon_video_detail");
                                    // Several parts: the item goes to VideoPartListActivity under
                                    // parent_category, the same extra key this screen reads.
                                    if (videolist.length() > 1) {
                                        pDialog.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), VideoPartListActivity.class);
                                        intent.putExtra("parent_category", item + "");
                                        startActivity(intent);
                                    } else {
                                        if (videolist.length() > 0) {
                                            String vid_title = item.getString("vid_title");
                                            String download_url = videolist.getJSONObject(0).getString("vidd_url");
                                            // linkFound holds the HEAD request's outcome. An empty
                                            // URL, any answer other than
                                            // 200 or a network error all fall to the branch that
                                            // hides the download button.
                                            if (linkFound) {
                                                String fileName = download_url.substring(download_url.lastIndexOf('/') + 1);
                                                String rootPath = DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context));
                                                // result is the full path that is checked and later
                                                // played or deleted; filePath is only the directory,
                                                // which PRDownloader takes separately from the file
                                                // name.
                                                String result = rootPath + "/" + fileName;
                                                String filePath = DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context));
                                                // Not on the device yet: start a download. Already
                                                // there: offer play or delete.
                                                if (!new File(result).exists()) {
                                                    String downloadUrl = videolist.getJSONObject(0).getString("vidd_url");
                                                    JSONObject videodata = videolist.getJSONObject(0);
                                                    // Android's org.json getString turns a JSON null
                                                    // into the text "null", so both that and an empty
                                                    // URL count as no download.
                                                    if (!downloadUrl.equals("") && !downloadUrl.equals("null")) {
                                                        pDialog.dismiss();
                                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CategoryVideosActivity.this);
                                                        bottomSheetDialog.setContentView(R.layout.download_layout);

                                                        bottomSheetDialog.getWindow().setBackgroundDrawableResource(
                                                                android.R.color.transparent);
                                                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                        TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
                                                        TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
                                                        TextView txt_title = bottomSheetDialog.findViewById(R.id.txt_title);
                                                        TextView title_percent = bottomSheetDialog.findViewById(R.id.percent);
                                                        TextView speed = bottomSheetDialog.findViewById(R.id.speed);
                                                        TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
                                                        TextView downloadingtext = bottomSheetDialog.findViewById(R.id.downloadingtext);
                                                        ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);

                                                        // The downloader is initialized again with its
                                                        // database option on each time a download starts,
                                                        // replacing the default set-up from onCreate.
                                                        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                                                                .setDatabaseEnabled(true)
                                                                .build();
                                                        PRDownloader.initialize(CategoryVideosActivity.this.getApplicationContext(), config);
                                                        // The file is written to the video directory under
                                                        // the name computed above, matching the path that
                                                        // the row check and delete use. The returned id is
                                                        // what the cancel button passes to
                                                        // PRDownloader.cancel.
                                                        int downloadId = PRDownloader.download(downloadUrl, filePath, fileName)
                                                                .build()
                                                                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                                                    @Override
                                                                    public void onStartOrResume() {

                                                                    }
                                                                })
                                                                .setOnPauseListener(new OnPauseListener() {
                                                                    @Override
                                                                    public void onPause() {
                                                                    }
                                                                })
                                                                .setOnCancelListener(new OnCancelListener() {
                                                                    @Override
                                                                    public void onCancel() {
                                                                    }
                                                                })
                                                                .setOnProgressListener(new OnProgressListener() {
                                                                    @Override
                                                                    public void onProgress(Progress progress) {
                                                                        // Progress callbacks drive the bar in raw bytes, the
                                                                        // size line in MB through Constant.getFileSizeInMb,
                                                                        // and the percent text.
                                                                        progressBar.setMax(Math.toIntExact(progress.totalBytes));
                                                                        progressBar.setProgress(Math.toIntExact(progress.currentBytes));
                                                                        totalFileSize = String.valueOf(progress.currentBytes);
                                                                        minuteleft.setText(String.valueOf(Constant.getFileSizeInMb(progress.currentBytes)) + "/" + String.valueOf(Constant.getFileSizeInMb(progress.totalBytes)) + "MB");
                                                                        // The byte count is multiplied as a long, then cast
                                                                        // to double. The percent is rounded up to a whole
                                                                        // number: 513 of 2048 bytes gives 25.05, shown as
                                                                        // 26%.
                                                                        double data = (double) (progress.currentBytes * 100) / progress.totalBytes;
                                                                        DecimalFormat decimalFormat = new DecimalFormat("0");
                                                                        decimalFormat.setRoundingMode(RoundingMode.UP);
                                                                        String str = decimalFormat.format(data);
                                                                        speed.setText(str + "%");
                                                                    }
                                                                })
                                                                .start(new OnDownloadListener() {
                                                                    @SuppressLint("SetTextI18n")
                                                                    @Override
                                                                    public void onDownloadComplete() {
                                                                        // On completion the sheet switches to a finished
                                                                        // state: a full bar, the last reported byte count
                                                                        // shown as both done and total, the database record,
                                                                        // and a view button in place of the cancel one.
                                                                        downloadingtext.setText("Downloaded");
                                                                        speed.setText("100%");
                                                                        progressBar.setMax(100);
                                                                        progressBar.setProgress(100);
                                                                        minuteleft.setText(Constant.getFileSizeInMb(Double.parseDouble(totalFileSize)) + "MB/" + Constant.getFileSizeInMb(Double.parseDouble(totalFileSize)) + "MB");

                                                                        try {
                                                                            String download_url = videolist.getJSONObject(0).getString("vidd_url");
                                                                            String fileName = download_url.substring(download_url.lastIndexOf('/') + 1);

                                                                            // The record uses vidd_id as both id and download
                                                                            // id, with file type "0"; the delete and cancel
                                                                            // paths remove rows by that same id and type. Byte
                                                                            // counts are stored as 0, and the path field holds
                                                                            // the directory, not the full file path.
                                                                            DownloadFile file = new DownloadFile();
                                                                            file.setId(videolist.getJSONObject(0).getString("vidd_id"));
                                                                            file.setTitle(item.getString("vid_title"));
                                                                            file.setDownloadId(videolist.getJSONObject(0).getString("vidd_id"));
                                                                            file.setCurrentBytes(0);
                                                                            file.setTotalBytes(0);
                                                                            file.setFileName(fileName);
                                                                            file.setFiletype("0");
                                                                            file.setDownloadStatus(DownloadStatus.DOWNLOADED);
                                                                            file.setDownloadComplete(true);
                                                                            file.setFilepath(DownloadSupport.getVideoDirectory(getApplicationContext(), session));
                                                                            file.setThumbPath("");
                                                                            file.setVideoUrlOffline(download_url);
                                                                            file.setStartTime(System.currentTimeMillis());
                                                                            // The JSON is read again here. If vidd_url or
                                                                            // vidd_id is missing, no record is written, but the
                                                                            // sheet still switches to its finished state.
                                                                            repository.Insert(file);

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        view_file.setVisibility(View.VISIBLE);
                                                                        tv_go_inside.setVisibility(View.GONE);
                                                                        // Plays the new file from the path computed at bind
                                                                        // time, then rebinds all rows so this one shows the
                                                                        // play icon.
                                                                        view_file.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                                                                intent.putExtra("video_detail", finalFilePath);
                                                                                startActivity(intent);
                                                                                recyclerAdapter.notifyDataSetChanged();
                                                                                // The sheet was made non-cancelable when it was
                                                                                // shown, so it is made cancelable again before it is
                                                                                // dismissed.
                                                                                bottomSheetDialog.setCancelable(true);
                                                                                bottomSheetDialog.dismiss();
                                                                            }
                                                                        });

                                                                        try {
                                                                            txt_title.setText(item.getString("vid_title"));
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(com.downloader.Error error) {
                                                                        // Errors only show a toast; the sheet stays open and
                                                                        // non-cancelable, so the cancel button is the way
                                                                        // out.
                                                                        Constant.setToast(context, error.getServerErrorMessage());
                                                                    }
                                                                });

                                                        // Cancel stops the download by its id, then removes
                                                        // any partial file and its record through
                                                        // canceldownload.
                                                        tv_go_inside.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                PRDownloader.cancel(downloadId);
                                                                canceldownload(bottomSheetDialog, item, videodata);
                                                            }
                                                        });

                                                        try {
                                                            txt_title.setText(item.getString("vid_title"));
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                        // Back presses and outside taps are blocked during a
                                                        // download, so the sheet closes only through the
                                                        // cancel or view buttons.
                                                        bottomSheetDialog.setCancelable(false);
                                                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                                                        bottomSheetDialog.show();
                                                    } else {
                                                        Constant.setToast(CategoryVideosActivity.this, "Download Not Available");
                                                    }
                                                } else {
                                                    pDialog.dismiss();
                                                    // File already present: a sheet with play and delete
                                                    // options for the stored file.
                                                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(CategoryVideosActivity.this);
                                                    bottomSheetDialog.setContentView(R.layout.dialog_box);
                                                    LinearLayout deletelayout = bottomSheetDialog.findViewById(R.id.deletelayout);
                                                    LinearLayout viewlayout = bottomSheetDialog.findViewById(R.id.viewlayout);
                                                    TextView titleplay = bottomSheetDialog.findViewById(R.id.title_play);
                                                    titleplay.setText("Play");
                                                    viewlayout.setOnClickListener(new View.OnClickListener() {

                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                                            // Plays the full stored path computed in this tap.
                                                            intent.putExtra("video_detail", result);
                                                            startActivity(intent);
                                                            bottomSheetDialog.dismiss();
                                                        }
                                                    });
                                                    deletelayout.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Delete removes the file and its record (vidd_id,
                                                            // type "0"), then rebinds the rows so this one shows
                                                            // the download icon again.
                                                            File fileDel = new File(result);
                                                            fileDel.delete();
                                                            try {
                                                                String vidd_id = videolist.getJSONObject(0).getString("vidd_id");
                                                                repository.Delete(vidd_id, "0");
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            bottomSheetDialog.dismiss();
                                                            recyclerAdapter.notifyDataSetChanged();
                                                        }
                                                    });
                                                    bottomSheetDialog.show();
                                                }
                                            } else {
                                                // Once hidden, the card stays gone for this row
                                                // until the row is bound again, for instance after
                                                // the next load.
                                                v.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // No parts at all: there is nothing to download yet,
                                            // so only a toast is shown.
                                            Constant.setToast(CategoryVideosActivity.this, "Download Available in 4-7 Days");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                        }).start();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Holders are never recycled, so each row keeps the listeners and offline state
            // captured in this bind until it is bound again.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // The row count follows the results array given to the constructor.
            return listItem.length();
        }
    }

    // Sends a HEAD request and reports whether the server answers with 200.
    public static boolean exists(String URLName) {
        boolean flag = false;
        try {
            // setFollowRedirects is static and applies to every HttpURLConnection in the process.
            // With it off, a redirect comes back as its 3xx code and counts as not found.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
            con.setRequestMethod("HEAD");
            // getResponseCode opens the connection and blocks until the server replies; the
            // download tap calls this from a worker thread.
            if (con.getResponseCode() == (HttpURLConnection.HTTP_OK)) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Undoes a download from its sheet. The file path is rebuilt from vidd_url the same way as in
     * the adapter, the partial or finished file is deleted, and the record with vidd_id and type
     * "0" is removed.
     */
    private void canceldownload(BottomSheetDialog bottomSheetDialog, JSONObject item, JSONObject itemd) {
        try {
            // A missing vidd_url or vidd_id throws before the dismiss below, which leaves the
            // sheet open.
            String download_url = itemd.getString("vidd_url");
            String fileName = download_url.substring(download_url.lastIndexOf('/') + 1);
            String rootPath = DownloadSupport.getVideoDirectory(getApplicationContext(), session);
            String result = rootPath + "/" + fileName;
            File fileDel = new File(result);
            fileDel.delete();
            repository.Delete(itemd.getString("vidd_id"), "0");
            // The download sheet was shown non-cancelable, so this is switched back before it is
            // dismissed.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        categorywisevideo();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}

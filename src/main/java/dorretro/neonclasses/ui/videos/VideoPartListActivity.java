/*
 * Shows the parts of one video as a list and lets the user download a part into the per-session
 * video directory, play a part that is already downloaded, or delete it. onCreate parses the
 * "parent_category" extra as JSON, shows its "vid_title" and hands its "neon_video_detail" array
 * to the inner adapter. Each row checks whether a file named after the last segment of its
 * "vidd_url" exists. Tapping the row's button either starts a PRDownloader download shown in a
 * bottom sheet, or opens a sheet to play or delete the file. A finished download is stored through
 * the repository, and cancel and delete remove both the file and the record with that "vidd_id"
 * and type "0".
 */
package dorretro.neonclasses.ui.videos;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityVideoPartListBinding;
import dorretro.neonclasses.databinding.ItemVideoPartBinding;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;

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
import java.text.DecimalFormat;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPartListActivity extends AppCompatActivity {

    private static int SPLASH_TIME_OUT = 10000;
    ActivityVideoPartListBinding bindingparent;
    /**
     * Replaced in onCreate by the parsed extra; each row reads "vid_title" from it again when
     * building its title.
     */
    JSONObject video_detail = new JSONObject();
    JSONArray videolist = new JSONArray();
    String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Shown as soon as a download is requested, and dismissed by the delayed Runnable that opens
     * the download sheet.
     */
    ProgressDialog pDialog;
    SessionManager session;
    /**
     * Refreshed after a finished download is opened and after a delete, so each row rebinds and
     * picks its icon from whether the file now exists.
     */
    RecyclerAdapter2 recyclerAdapter;
    /**
     * Holds the download records: the completion handler inserts one, and cancel and delete remove
     * it by id and type "0".
     */
    private DatabaseRepository repository;
    double speed_data;

    private final OkHttpClient nclient = new OkHttpClient();
    int kilobytePerSec = 0;
    private IntentFilter filter;
    private BroadcastReceiver mMessageReceiver;
    private long startTime;
    private long endTime;
    private long fileSize;
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindingparent = ActivityVideoPartListBinding.inflate(getLayoutInflater());

        setContentView(bindingparent.getRoot());

        // The same two calls run again in onResume, so they repeat each time the activity returns
        // to the foreground.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        bindingparent.imgBack.setOnClickListener(view -> finish());

        pDialog = Constant.getProgressBar(this);
        session = new SessionManager(this);
        repository = new DatabaseRepository(this);

        // If the extra is not valid JSON or lacks a key, the catch leaves the title unset and no
        // adapter attached, so the list stays empty.
        try {
            video_detail = new JSONObject(this.getIntent().getStringExtra("parent_category"));
            bindingparent.txtHello.setText(video_detail.getString("vid_title"));

            videolist = video_detail.getJSONArray("neon_video_detail");

            bindingparent.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));

            // The adapter keeps a reference to this same array, not a copy, and reads its items by
            // position.
            recyclerAdapter = new RecyclerAdapter2(getApplicationContext(), videolist);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
            bindingparent.recycler.setLayoutManager(layoutManager);
            bindingparent.recycler.setAdapter(recyclerAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a download: deletes the file at the same directory-plus-file-name path the adapter
     * builds, deletes the repository record for "vidd_id" with type "0", then makes the sheet
     * cancelable again before dismissing it, undoing the setCancelable(false) set when the sheet
     * opened.
     */
    private void canceldownload(BottomSheetDialog bottomSheetDialog, JSONObject item, JSONObject itemd, Integer pos) {
        try {

            String file_url = itemd.getString("vidd_url");
            // The file name is the text after the last '/', so ".../clips/part1.mp4" gives
            // "part1.mp4"; a URL with no '/' gives lastIndexOf -1, so the substring starts at 0
            // and the whole string is used.
            File nfile = new File(DownloadSupport.getVideoDirectory(getApplicationContext(), session) + "/" + file_url.substring(file_url.lastIndexOf('/') + 1));
            nfile.delete();

            // "0" matches the type passed to setFiletype when the record is inserted on
            // completion, so this deletes the same record.
            repository.Delete(itemd.getString("vidd_id"), "0");

            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    /**
     * Builds one row per element of listItem, titled with the parent's "vid_title" and a 1-based
     * part number.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {
        Context context;
        JSONArray listItem;
        ItemVideoPartBinding binding;
        /**
         * Last downloaded byte count, as text, from onProgress. It is one field for the whole
         * adapter, so it holds the value from whichever download reported progress last.
         */
        String totalFileSize = "";

        public RecyclerAdapter2(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemVideoPartBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemVideoPartBinding binding = ItemVideoPartBinding.bind(holder.itemView);
            // Both branches set the spacer, so only the first row shows the top space whatever the
            // view's state before.
            if (position == 0) {
                binding.topspace.setVisibility(View.VISIBLE);
            } else {
                binding.topspace.setVisibility(View.GONE);
            }
            try {
                JSONObject item = listItem.getJSONObject(position);

                // For a title "Algebra" at position 0 this gives "Algebra PART 1".
                binding.txtTitle.setText(video_detail.getString("vid_title") + " PART " + (position + 1));

                binding.txtTitle.setTypeface(Constant.getFontsBold(VideoPartListActivity.this));

                String fileName = item.getString("vidd_url").substring(item.getString("vidd_url").lastIndexOf('/') + 1);
                // filePath, dirPath and videofile all come from the same directory and file name,
                // so the existence check, the download target and the player path all point to one
                // file.
                String filePath = DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context)) + "/" + fileName;
                String dirPath = DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context));
                File videofile = new File(DownloadSupport.getVideoDirectory(getApplicationContext(), new SessionManager(context)) + "/" + fileName);
                // The icon reflects whether the file exists at bind time; notifyDataSetChanged
                // after a download or delete rebinds the row and updates it.
                if (videofile.exists()) {
                    binding.download.setImageResource(R.drawable.playbutton);
                } else {
                    binding.download.setImageResource(R.drawable.downloadicon);
                }
                binding.download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A one-element array, because the Runnable assigns the download id and
                        // the cancel listener must read it later, and captured locals must be
                        // effectively final.
                        final int[] downloadId = {0};
                        try {
                            JSONObject item = listItem.getJSONObject(position);
                            // exists() is called again at click time, so the branch follows the
                            // file's current state, not the state at bind time.
                            if (!videofile.exists()) {

                                String url = item.getString("vidd_url");
                                // Skips both an empty URL and the text "null", which org.json's
                                // getString returns for a JSON null value.
                                if (!url.equals("") && !url.equals("null")) {

                                    // Show the download sheet after a short delay while the progress dialog is visible
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            pDialog.dismiss();
                                            pDialog.dismiss();
                                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                                                    VideoPartListActivity.this);
                                            bottomSheetDialog.setContentView(R.layout.download_layout);
                                            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
                                            TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
                                            TextView txt_title = bottomSheetDialog.findViewById(R.id.txt_title);
                                            TextView speed = bottomSheetDialog.findViewById(R.id.speed);
                                            TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
                                            TextView downloadingtext = bottomSheetDialog.findViewById(R.id.downloadingtext);
                                            ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);
                                            // The downloader is configured with its database
                                            // enabled and initialized again each time a download
                                            // sheet opens, before the download is built.
                                            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                                                    .setDatabaseEnabled(true)
                                                    .build();
                                            PRDownloader.initialize(getApplicationContext(), config);

                                            // The download writes to dirPath/fileName. start
                                            // returns the id that is kept in downloadId for the
                                            // cancel button.
                                            downloadId[0] = PRDownloader.download(url, dirPath, fileName)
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
                                                            // Math.toIntExact throws ArithmeticException if a
                                                            // byte count exceeds Integer.MAX_VALUE, so the bar
                                                            // only works with files under about 2 GB.
                                                            progressBar.setMax(Math.toIntExact(progress.totalBytes));
                                                            progressBar.setProgress(Math.toIntExact(progress.currentBytes));
                                                            totalFileSize = String.valueOf(progress.currentBytes);
                                                            // Shows the current and total sizes through
                                                            // Constant.getFileSizeInMb, separated by "/" and
                                                            // followed by "MB".
                                                            minuteleft.setText(String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.currentBytes))) + "/" + String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.totalBytes))) + "MB");
                                                            // Percentage as a double: 3,000,000 of 12,000,000
                                                            // bytes gives 25.0. If totalBytes is 0 the double
                                                            // division gives Infinity or NaN instead of
                                                            // throwing.
                                                            double data = (double) (progress.currentBytes * 100L) / progress.totalBytes;
                                                            DecimalFormat decimalFormat = new DecimalFormat("0");
                                                            // With pattern "0" and RoundingMode.UP, any fraction
                                                            // rounds up: 25.1 shows "26%", while an exact 25.0
                                                            // stays "25%".
                                                            decimalFormat.setRoundingMode(RoundingMode.UP);

                                                            speed.setText(decimalFormat.format(data) + "%");


                                                        }
                                                    })
                                                    .start(new OnDownloadListener() {
                                                        @Override
                                                        public void onDownloadComplete() {
                                                            // Forces the sheet to a finished state of
                                                            // "Downloaded", 100% and a full bar, whatever the
                                                            // last progress callback showed.
                                                            downloadingtext.setText("Downloaded");
                                                            speed.setText("100%");
                                                            progressBar.setMax(100);
                                                            progressBar.setProgress(100);
                                                            // The last progress byte count is used for both
                                                            // sides, since at completion the current count
                                                            // equals the total. If completion arrives before any
                                                            // progress callback, totalFileSize is still empty
                                                            // and the downloaded file's length is used instead.
                                                            Double doneBytes = totalFileSize.isEmpty() ? Double.valueOf(new File(filePath).length()) : Double.valueOf(totalFileSize);
                                                            minuteleft.setText(Constant.getFileSizeInMb(doneBytes) + "MB/" + Constant.getFileSizeInMb(doneBytes) + "MB");
                                                            try {
                                                                String url = item.getString("vidd_url");
                                                                String fileName = url.substring(url.lastIndexOf('/') + 1);
                                                                // Records the finished file. Both id and downloadId
                                                                // take "vidd_id", the byte counts are stored as 0,
                                                                // and filepath holds the directory only, with the
                                                                // name kept separately in fileName.
                                                                DownloadFile files = new DownloadFile();
                                                                files.setId(item.getString("vidd_id"));
                                                                files.setTitle(video_detail.getString("vid_title") + " PART " + (position + 1));
                                                                files.setDownloadId(item.getString("vidd_id"));
                                                                files.setCurrentBytes(0L);
                                                                files.setTotalBytes(0L);
                                                                files.setFileName(fileName);
                                                                files.setFiletype("0");
                                                                files.setDownloadStatus(DownloadStatus.DOWNLOADED);
                                                                files.setDownloadComplete(true);
                                                                files.setFilepath(DownloadSupport.getVideoDirectory(getApplicationContext(), session));
                                                                files.setThumbPath("");
                                                                files.setVideoUrlOffline(url);
                                                                files.setStartTime(System.currentTimeMillis());
                                                                repository.Insert(files);
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            // Swaps the cancel action for the view action, so
                                                            // after completion the sheet can only be closed
                                                            // through view_file.
                                                            view_file.setVisibility(View.VISIBLE);
                                                            tv_go_inside.setVisibility(View.GONE);
                                                            view_file.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // The player receives the full file path under the
                                                                    // "video_detail" key, the same way as the Play
                                                                    // action for files already on disk.
                                                                    Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                                                    intent.putExtra("video_detail", filePath);
                                                                    startActivity(intent);
                                                                    // Rebinds the rows so this part's icon switches to
                                                                    // the play button now that the file exists.
                                                                    recyclerAdapter.notifyDataSetChanged();
                                                                    bottomSheetDialog.setCancelable(true);
                                                                    bottomSheetDialog.dismiss();
                                                                }
                                                            });
                                                            try {
                                                                txt_title.setText(video_detail.getString("vid_title") + " PART " + (position + 1));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }


                                                        }

                                                        @Override
                                                        public void onError(com.downloader.Error error) {
                                                            // Errors only show a toast and log; the sheet stays
                                                            // open and non-cancelable, and the cancel button,
                                                            // still visible, is the way out.
                                                            Constant.setToast(context, error.getServerErrorMessage());
                                                            Constant.logPrint("downloadError", error.getServerErrorMessage());
                                                        }
                                                    });
                                            // Cancels the download by the id returned from start,
                                            // then removes the partial file and its record and
                                            // closes the sheet.
                                            tv_go_inside.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    PRDownloader.cancel(downloadId[0]);
                                                    canceldownload(bottomSheetDialog, video_detail, item, position + 1);
                                                }
                                            });
                                            try {
                                                txt_title.setText(video_detail.getString("vid_title") + " PART " + (position + 1));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // While downloading, neither back nor an outside touch
                                            // closes the sheet; only the cancel or view actions
                                            // do, and they set it cancelable first.
                                            bottomSheetDialog.setCancelable(false);
                                            bottomSheetDialog.setCanceledOnTouchOutside(false);
                                            bottomSheetDialog.show();

                                        }
                                    }, 2000L);
                                    // Shown right away; the Runnable posted above dismisses it
                                    // 2000 ms later when the download sheet opens.
                                    pDialog.show();

                                } else {
                                    // Reached when the URL is empty or "null"; no sheet or
                                    // progress dialog is shown.
                                    Constant.setToast(VideoPartListActivity.this, "Donwload Not Available");
                                }
                            } else {
                                // The file already exists, so a different sheet offers Play and
                                // Delete instead of a download.
                                pDialog.dismiss();
                                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(VideoPartListActivity.this);
                                bottomSheetDialog.setContentView(R.layout.dialog_box);
                                LinearLayout deletelayout = bottomSheetDialog.findViewById(R.id.deletelayout);
                                LinearLayout viewlayout = bottomSheetDialog.findViewById(R.id.viewlayout);
                                TextView title_play = bottomSheetDialog.findViewById(R.id.title_play);
                                title_play.setText("Play");
                                viewlayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getApplicationContext(), OfflineVideoPlayerActivity.class);
                                        intent.putExtra("video_detail", filePath);
                                        startActivity(intent);
                                        bottomSheetDialog.dismiss();
                                    }
                                });
                                deletelayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletes both the file and its record (type "0"), then
                                        // rebinds so the row shows the download icon again.
                                        new File(filePath).delete();
                                        try {
                                            repository.Delete(item.getString("vidd_id"), "0");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        bottomSheetDialog.dismiss();
                                        recyclerAdapter.notifyDataSetChanged();
                                    }
                                });
                                bottomSheetDialog.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Marks the holder non-recyclable, so RecyclerView does not hand this row's views to
            // another position.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // The row count follows the array length; an empty "neon_video_detail" array shows no
            // rows.
            return listItem.length();
        }

        /**
         * Keeps only the root view; onBindViewHolder recovers the row's bindings from itemView.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(@NonNull ItemVideoPartBinding itemView) {
                super(itemView.getRoot());
            }
        }
    }
}

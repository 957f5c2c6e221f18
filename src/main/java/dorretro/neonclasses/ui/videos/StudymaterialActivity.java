/*
 * Lists the study-material PDFs of one preparation category and lets the user open or download
 * each of them. onCreate reads the category JSON passed in the launching Intent, sets the header
 * and calls categorywisestudy, which fetches the item list and the base download URL and hands the
 * results array to RecyclerAdapter2. Each row checks whether <pdf directory>/<pd_title>.pdf
 * already exists; a tap then either opens that file in PdfViewer or downloads it with PRDownloader
 * inside a bottom sheet that shows progress. A finished download is recorded through
 * DatabaseRepository with file type "1", and cancelling removes both the partial file and that
 * record through canceldownload.
 */
package dorretro.neonclasses.ui.videos;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityStudymaterialBinding;
import dorretro.neonclasses.databinding.ItemStudymaterialMaterialRowBinding;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;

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
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudymaterialActivity extends AppCompatActivity {
    private BroadcastReceiver mMessageReceiver;
    ProgressDialog pDialog;
    /**
     * Category id read from the "parent_category" extra; it is sent with the user id in the
     * category-wise request.
     */
    String parent_id = "" ;
    JSONObject parent_category;
    /**
     * Results array from the last successful response; the adapter is built on this same array
     * object.
     */
    JSONArray materials = new JSONArray();
    RecyclerAdapter2 recyclerAdapter;
    SessionManager session;
    /**
     * Base URL returned by the server; each download URL is this value followed by the item's
     * pd_file, so it must be set before any row is tapped, which holds because rows exist only
     * after a successful response.
     */
    String study_url = "";
    /**
     * Full URL of the download most recently started from a row tap, rewritten on every tap.
     */
    String URL = "";
    Context context;
    ActivityStudymaterialBinding bindingparent;
    String percent = "0";
    boolean isCompleted = false;
    MutableLiveData<String> getPercent = new MutableLiveData<>();
    MutableLiveData<Boolean> isCompletedDownload = new MutableLiveData<>();
    /**
     * Database access used to insert a DownloadFile row when a download completes and to delete it
     * when one is cancelled.
     */
    private DatabaseRepository repository;
    private long startTime, endTime;
    private int mainPostion = 0;
    private String IDS = "0";
    private final OkHttpClient nclient = new OkHttpClient();
    private static int SPLASH_TIME_OUT = 1000;
    private long fileSize;
    int kilobytePerSec = 0 ;
    double speed_data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studymaterial);
        bindingparent = ActivityStudymaterialBinding.inflate(getLayoutInflater());
        View view = bindingparent.getRoot();
        setContentView(view);
        Constant.adbEnabled(this);
        Constant.checkAdb(StudymaterialActivity.this);
        bindingparent.imgBack.setOnClickListener(view1 -> finish());
        pDialog = Constant.getProgressBar(this);
        session = new SessionManager(this);
        repository = new DatabaseRepository(this);
        context = getApplicationContext();
        try {
            // The extra is expected to be a JSON object string with preparation_category_title and
            // preparation_category_id; if parsing or either key fails, the catch below skips
            // categorywisestudy and the list is never loaded.
            parent_category = new JSONObject(getIntent().getStringExtra("parent_category"));
            bindingparent.txtHello.setText(parent_category.getString("preparation_category_title")+" Study Material");
            bindingparent.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));
            parent_id = parent_category.getString("preparation_category_id");
            // Runs last, after session and pDialog are set, because the request reads the user id
            // and shows the dialog.
            categorywisestudy();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the category's study material asynchronously and fills the RecyclerView from the
     * callback, showing the progress dialog until a response or failure arrives.
     */
    private void categorywisestudy() {

        if (!pDialog.isShowing())
            pDialog.show();

        Call<String> callAPI = Constant.getUrl().categorywisestudy(session.getUserId(), parent_id);
        // The call is cloned before enqueueing, so the original Call object stays unexecuted;
        // Retrofit delivers these callbacks on the Android main thread, which is why they can
        // touch views directly.
        callAPI.clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response_string) {
                // Dismissed first so every path below, including a null body, closes the dialog.
                pDialog.dismiss();
                String response = response_string.body();
                // A null body, as for a non-2xx response, does nothing further and leaves the list
                // in its current state.
                if (response != null) {
                    try {

                        JSONObject object = new JSONObject(response);
                        // Only a "message" of exactly "ok" counts as success; any other value
                        // shows the same toast as a transport failure.
                        if (object.getString("message").equals("ok")) {
                            materials = object.getJSONArray("results");
                            study_url = object.getString("study_url");

                            // An empty results array shows emptyView in place of the list;
                            // otherwise a new adapter and vertical layout manager are attached on
                            // each successful load.
                            if (materials.length() > 0) {
                                bindingparent.emptyView.setVisibility(View.GONE);
                                bindingparent.recyclerStudymaterial.setVisibility(View.VISIBLE);
                                recyclerAdapter = new RecyclerAdapter2(getApplicationContext(), materials);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                bindingparent.recyclerStudymaterial.setLayoutManager(layoutManager);
                                bindingparent.recyclerStudymaterial.setAdapter(recyclerAdapter);
                            } else {
                                bindingparent.emptyView.setVisibility(View.VISIBLE);
                                bindingparent.recyclerStudymaterial.setVisibility(View.GONE);
                            }
                        } else {
                            Constant.setToast(getApplicationContext(), "Server Not Responding");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constant.setToast(getApplicationContext(), "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // On any transport failure the progress dialog is closed and a message is shown.
                pDialog.dismiss();
                Constant.setToast(getApplicationContext(), "Server Not Responding");
            }
        });

    }
    /**
     * Binds each JSON item of the results array to a row and owns the per-row download flow; it
     * reads study_url, URL, pDialog and repository from the enclosing activity.
     */
    public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {

        ItemStudymaterialMaterialRowBinding binding;
        Context context;
        JSONArray listItem;
        /**
         * Declared and initialised here; no adapter method reads or writes it.
         */
        List<File> fileItem = new ArrayList<>();
        /**
         * Byte count from the most recent progress callback, kept as text so the completion
         * handler can show the final size; it is shared by all rows of this adapter.
         */
        String totalFileSize = "0";

        public RecyclerAdapter2(Context context,JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemStudymaterialMaterialRowBinding itemView) {
                super(itemView.getRoot());
                itemView.imgDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            listItem.getJSONObject(getAdapterPosition());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerAdapter2.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each call replaces this field, so after several rows are created it refers only to
            // the newest one; onBindViewHolder rebinds from the holder's own view for that reason.
            binding = ItemStudymaterialMaterialRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new RecyclerAdapter2.RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerAdapter2.RecyclerViewHolder recyclerViewHolder, int i) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemStudymaterialMaterialRowBinding binding = ItemStudymaterialMaterialRowBinding.bind(recyclerViewHolder.itemView);
            // Captured as a final copy so the click listener below can read it; because holders
            // are made non-recyclable at the end of this method, the position stays tied to this
            // row.
            final int position = i;
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);
                // The value is unused, but a missing pd_id throws here and skips the rest of the
                // row's setup, leaving its title and click handler unset.
                jsonObject.getString("pd_id");
                binding.txtTitles.setText(jsonObject.getString("pd_title"));
                binding.txtTitles.setTypeface(Constant.getFontsBold(StudymaterialActivity.this));
                // Only the first row shows the top spacer, so the list gets a gap above its first
                // item and none between rows.
                if(i==0)
                binding.topspace.setVisibility(View.VISIBLE);
                else
                binding.topspace.setVisibility(View.GONE);

                StringBuilder builder = new StringBuilder();
                // Expected local path of this item, for example pdf directory + "/Algebra.pdf" for
                // a pd_title of "Algebra"; the same path form is rebuilt in the click handler.
                String sDirPath = builder.append(DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),new SessionManager(context))).append("/").append(jsonObject.getString("pd_title")).append(".pdf").toString();
                File pdf = new File(sDirPath);
                // A one-element array lets the anonymous click listener update the flag, since
                // captured locals must be effectively final.
                Boolean[] _status = {pdf.exists()};

                // An existing file shows the PDF icon and a missing one shows the download icon;
                // the size limits are the same in both branches.
                if (_status[0]) {
                    binding.imgDownload.setImageResource(R.drawable.pdf_ico);
                    binding.imgDownload.setMaxHeight(18);
                    binding.imgDownload.setMaxWidth(42);
                } else {
                    binding.imgDownload.setImageResource(R.drawable.downloadicon);
                    binding.imgDownload.setMaxHeight(18);
                    binding.imgDownload.setMaxWidth(42);
                }

                // Tap handler: open the local copy if it exists, otherwise start a download shown
                // in a bottom sheet.
                binding.imgDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = listItem.getJSONObject(position);
                            jsonObject.getString("pd_file");
                            URL = study_url+jsonObject.getString("pd_file");
                            String pdftitle = jsonObject.getString("pd_title");
                            String sDirPath = DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),new SessionManager(context))+  "/" + pdftitle + ".pdf" ;
                            String dir = DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),new SessionManager(context));
                            // Titles containing a path separator or a NUL character are rejected
                            // before any file is opened or written, so a title such as "a/b"
                            // cannot name a path outside the PDF directory.
                            if (!isPlainFileName(pdftitle)) {
                                Constant.setToast(getApplicationContext(),"This file is not available");
                                return;
                            }
                            // Rechecked on every tap, because the file may have been downloaded or
                            // deleted since the row was bound.
                            _status[0] = pdf.exists();
                            if (_status[0]) {
                                startActivity(new Intent(context, PdfViewer.class).putExtra("file", sDirPath));
                            }else{
                                try {
                                    // pd_file must be non-empty and must not be the text "null",
                                    // which is what getString yields for a JSON null value.
                                    if (!jsonObject.getString("pd_file").equals("") && !jsonObject.getString("pd_file").equals("null")) {
                                        pDialog.dismiss();
                                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(StudymaterialActivity.this);
                                        bottomSheetDialog.setContentView(R.layout.download_layout);
                                        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
                                        TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
                                        TextView txt_title = bottomSheetDialog.findViewById(R.id.txt_title);
                                        TextView txt_percent = bottomSheetDialog.findViewById(R.id.percent);
                                        TextView speed = bottomSheetDialog.findViewById(R.id.speed);
                                        TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
                                        TextView downloadingtext = bottomSheetDialog.findViewById(R.id.downloadingtext);
                                        ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);
                                        // The library is initialised on every download start with
                                        // its database enabled, which lets PRDownloader keep
                                        // download state between runs.
                                        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
                                        PRDownloader.initialize(getApplicationContext(), config);
                                        // The file is written to dir under pdftitle + ".pdf", the
                                        // same name the row checks for; the returned id is kept so
                                        // the cancel button can stop this download.
                                        int downloadId = PRDownloader.download(URL, dir, pdftitle+".pdf").build().setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                            @Override
                                            public void onStartOrResume() {
                                            }
                                        }).setOnPauseListener(new OnPauseListener() {
                                            @Override
                                            public void onPause() {

                                            }
                                        }).setOnCancelListener(new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }).setOnProgressListener(new OnProgressListener() {
                                            @Override
                                            public void onProgress(Progress progress) {
                                                // ProgressBar takes int values, so the byte counts
                                                // go through Math.toIntExact, which throws
                                                // ArithmeticException rather than truncating when a
                                                // count passes Integer.MAX_VALUE.
                                                progressBar.setMax(Math.toIntExact(progress.totalBytes));
                                                progressBar.setProgress(Math.toIntExact(progress.currentBytes));
                                                totalFileSize = String.valueOf(progress.currentBytes);
                                                minuteleft.setText(String.valueOf(Constant.getFileSizeInMb(progress.currentBytes)) + "/" + String.valueOf(Constant.getFileSizeInMb(progress.totalBytes)) + "MB");
                                                // Example: 512000 of 2048000 bytes gives 25.0, and
                                                // with RoundingMode.UP a value like 24.1 is shown as
                                                // "25%", so the display never lags behind the real
                                                // fraction; the percent text goes into the speed
                                                // view.
                                                double percent = (double) (progress.currentBytes * 100) / progress.totalBytes;
                                                DecimalFormat decimalFormat = new DecimalFormat("0");
                                                decimalFormat.setRoundingMode(RoundingMode.UP);
                                                speed.setText(decimalFormat.format(percent) + "%");
                                            }
                                        }).start(new OnDownloadListener() {
                                            @Override
                                            public void onDownloadComplete() {
                                                downloadingtext.setText("Downloaded");
                                                speed.setText("100" + "%");
                                                progressBar.setMax(100);
                                                progressBar.setProgress(100);
                                                // totalFileSize holds the last reported
                                                // currentBytes, so both sides of the label show the
                                                // downloaded size; if no progress was reported it is
                                                // still "0".
                                                minuteleft.setText(Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB/" + Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB");

                                                try {
                                                    String pdftitle = jsonObject.getString("pd_title");
                                                    new File(DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),session) + pdftitle + ".pdf" );
                                                    String videoUrl = study_url+jsonObject.getString("pd_file");
                                                    final DownloadFile downloadFile = new DownloadFile();
                                                    // pd_id serves as both the record id and the
                                                    // download id, and canceldownload deletes by that
                                                    // same pd_id together with file type "1".
                                                    downloadFile.setId(jsonObject.getString("pd_id"));
                                                    downloadFile.setDownloadId(jsonObject.getString("pd_id"));
                                                    downloadFile.setCurrentBytes(0L);
                                                    downloadFile.setTotalBytes(0L);
                                                    downloadFile.setFiletype("1");
                                                    downloadFile.setFileName(pdftitle);
                                                    downloadFile.setDownloadStatus(DownloadStatus.DOWNLOADED);
                                                    // Only the directory is stored; the viewer path
                                                    // below adds "/" + file name + ".pdf" to rebuild the
                                                    // full file path.
                                                    downloadFile.setFilepath((DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),session)));
                                                    downloadFile.setThumbPath("");
                                                    downloadFile.setDownloadComplete(true);
                                                    downloadFile.setStartTime(System.currentTimeMillis());
                                                    downloadFile.setVideoUrlOffline(videoUrl);
                                                    repository.Insert(downloadFile);
                                                    // This button is shown only after completion; it
                                                    // opens the saved PDF, then rebinds the list so this
                                                    // row switches to the PDF icon now that the file
                                                    // exists.
                                                    view_file.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            StudymaterialActivity.this.startActivity(new Intent(getApplicationContext(), PdfViewer.class).putExtra("file",downloadFile.getFilepath()+"/"+downloadFile.getFileName()+".pdf"));
                                                            recyclerAdapter.notifyDataSetChanged();
                                                            // The sheet is made cancelable again before
                                                            // dismissal, undoing the setCancelable(false)
                                                            // applied when it was shown.
                                                            bottomSheetDialog.setCancelable(true);
                                                            bottomSheetDialog.dismiss();
                                                        }
                                                    });
                                                }
                                                catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                // The cancel button is hidden once the download is
                                                // finished, so after completion the only way out is
                                                // viewing the file.
                                                view_file.setVisibility(View.VISIBLE);
                                                tv_go_inside.setVisibility(View.GONE);

                                                try{
                                                    txt_title.setText(jsonObject.getString("pd_title"));
                                                }catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(com.downloader.Error error) {
                                                Constant.setToast(context, error.getServerErrorMessage());
                                            }
                                        });


                                        // Cancel stops the download by its id, then deletes any
                                        // partial file and the database record and closes the
                                        // sheet.
                                        tv_go_inside.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PRDownloader.cancel(downloadId);
                                                StudymaterialActivity.this.canceldownload(bottomSheetDialog, jsonObject);
                                            }
                                        });

                                        try{
                                            txt_title.setText(jsonObject.getString("pd_title"));
                                        }catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // While downloading, the sheet ignores back presses and
                                        // outside taps, so it is closed only through the cancel or
                                        // view buttons.
                                        bottomSheetDialog.setCancelable(false);
                                        bottomSheetDialog.setCanceledOnTouchOutside(false);
                                        bottomSheetDialog.show();
                                    }
                                    else{
                                        Constant.setToast(getApplicationContext(),"This file is not available");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each holder is kept out of the recycle pool, so a row never shows another item's
            // views or listeners.
            recyclerViewHolder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }
    }
    /**
     * Removes the local PDF and its database record for an item, then closes the download sheet;
     * the file is deleted only when the title passes isPlainFileName, while the record is deleted
     * either way.
     */
    private void canceldownload(final BottomSheetDialog bottomSheetDialog, JSONObject jsonObject) {
        try {
            String pdftitle = jsonObject.getString("pd_title");
            if (isPlainFileName(pdftitle)) {
                File pdf = new File(DownloadSupport.getPdfDirectory(StudymaterialActivity.this.getApplicationContext(),session)+ "/" + pdftitle+".pdf");
                pdf.delete();
            }
            // "1" matches the file type stored for study-material PDFs when a download completes.
            repository.Delete(jsonObject.getString("pd_id"), "1");
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static boolean isPlainFileName(String name) {
        // Checks both "/" and the platform separator, plus the NUL character; a null name throws
        // NullPointerException instead of returning false.
        return !name.contains("/") && !name.contains(File.separator) && name.indexOf('\0') < 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same two Constant calls as in onCreate run again each time the activity returns to
        // the foreground.
        Constant.adbEnabled(StudymaterialActivity.this);
        Constant.checkAdb(StudymaterialActivity.this);

    }
}

/*
 * Loads the free study-material list from the server, shows it in a searchable list, and lets the
 * user either open an already-downloaded PDF or download it into the session's PDF directory.
 * Search text narrows `study_list`, which the adapter reads, while `study_list_org` keeps the full
 * server list as the source for every new search. A row click downloads through PRDownloader,
 * shows progress in a bottom sheet and records a `DownloadFile` row in the repository when done. A
 * second path, `customalert` → `setindatabase` → `setobserver`, inserts a START row, starts
 * `YourService` and follows the repository row to update its sheet. `downloadInfo` times a small
 * image fetch to supply the speed figure that the observer displays.
 */
package dorretro.neonclasses.ui.study;

import static dorretro.neonclasses.service.action.DownloadSupport.getPdfDirectory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentStudyBinding;
import dorretro.neonclasses.databinding.ItemStudyMaterialBinding;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.cart.CartActivity;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;
import dorretro.neonclasses.ui.download.YourService;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;
import dorretro.neonclasses.ui.home.HomeViewModel;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment state is shared freely with the inner adapter, whose rows read `study_list`,
 * `study_url`, `URL`, `pDialog` and `repository` straight from these fields.
 */
public class StudyMaterialFragment extends Fragment {

    /**
     * Cleared in `onDestroyView`, so code that touches `binding` assumes the view still exists.
     */
    private FragmentStudyBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Overwritten on each download click with `study_url` + the item's `pd_file` before the
     * download starts, so the initial value only applies until the first click.
     */
    String URL = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf";
    RecyclerAdapter1 recyclerAdapter;
    /**
     * The list the adapter counts and binds from; after a search it holds only the matching
     * entries.
     */
    JSONArray study_list = new JSONArray();
    /**
     * Full server result kept unfiltered so each new search and each cleared search start from
     * every item.
     */
    JSONArray study_list_org = new JSONArray();
    JSONObject study_obj = new JSONObject();
    /**
     * Prefix from the server reply that is prepended to each item's `pd_image` and `pd_file` to
     * build their URLs.
     */
    String study_url = "";
    private DatabaseRepository repository;
    /**
     * Assigned in `onCreateView` through the assignment inside `PRDownloader.initialize`, and
     * later used to start the service, launch the viewer and act as the observer's lifecycle
     * owner.
     */
    Context context;
    private IntentFilter filter;
    ProgressDialog pDialog;
    private BroadcastReceiver mMessageReceiver;
    SessionManager session;
    /**
     * Reassigned on every row bind, so it holds the title of the row bound most recently, not of
     * any clicked row.
     */
    String titleItem = "";

    /**
     * Checked one by one in `checkPermissions`; only the ones not yet granted are requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private static int SPLASH_TIME_OUT = 1000;


    @Override
    public void onResume() {
        super.onResume();
        // `filter` is built in `onCreateView`, which runs before `onResume`, so the action filter
        // exists by the time of this registration.
        requireActivity().registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentStudyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Matches broadcasts whose action is exactly "DownloadedPdf".
        filter = new IntentFilter("DownloadedPdf");
        // Runtime permission checks apply only from API 23; on older releases the permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissions();
        }

        repository = new DatabaseRepository(getContext());
        session = new SessionManager(getContext());
        pDialog = Constant.getProgressBar(getContext());
        // The assignment inside the call both stores the `context` field and initializes the
        // downloader with its default config; each download click initializes it again with the
        // database enabled.
        PRDownloader.initialize(context = getContext());

        binding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the title bar for the search field and opens the keyboard on it.
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.titleLayout.setVisibility(View.GONE);
                binding.search.setEnabled(true);
                binding.search.setTextIsSelectable(true);
                binding.search.setFocusable(true);
                binding.search.setFocusableInTouchMode(true);
                binding.search.requestFocus();
                Constant.showkeyboard(getContext(), binding.search);
            }
        });
        binding.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires `afterTextChanged` with an empty string, which restores
                // the full list.
                binding.searchLayout.setVisibility(View.GONE);
                binding.titleLayout.setVisibility(View.VISIBLE);
                binding.search.getText().clear();
                Constant.hideKeyBoard(getContext(), binding.search);
            }
        });

        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering starts only at three characters: typing "ph" leaves the current list
                // as is, "phy" filters, and deleting everything restores the original list.
                if (s.toString().length() >= 3) {
                    filter(s.toString());
                } else if (s.toString().length() <= 0) {
                    // The fresh array is replaced at once, so `study_list` ends up referencing the
                    // same object as `study_list_org`, not a copy.
                    study_list = new JSONArray();
                    study_list = study_list_org;
                    // The adapter is null until the first successful server reply, so text typed
                    // earlier changes only the lists.
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Runs once per view creation; the progress dialog stays up until the reply or failure
        // callback.
        getfreestudymaterial();

        binding.imgCart.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), CartActivity.class));
        });

        return root;
    }

    /**
     * Builds a new array of the entries in the full list whose `pd_title` contains `s`, ignoring
     * case, so "Phy" matches "Physics Notes". Entries without `pd_title` throw inside the loop and
     * are skipped. The result replaces `study_list` only, and the list redraws from it.
     */
    private void filter(String s) {
        JSONArray filterdNames = new JSONArray();
        //looping through exisiting elements
        for (int i = 0; i < study_list_org.length(); i++) {
            //if the existing elements contains the search input
            try {
                JSONObject gallery = study_list_org.getJSONObject(i);
                if (gallery.getString("pd_title").toLowerCase().contains(s.toLowerCase())) {
                    //adding the element to filtered list
                    filterdNames.put(gallery);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        new JSONArray();
        //showing the filtered list
        study_list = filterdNames;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding once the view is destroyed.
        binding = null;
    }


    /**
     * Requests the free study material for the session's user id and, on an "ok" reply, installs
     * the adapter over the returned results.
     */
    private void getfreestudymaterial() {
        // Guard so that a repeated call does not show the progress dialog again.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        // clone() gives a fresh Call each time, because a Retrofit Call can be enqueued only once.
        Constant.getUrl().getfreestudymaterial(session.getUserId())
                .clone()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response_string) {
                        // Dismissed first in both callbacks, so the dialog closes whatever the
                        // outcome.
                        pDialog.dismiss();
                        JSONObject reply;
                        // `body()` is null for a non-2xx response, and then nothing is shown and
                        // no toast appears.
                        String response = response_string.body();
                        if (response != null) {
                            try {
                                reply = new JSONObject(response);
                                String strMessage = reply.getString("message");
                                // The value is not kept, but a reply without a "notification" key
                                // throws here and ends with the "Server Not Responding" toast.
                                reply.getString("notification");
                                // Any message other than "ok" leaves the list untouched and shows
                                // no message.
                                if (strMessage.equals("ok")) {
                                    study_list = reply.getJSONArray("results");
                                    study_url = reply.getString("study_url");
                                    study_list_org = reply.getJSONArray("results");
                                    // A new adapter is created on each successful reply; it reads
                                    // the fields at bind time, so later changes to `study_list`
                                    // need only `notifyDataSetChanged`.
                                    recyclerAdapter = new RecyclerAdapter1(getContext());
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerStudy.setLayoutManager(linearLayoutManager);
                                    binding.recyclerStudy.setAdapter(recyclerAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Constant.setToast(getContext(), "Server Not Responding");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        pDialog.dismiss();
                        Constant.setToast(getContext(), "Server Not Responding");
                    }
                });

    }

    /**
     * Collects every listed permission not yet granted and asks for all of them in a single
     * request with code 100; nothing is requested when all are granted.
     */
    private void checkPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(getContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
        }
    }

    /**
     * Shows the download sheet for `item`, registers the download through `setindatabase`, and
     * wires the cancel button to delete the file and the repository row. The sheet can't be
     * dismissed by back or an outside touch, so only `canceldownload` or the view button in
     * `setindatabase` close it.
     */
    public void customalert(JSONObject item) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.download_layout);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvGoInside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
        TextView txtTitle = bottomSheetDialog.findViewById(R.id.txt_title);
        try {
            txtTitle.setText(item.getString("pd_title"));
            // If `pd_title` is missing, the exception skips `setindatabase`, so no row is inserted
            // and no service starts, but the sheet still opens.
            setindatabase(item, bottomSheetDialog);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tvGoInside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canceldownload(bottomSheetDialog, item);
            }
        });
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    /**
     * Binds each `study_list` entry to a row with image, title and a Download/View button, and
     * runs the download flow when that button is clicked.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        Context context;
        /**
         * Rewritten by every `onCreateViewHolder` and holder constructor, so it points at the row
         * created most recently.
         */
        ItemStudyMaterialBinding binding;
        List<File> fileItem = new ArrayList<>();
        /**
         * Holds the last progress-reported byte count as text; the completion handler formats it
         * as the size shown.
         */
        String totalFileSize = "0";
        JSONArray listItem;
        JSONArray jsonArray;

        public RecyclerAdapter1(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each new row is created from a fresh item binding that is handed to its holder.
            binding = ItemStudyMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemStudyMaterialBinding binding = ItemStudyMaterialBinding.bind(holder.itemView);
            try {
                // `position` indexes `study_list`, which may be the filtered list rather than the
                // full one.
                JSONObject item = study_list.getJSONObject(position);
                Constant.setImage(study_url + item.getString("pd_image"), binding.pdfImage, getContext());
                binding.txtTitle.setText(item.getString("pd_title"));
                titleItem = item.getString("pd_title");
                String string = item.getString("pd_title");
                // Path is directory + "/" + title + ".pdf", so "Algebra" becomes
                // ".../Algebra.pdf"; the file name comes from the title, so two items with the
                // same title map to one file.
                String pdfPath = getPdfDirectory(getContext(), new SessionManager(context)) + "/" + string + ".pdf";
                File pdfFile = new File(pdfPath);
                // pdfFile is captured here, at bind time, so the click handler below keeps this
                // state. After a download the list must be rebound (notifyDataSetChanged) before
                // the row switches to "View".
                if (pdfFile.exists()) {
                    // A file already on disk makes the button open it instead of downloading.
                    binding.txtDownload.setText("View");
                    Drawable myIcon = getResources().getDrawable(R.drawable.corner_button);
                    binding.txtDownload.setBackground(myIcon);
                } else {
                    binding.txtDownload.setText("Download");
                    Drawable myIcon = getResources().getDrawable(R.drawable.corner_gray);
                    binding.txtDownload.setBackground(myIcon);
                }
                binding.txtDownload.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(View view) {
                        String title = null;
                        try {
                            title = item.getString("pd_title");
                            // Sets the shared `URL` field that the download call below reads.
                            URL = study_url + item.getString("pd_file");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        getPdfDirectory(getContext(), new SessionManager(context));

                        String pathVideo = getPdfDirectory(getContext(), new SessionManager(context));
                        // `exists()` is evaluated again at click time, so a file downloaded since
                        // the bind opens directly even if the label still says "Download".
                        if (pdfFile.exists()) {
                            startActivity(new Intent(context, PdfViewer.class).putExtra("file", pdfFile.getAbsolutePath()));
                        } else {
                            try {

                                // Three cases refuse the download: an empty `pd_file`, the text
                                // "null" (what `getString` yields for a JSON null), or a title
                                // that resolves outside the PDF directory, as "../x" would.
                                if (item.getString("pd_file").equals("") || item.getString("pd_file").equals("null")
                                        || !isInPdfDirectory(pathVideo, title + ".pdf")) {
                                    Constant.setToast(getContext(), "This file is not available");
                                } else {
                                    // Closes any progress dialog still showing before the download
                                    // sheet takes over.
                                    pDialog.dismiss();
                                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                                    bottomSheetDialog.setContentView(R.layout.download_layout);
                                    bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
                                    TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
                                    TextView waiting = bottomSheetDialog.findViewById(R.id.txt_title);
                                    TextView percent = bottomSheetDialog.findViewById(R.id.percent);
                                    TextView speed = bottomSheetDialog.findViewById(R.id.speed);
                                    TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
                                    TextView downloadingtext = bottomSheetDialog.findViewById(R.id.downloadingtext);
                                    ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);
                                    // With the database enabled, PRDownloader keeps the state of
                                    // unfinished downloads so they can resume.
                                    PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                                            .setDatabaseEnabled(true)
                                            .build();
                                    PRDownloader.initialize(context, config);

                                    // The file is written to `pathVideo` under title + ".pdf", the
                                    // same name the bind step checks, so after a rebind the row
                                    // shows "View".
                                    int downloadId = PRDownloader.download(URL, pathVideo, title + ".pdf")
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
                                                @RequiresApi(api = Build.VERSION_CODES.O)
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void onProgress(Progress progress) {
                                                    // `Math.toIntExact` throws `ArithmeticException` for
                                                    // byte counts above `Integer.MAX_VALUE`, so the bar
                                                    // works only for files under that size.
                                                    progressBar.setMax(Math.toIntExact(progress.totalBytes));
                                                    progressBar.setProgress(Math.toIntExact(progress.currentBytes));
                                                    totalFileSize = String.valueOf(progress.currentBytes);
                                                    minuteleft.setText(String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.currentBytes)))
                                                            + "/" + String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.totalBytes))) + "MB");
                                                    double currentValue = progress.currentBytes;
                                                    double totalValue = progress.totalBytes;
                                                    // Shown in the `speed` view as a whole percent
                                                    // rounded up: 512000 of 2048000 bytes gives "25%",
                                                    // and 25.01 gives "26%".
                                                    double downloadPercentage = ((currentValue * 100) / totalValue);
                                                    DecimalFormat df = new DecimalFormat("0");
                                                    df.setRoundingMode(RoundingMode.UP);
                                                    speed.setText(df.format(downloadPercentage) + "%");
                                                }
                                            })
                                            .start(new OnDownloadListener() {
                                                public void onDownloadComplete() {
                                                    // Sets the finished state directly, whatever the
                                                    // last progress event reported.
                                                    downloadingtext.setText("Downloaded");
                                                    speed.setText("100%");
                                                    progressBar.setMax(100);
                                                    progressBar.setProgress(100);
                                                    // Both sides come from `totalFileSize`, the last
                                                    // reported byte count, so the text reads "x MB/x
                                                    // MB".
                                                    minuteleft.setText(Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB" + "/" + Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB");

                                                    try {
                                                        String title = item.getString("pd_title");
                                                        String pdfPath = getPdfDirectory(context, session) + title + ".pdf";
                                                        File pdfFile = new File(pdfPath);
                                                        String videoPath = study_url + item.getString("pd_file");
                                                        // The record is stored as downloaded and complete,
                                                        // with file type "1", the same type key that
                                                        // `getDownloadTable` and `Delete` use.
                                                        DownloadFile downloadFile = new DownloadFile();
                                                        // Both ids are `pd_id`, so the repository row is
                                                        // keyed by the study item.
                                                        downloadFile.setId(item.getString("pd_id"));
                                                        downloadFile.setDownloadId(item.getString("pd_id"));
                                                        downloadFile.setCurrentBytes(0);
                                                        downloadFile.setTotalBytes(0);
                                                        downloadFile.setFiletype("1");
                                                        downloadFile.setFileName(title);
                                                        downloadFile.setDownloadStatus(DownloadStatus.DOWNLOADED);
                                                        downloadFile.setFilepath(getPdfDirectory(context, session));
                                                        downloadFile.setThumbPath("");
                                                        downloadFile.setDownloadComplete(true);
                                                        downloadFile.setStartTime(System.currentTimeMillis());
                                                        downloadFile.setVideoUrlOffline(videoPath);
                                                        repository.Insert(downloadFile);
                                                        // Opens the file from the record's path, refreshes
                                                        // the list so the row rebinds to "View", then makes
                                                        // the sheet cancelable so `dismiss` can close it.
                                                        view_file.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                startActivity(new Intent(context, PdfViewer.class).putExtra("file", downloadFile.getFilepath() + "/" + downloadFile.getFileName() + ".pdf"));
                                                                recyclerAdapter.notifyDataSetChanged();
                                                                bottomSheetDialog.setCancelable(true);
                                                                bottomSheetDialog.dismiss();
                                                            }
                                                        });
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    // After completion the cancel button is hidden and
                                                    // the view button shown instead.
                                                    view_file.setVisibility(View.VISIBLE);
                                                    tv_go_inside.setVisibility(View.GONE);
                                                    try {
                                                        waiting.setText(item.getString("pd_title"));
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                }

                                                @Override
                                                public void onError(com.downloader.Error error) {

                                                    // On error only a toast appears; the sheet stays
                                                    // open, and its cancel button still deletes the file
                                                    // and row and closes it.
                                                    Constant.setToast(context, error.getServerErrorMessage());

                                                }

                                            });

                                    // Cancelling stops this download by its id, then removes any
                                    // partial file and the repository row through
                                    // `canceldownload`.
                                    tv_go_inside.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            PRDownloader.cancel(downloadId);
                                            canceldownload(bottomSheetDialog, item);
                                        }
                                    });
                                    try {
                                        waiting.setText(item.getString("pd_title"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The sheet can't be closed by back or an outside touch; only
                                    // the cancel or view buttons close it.
                                    bottomSheetDialog.setCancelable(false);
                                    bottomSheetDialog.setCanceledOnTouchOutside(false);
                                    bottomSheetDialog.show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Rows are never recycled, so each keeps its own views and listeners for as long as it
            // exists.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {

            // Count follows `study_list`, so filtering changes the number of rows.
            return study_list.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(ItemStudyMaterialBinding itemView) {
                super(itemView.getRoot());
                // Also stores this row's binding in the adapter's shared field.
                binding = itemView;

            }
        }
    }

    /**
     * Returns without a record when the title resolves outside the PDF directory. Otherwise it
     * inserts a START row for the item, hands the file name, URL, type "1" and id to
     * `YourService`, wires the view button, and starts observing that row so the sheet follows its
     * progress.
     */
    public void setindatabase(JSONObject item, BottomSheetDialog bottomSheetDialog) {
        try {
            String title = item.getString("pd_title");
            if (!isInPdfDirectory(getPdfDirectory(getContext(), session), title + ".pdf")) {
                return;
            }
            String pdfPath = getPdfDirectory(getContext(), session) + title + ".pdf";
            File pdfFile = new File(pdfPath);
            String videoPath = study_url + item.getString("pd_file");
            DownloadFile downloadFile = new DownloadFile();
            downloadFile.setId(item.getString("pd_id"));
            downloadFile.setDownloadId(item.getString("pd_id"));
            downloadFile.setCurrentBytes(0);
            downloadFile.setTotalBytes(0);
            downloadFile.setFiletype("1");
            downloadFile.setFileName(title);
            // START with `downloadComplete` unset keeps the observer in its progress branch until
            // the row is marked complete.
            downloadFile.setDownloadStatus(DownloadStatus.START);
            downloadFile.setFilepath(getPdfDirectory(getContext(), session));
            downloadFile.setThumbPath("");
            downloadFile.setVideoUrlOffline(videoPath);
            downloadFile.setStartTime(System.currentTimeMillis());
            repository.Insert(downloadFile);
            Intent mIntent = new Intent(getContext(), YourService.class);
            mIntent.putExtra("filename", downloadFile.getFileName());
            mIntent.putExtra("urlpath", downloadFile.getVideoUrlOffline());
            mIntent.putExtra("filetype", "1");
            mIntent.putExtra("id", downloadFile.getId());
            // Uses the `context` field set in `onCreateView`, so this path needs the view to have
            // been created first.
            context.startService(mIntent);
            TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
            view_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(context, PdfViewer.class).putExtra("file", downloadFile.getFilepath() + "/" + downloadFile.getFileName() + ".pdf"));
                    recyclerAdapter.notifyDataSetChanged();
                    bottomSheetDialog.setCancelable(true);
                    bottomSheetDialog.dismiss();
                }
            });
            // Observes by `pd_id` and type "1", the same key this method inserted under.
            setobserver(bottomSheetDialog, item.getString("pd_id"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setobserver(BottomSheetDialog bottomSheetDialog, String pd_id) {
        ProgressBar pg = bottomSheetDialog.findViewById(R.id.progressBar);
        TextView percent = bottomSheetDialog.findViewById(R.id.percent);
        TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
        @SuppressLint("SetTextI18n") TextView speed = bottomSheetDialog.findViewById(R.id.speed);
        @SuppressLint("SetTextI18n") TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
        TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);

        downloadInfo();
        // The cast needs the hosting activity to be `MainActivity`; any other host throws
        // `ClassCastException`.
        repository.getDownloadTable(pd_id, "1").observe((MainActivity) context, new Observer<DownloadFile>() {
            @SuppressLint("SetTextI18n")
            public void onChanged(DownloadFile downloadFile) {
                // Null values, such as when no row matches, leave the sheet unchanged.
                if (downloadFile != null) {
                    if (!downloadFile.isDownloadComplete()) {
                        downloadInfo();
                        view_file.setVisibility(View.GONE);
                        tv_go_inside.setVisibility(View.VISIBLE);
                        try {
                            // A percentage that isn't an integer throws here, and the empty catch
                            // below leaves the remaining views as they were.
                            pg.setProgress(Integer.parseInt(downloadFile.getPercentage()));
                            percent.setText(downloadFile.getPercentage() + "%");
                            minuteleft.setText(downloadFile.getTimeremain() + " s left");
                            // `kilobytePerSec` is an int, so rounding changes nothing: 10 shows as
                            // "10.0 KB/S".
                            speed.setText(roundThreeDecimals((double) kilobytePerSec) + " KB" + "/S");
                        } catch (Exception e) {

                        }
                    } else {
                        pg.setProgress(100);
                        percent.setText("100%");
                        minuteleft.setText("0 s left");
                        view_file.setVisibility(View.VISIBLE);
                        tv_go_inside.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Deletes the item's PDF only when its name resolves inside the PDF directory, always deletes
     * the repository row for `pd_id` and type "1", and then closes the sheet. A missing file is
     * not an error; `delete()` just returns false.
     */
    private void canceldownload(BottomSheetDialog bottomSheetDialog, JSONObject jsonObject) {

        try {
            String title = jsonObject.getString("pd_title");
            String pdfPath = getPdfDirectory(getContext(), session) + "/" + title + ".pdf";
            File pdfFile = new File(pdfPath);
            if (isInPdfDirectory(getPdfDirectory(getContext(), session), title + ".pdf")) {
                pdfFile.delete();
            }
            repository.Delete(jsonObject.getString("pd_id"), "1");
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    Double roundThreeDecimals(Double d) {
        DecimalFormat threeDecimals = new DecimalFormat("#.###");
        return Double.valueOf(threeDecimals.format(d));
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links before comparing. The target must begin
     * with the base plus a separator, so "/d/a.pdf" passes, while "/d/../x.pdf", a sibling
     * "/d2/a.pdf" and the directory itself fail. An `IOException` counts as outside.
     */
    private static boolean isInPdfDirectory(String directory, String fileName) {
        try {
            String base = new File(directory).getCanonicalPath();
            String target = new File(directory, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * One client is reused by every speed probe.
     */
    private final OkHttpClient nclient = new OkHttpClient();

    /**
     * Shared by all probes; a probe started before an earlier one finishes overwrites the start
     * time.
     */
    private long startTime;
    private long endTime;

    /**
     * Written on OkHttp's callback thread and read by the observer on the main thread; it keeps
     * its last value when a probe fails.
     */
    int kilobytePerSec = 0;
    private long fileSize;
    double speed_data;

    JSONArray jsonArray = new JSONArray();

    // Estimates the connection speed by timing the download of a small image
    private void downloadInfo() {

        // Each probe fetches the same small image; only the time taken and the byte count matter.
        Request request = new Request.Builder()
                .url("https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png")
                .build();
        // Timing starts before the request is queued, so queueing and connection time count toward
        // the elapsed time.
        startTime = System.currentTimeMillis();

        nclient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // On a non-success status the response is closed and the method throws before the
                // speed fields are touched.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }
                Headers responseHeaders = response.headers();
                for (int i = 0, size = responseHeaders.size(); i < size; i++) {

                }
                // The whole body is read into memory so that `fileSize` holds the exact number of
                // bytes received.
                InputStream inputStream = response.body().byteStream();

                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    byte[] data = bos.toByteArray();
                    fileSize = bos.size();
                } finally {
                    // Closed in `finally` so the stream is released even if a read fails.
                    inputStream.close();
                }

                endTime = System.currentTimeMillis();
                double diffTime = Math.floor(endTime - startTime);
                // Speed comes from the bytes read over the elapsed seconds. For 5000 bytes in
                // 500 ms: 5000 / 0.5 = 10000, so kilobytePerSec becomes 10. For 0 ms
                // the division gives Infinity, Math.round returns Long.MAX_VALUE and the int cast
                // yields -1, so the guard below keeps the previous value.
                int speedValue = (int) Math.round(fileSize / (diffTime / 1000));
                if (speedValue > 0) {
                    kilobytePerSec = speedValue / 1000;
                }
                // Bytes per millisecond, rounded: 5000 bytes in 500 ms gives 10.
                speed_data = Math.round(fileSize / diffTime);
            }

        });

    }


}

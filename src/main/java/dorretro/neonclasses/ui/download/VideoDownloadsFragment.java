/*
 * Lists the video downloads stored under file type "0" and lets the user play, resume or delete
 * each one. A repository LiveData feeds the shared downloads list, and the RecyclerView adapter
 * reads that same list. Tapping a row opens a bottom sheet. Completed videos can be played or
 * deleted. Unfinished ones can be deleted, or resumed through YourService, which opens a second
 * sheet that observes the row's progress. Alongside that, downloadInfo times an OkHttp fetch of a
 * fixed image and writes a KB/s figure to kilobytePerSec. The progress sheet reads that figure on
 * the main thread.
 */
package dorretro.neonclasses.ui.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentDownloadedVideosBinding;
import dorretro.neonclasses.databinding.ItemDownloadedMaterialBinding;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.home.HomeViewModel;
import dorretro.neonclasses.ui.videos.OfflineVideoPlayerActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloadsFragment extends Fragment {


    private FragmentDownloadedVideosBinding binding;
    /**
     * Shared with the adapter, which both reads and removes from it. It is replaced on every
     * emission of the download table and by setlivedata.
     */
    List<DownloadFile> downloads;

    private HomeViewModel homeViewModel;
    private DatabaseRepository repository;
    /**
     * Replaced wholesale one second after each delete, so code holding an older adapter reference
     * sees stale state.
     */
    RecyclerAdapter1 recyclerAdapter;
    /**
     * Used only by downloadInfo for the speed probe.
     */
    private final OkHttpClient nclient = new OkHttpClient();
    SessionManager session;
    /**
     * fileSize is set to the number of bytes read by the most recent successful probe.
     */
    private long startTime, endTime, fileSize;
    /**
     * Bytes per millisecond from the last probe, rounded; for example 5120 bytes in 250 ms gives
     * 20.48, stored as 20.0.
     */
    double speed_data;
    /**
     * Holds the same binding object as binding, but onDestroyView clears only binding, so the
     * delayed delete runnables can still reach the recycler through this field.
     */
    private FragmentDownloadedVideosBinding newbinding;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // repository must exist before init runs, because init subscribes to it immediately.
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        repository = new DatabaseRepository(requireContext());

        // binding is inflated before init because the observer writes to emptyTxt and
        // videosRecycler.
        binding = FragmentDownloadedVideosBinding.inflate(inflater, container, false);
        session = new SessionManager(getContext());

        newbinding = binding;
        init();
        return binding.getRoot();
    }

    /**
     * Without storage permission nothing is observed, no adapter is set, and the list area stays
     * as inflated.
     */
    private void init() {
        if (DownloadSupport.isStoragePermissionGranted(requireActivity())) {
            // Observed with the view lifecycle owner, so emissions stop when the view is
            // destroyed. "0" is the same type value that setindatabase sends as the "filetype"
            // extra.
            repository.getDownloadTable("0").observe(getViewLifecycleOwner(), new Observer<List<DownloadFile>>() {
                @Override
                public void onChanged(List<DownloadFile> tables) {
                    if(tables!=null && tables.size()>0) {
                        binding.emptyTxt.setVisibility(View.GONE);
                        // The adapter is built when the current view has none; later emissions
                        // with rows update it in place.
                        if (recyclerAdapter == null || binding.videosRecycler.getAdapter() != recyclerAdapter) {
                            downloads = tables;
                            binding.emptyTxt.setVisibility(View.GONE);
                            // The adapter reads downloads directly, so this list is the one the rows
                            // show.
                            recyclerAdapter = new RecyclerAdapter1(getContext(), downloads);
                            binding.videosRecycler.setAdapter(recyclerAdapter);
                        } else {
                            downloads = tables;
                            recyclerAdapter.listItem = downloads;
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // Empty input keeps the existing adapter but points it at the new list, so
                        // its rows clear. The empty text is then shown.
                        downloads = tables;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.listItem = downloads;
                            recyclerAdapter.notifyDataSetChanged();
                        }
                        binding.emptyTxt.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy. newbinding keeps its own reference.
        binding = null;
    }

    /**
     * Points downloads at the latest list; the delete handlers rebuild the adapter from it one
     * second later.
     */
    public void setlivedata(){
        repository.getDownloadTable("0").observe(this, tables -> downloads = tables);
    }
    /**
     * Opens a non-cancelable progress sheet on top of the row's sheet. It closes only through the
     * cancel button (canceldownload) or the view button wired in setindatabase.
     */
    public void customalert(DownloadFile item, Integer pos, BottomSheetDialog parentSheet) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(R.layout.download_layout);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // tv_go_inside acts as the cancel control while the download is unfinished; view1 shows
        // the file name.
        TextView view = bottomSheetDialog.findViewById(R.id.tv_go_inside);
        TextView view1 = bottomSheetDialog.findViewById(R.id.txt_title);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canceldownload(bottomSheetDialog, item, pos);

            }
        });
        view1.setText(item.getFileName());
        // This starts the service and wires progress every time the sheet opens.
        setindatabase(item, bottomSheetDialog, pos, parentSheet);
        // Back presses and outside taps cannot close the sheet, so its dismiss listener runs only
        // from the cancel or view paths.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();

    }

    /**
     * Starts YourService with the file name, offline URL, type "0" and the row's getId. It then
     * wires the view button and attaches the progress observer for that same id.
     */
    public void setindatabase(DownloadFile item, BottomSheetDialog bottomSheetDialog, Integer pos, BottomSheetDialog parentSheet) {
        Intent intent = new Intent(getContext(), YourService.class);
        intent.putExtra("filename", item.getFileName());
        intent.putExtra("urlpath", item.getVideoUrlOffline());
        intent.putExtra("filetype", "0");
        intent.putExtra("id", item.getId());
        getContext().startService(intent);
        // view_file is visible only once setobserver sees the row as complete.
        TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
        view_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OfflineVideoPlayerActivity.class);

                // The path is the row's folder plus "/" plus its name, the same path the row's
                // Play action and the delete handlers use.
                intent.putExtra("video_detail", item.getFilepath()+"/"+item.getFileName());
                Constant.logPrint("ddkdkddkdkdd",item.getFilepath()+"/"+item.getFileName());
                startActivity(intent);
                // Refreshes the list so the row's icon can switch from the download icon to the
                // eye icon.
                recyclerAdapter.notifyDataSetChanged();

                // The sheet was made non-cancelable, so this is reset before dismissing.
                // Dismissing also detaches the progress observer, and the parent row sheet is
                // closed as well.
                bottomSheetDialog.setCancelable(true);
                bottomSheetDialog.dismiss();
                parentSheet.dismiss();


            }
        });

        setobserver(bottomSheetDialog, item.getId());
    }
    /**
     * Delay in milliseconds (10 s) between a progress emission for an unfinished row and the next
     * speed probe.
     */
    private static int SPEED_RECHECK_MS = 10000;

    /**
     * Fills the progress sheet from the row's LiveData. One speed probe starts at once, and each
     * emission for an unfinished row schedules another probe, so the number of probes follows the
     * number of emissions.
     */
    private void setobserver(BottomSheetDialog bottomSheetDialog, String downloadId) {
        ProgressBar pg = bottomSheetDialog.findViewById(R.id.progressBar);
        TextView percent = bottomSheetDialog.findViewById(R.id.percent);
        TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
        TextView speed = bottomSheetDialog.findViewById(R.id.speed);
        TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
        TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
        downloadInfo();
        // A single row, looked up by the download id and type "0".
        LiveData<DownloadFile> progressData = repository.getDownloadTable(downloadId,"0");
        Observer<DownloadFile> progressObserver = new Observer<DownloadFile>() {
            @Override
            public void onChanged(DownloadFile model) {

                if(model!=null) {
                    if (!model.isDownloadComplete()) {
                        // Re-measure the connection speed after a delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                downloadInfo();
                            }
                        }, SPEED_RECHECK_MS);

                        view_file.setVisibility(View.GONE);
                        tv_go_inside.setVisibility(View.VISIBLE);
                        try {
                            // The percentage is a string. If parsing fails, the catch skips this
                            // emission's percent, time and speed updates, because setProgress runs
                            // first.
                            pg.setProgress(Integer.parseInt(model.getPercentage()));
                            percent.setText(model.getPercentage() + "%");
                            minuteleft.setText(model.getTimeremain() + " s left");
                            // Shows the last value written by a probe. It is 0 until a probe
                            // reports a positive whole KB/s. Because the value is an int, the
                            // rounding leaves a whole number, for example 20 shown as "20.0 KB/S".
                            speed.setText(roundThreeDecimals((double) kilobytePerSec) + " KB/S");
                        } catch (Exception ignored) {
                        }
                    } else {
                        // A complete row shows fixed end values and swaps the cancel control for
                        // the view control.
                        pg.setProgress(100);
                        percent.setText("100%");
                        minuteleft.setText("0 s left");
                        view_file.setVisibility(View.VISIBLE);
                        tv_go_inside.setVisibility(View.GONE);
                    }
                }
            }
        };
        // The activity is the lifecycle owner, so the observer can outlive the fragment's view.
        // The dismiss listener below removes it explicitly.
        progressData.observe(getActivity(), progressObserver);
        bottomSheetDialog.setOnDismissListener(dialog -> progressData.removeObserver(progressObserver));

    }

    /**
     * Removes the partial file at the row's folder plus "/" plus name (where play and delete look)
     * and the row by getId; the result of the file delete is not checked.
     */
    private void canceldownload(BottomSheetDialog bottomSheetDialog, DownloadFile item, Integer pos) {
        String fileName = item.getFileName();
        File fileDelete = new File(item.getFilepath() + "/" + fileName);
        boolean deleted = fileDelete.delete();
        repository.Delete(item.getId(), "0");
        // Restores cancelability so dismiss works. Dismissing also removes the progress observer
        // through the listener set in setobserver.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.dismiss();
    }

    /**
     * Written on OkHttp's callback thread and read by the progress observer on the main thread. It
     * keeps its last positive value.
     */
    int kilobytePerSec = 0;

    /**
     * Formats the value with the pattern "#.###" and parses the text back. Whole numbers drop the
     * fraction digits, for example 20.0 becomes "20" and then 20.0 again.
     */
    Double roundThreeDecimals(Double d) {
        DecimalFormat threeDecimals = new DecimalFormat("#.###");
        return Double.valueOf(threeDecimals.format(d));
    }


    /**
     * Fetches a fixed public image asynchronously and reads the whole body into memory. The time
     * measured runs from before enqueue to after the last byte, so it includes queueing and
     * connection setup.
     */
    private void downloadInfo() {
        Request request = new Request.Builder()
                .url("https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png")
                .build();

        final long requestStart = System.currentTimeMillis();
        nclient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status closes the response and throws, so no speed values are
                // updated for this probe.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("Unexpected code " + response);
                }

                Headers responseHeaders = response.headers();

                for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                }
                // The body is copied in 1024-byte chunks until read returns -1 at end of stream.
                InputStream input = response.body().byteStream();
                long received;
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] data = new byte[1024];
                    int read;
                    while ((read = input.read(data)) != -1) {
                        buffer.write(data, 0, read);
                    }
                    byte[] byteArray = buffer.toByteArray();
                    // received is the byte count actually read, used for both speed values.
                    received = buffer.size();
                    fileSize = received;
                } finally {
                    // Closes the stream even if reading throws.
                    input.close();
                }

                final long requestEnd = System.currentTimeMillis();
                double diffTime = requestEnd - requestStart;
                // The difference is already whole milliseconds, so the floor leaves it unchanged.
                diffTime = Math.floor(diffTime);

                // Kilobytes received per second. For example 5120 bytes in 250 ms gives
                // 5 / 0.25 = 20.
                double kbPerSec = (received / 1024.0) / (diffTime / 1000.0);
                int kbPerSecInt = (int) Math.round(kbPerSec);

                // A probe that rounds to 0 KB/s does not overwrite the previous reading.
                if (kbPerSecInt > 0) {
                    // Whole kilobytes per second.
                    kilobytePerSec = kbPerSecInt;
                }
                speed_data = Math.round(received / diffTime);
            }
        });
    }

    public void choosespeed() {
    }

    /**
     * Inner, non-static class, so it can use the fragment's downloads, repository,
     * recyclerAdapter, newbinding and startActivity.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        List<DownloadFile> listItem = new ArrayList<>();
        Context context;
        /**
         * Each onCreateViewHolder overwrites this field with the most recently inflated row
         * binding.
         */
        ItemDownloadedMaterialBinding binding;

        public RecyclerAdapter1(Context context, List<DownloadFile> listItem) {
            this.context = context;
            // The list argument is not used; the adapter holds the fragment's downloads, so removing
            // from listItem also removes from downloads.
            this.listItem = downloads;

        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemDownloadedMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerViewHolder viewHolder = new RecyclerViewHolder(binding);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

            // Only the first row shows the top spacer.
            if (position == 0) {
                holder.binding.topspace.setVisibility(View.VISIBLE);
            } else {
                holder.binding.topspace.setVisibility(View.GONE);
            }

            // Every bind resets these views, so one row's state does not depend on another's.
            holder.binding.viewfile.setVisibility(View.VISIBLE);
            holder.binding.speeder.setVisibility(View.GONE);
            holder.binding.timer.setVisibility(View.GONE);
            holder.binding.progressBar.setVisibility(View.GONE);
             // The model comes from the fragment's downloads by adapter position.
             DownloadFile model = downloads.get(position);

            if (!model.isDownloadComplete()) {
                // Layout params are in pixels, so unfinished rows get a fixed 48x48 px icon.
                holder.binding.viewfile.getLayoutParams().height = 48;
                holder.binding.viewfile.getLayoutParams().width = 48;
                holder.binding.viewfile.setImageResource(R.drawable.downloadicon);
            } else {
                holder.binding.viewfile.setImageResource(R.drawable.eye);
            }
            // The handler captures position as it was at bind time and reads downloads again when
            // tapped.
            holder.binding.playerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadFile item = downloads.get(position);
                    if (item.isDownloadComplete()) {
                        BottomSheetDialog bottomSheetDialogs = new BottomSheetDialog(getContext());
                        bottomSheetDialogs.setContentView(R.layout.dialog_box);
                        LinearLayout delete = bottomSheetDialogs.findViewById(R.id.deletelayout);
                        LinearLayout view = bottomSheetDialogs.findViewById(R.id.viewlayout);
                        TextView play = bottomSheetDialogs.findViewById(R.id.title_play);
                        // Completed rows label the action "Play"; unfinished rows label it "Resume
                        // Download".
                        play.setText("Play");
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), OfflineVideoPlayerActivity.class);

                                intent.putExtra("video_detail", item.getFilepath()+"/"+item.getFileName());
                                startActivity(intent);
                                bottomSheetDialogs.dismiss();
                            }
                        });
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                File file = new File(item.getFilepath()+"/"+item.getFileName());

                                // The file result is ignored. The row is deleted by getDownloadId,
                                // whereas canceldownload uses getId.
                                boolean deleted = file.delete();
                                repository.Delete(item.getDownloadId(), "0");
                                bottomSheetDialogs.dismiss();
                                // listItem is the same list as downloads, so this removes the
                                // entry from both. notifyDataSetChanged redraws the rows at once.
                                listItem.remove(position);
                                RecyclerAdapter1.this.notifyDataSetChanged();
                                setlivedata();
                                // After 1000 ms a new adapter and a new vertical layout manager
                                // are built from whatever downloads refers to by then.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding == null) {
                                            return;
                                        }
                                        recyclerAdapter = new RecyclerAdapter1(getContext(), downloads);
                                        LinearLayoutManager layoutManager
                                                = new LinearLayoutManager(getContext());
                                        layoutManager
                                                .setOrientation(RecyclerView.VERTICAL);
                                        newbinding.videosRecycler.setLayoutManager(layoutManager);
                                        // Set adapter on recycler view
                                        newbinding.videosRecycler.setAdapter(recyclerAdapter);
                                    }
                                }, 1000);
                            }
                        });

                        bottomSheetDialogs.show();
                    } else {
                        BottomSheetDialog bottomSheetDialogs = new BottomSheetDialog(getContext());
                        bottomSheetDialogs.setContentView(R.layout.dialog_box);
                        LinearLayout delete = bottomSheetDialogs.findViewById(R.id.deletelayout);
                        LinearLayout view = bottomSheetDialogs.findViewById(R.id.viewlayout);
                        TextView play = bottomSheetDialogs.findViewById(R.id.title_play);
                        play.setText("Resume Download");
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               // Passes this sheet as the parent so the progress sheet's view
                               // button can close both sheets.
                               customalert(item, position, bottomSheetDialogs);
                            }
                        });
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                File file = new File(item.getFilepath()+"/"+item.getFileName());

                                boolean deleted = file.delete();
                                repository.Delete(item.getDownloadId(), "0");
                                bottomSheetDialogs.dismiss();
                                // Same shared-list removal as the completed-row delete; the
                                // rebuild below follows the same one-second path.
                                listItem.remove(position);
                                RecyclerAdapter1.this.notifyDataSetChanged();
                                setlivedata();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding == null) {
                                            return;
                                        }
                                        recyclerAdapter = new RecyclerAdapter1(getContext(), downloads);
                                        LinearLayoutManager layoutManager
                                                = new LinearLayoutManager(getContext());
                                        layoutManager
                                                .setOrientation(RecyclerView.VERTICAL);
                                        newbinding.videosRecycler.setLayoutManager(layoutManager);
                                        // Set adapter on recycler view
                                        newbinding.videosRecycler.setAdapter(recyclerAdapter);
                                    }
                                }, 1000);
                            }
                        });
                        bottomSheetDialogs.show();
                    }
                }
            });
            holder.binding.txtTitle.setText(model.getTitle());
            // This holder is kept out of the recycle pool, so each bound row keeps its own view.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Count comes from listItem while binding reads downloads; both refer to the same list.
            return listItem.size();
        }

        /**
         * Wraps one row's view binding so onBindViewHolder can reach the row's views.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            ItemDownloadedMaterialBinding binding;

            public RecyclerViewHolder(ItemDownloadedMaterialBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }

        }
    }


}

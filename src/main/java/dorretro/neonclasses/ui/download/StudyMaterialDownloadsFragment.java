/*
 * Shows study-material downloads of file type "1" in a RecyclerView, fed by Room LiveData from
 * DatabaseRepository, and only once storage permission is granted. The list observer in init
 * builds RecyclerAdapter1 on the first non-empty emission and restarts YourService for each
 * unfinished row left at START, then swaps in later lists. The downloads field is the shared
 * state: the observers write it, and the adapter reads its count and items from it. Each bound row
 * also observes its own database row to show progress, and tapping a finished row opens a sheet to
 * view or delete the PDF.
 */
package dorretro.neonclasses.ui.download;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.FragmentDownloadedMaterialBinding;
import dorretro.neonclasses.databinding.ItemDownloadedMaterialBinding;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.pdfviewer.PdfViewer;
import dorretro.neonclasses.ui.home.HomeViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StudyMaterialDownloadsFragment extends Fragment {
    private HomeViewModel homeViewModel;
    /**
     * newbinding points at the same binding object, but onDestroyView never clears it, unlike
     * binding.
     */
    private FragmentDownloadedMaterialBinding binding,newbinding;
    private DatabaseRepository repository;
    private List<DownloadFile> studymaterial_list = new ArrayList<>();
    RecyclerAdapter1 recyclerAdapter;
    /**
     * Written by the observers in init and setlivedata, and read by RecyclerAdapter1 for both its
     * item count and its rows. It can hold null after a null emission.
     */
    List<DownloadFile> downloads;
    NetworkInfo netInfo;
    NetworkCapabilities nc;
    Context hostContext;
    int downSpeed = 0;
    /**
     * Set to true once init has restarted at least one download still marked START.
     */
    Boolean downloadstaart = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
            ) {
        homeViewModel =  new ViewModelProvider(this).get(HomeViewModel.class);

        // This local shadows the field until the next line copies it there, so init sees the new
        // binding.
        FragmentDownloadedMaterialBinding binding = FragmentDownloadedMaterialBinding.inflate(inflater, container, false);
        this.binding = binding;
        newbinding = this.binding;
        ConstraintLayout root = binding.getRoot();
        repository = new DatabaseRepository(requireContext());
        // Kept so that services can still be started and adapters built from observer callbacks.
        hostContext = getContext();
        // Must run after repository and binding are set, since the observer it registers uses
        // both.
        this.init();
        return root;
    }
    List<File> item = new ArrayList<File>();
    private void init() {
        // Without storage permission no observer is registered, so the layout stays in its
        // inflated state.
        if (DownloadSupport.isStoragePermissionGranted(requireActivity())) {
            // Observed with the fragment view's lifecycle, so this observer lives as long as the
            // fragment view.
            repository.getDownloadTable("1").observe(getViewLifecycleOwner(), new Observer<List<DownloadFile>>() {
                @Override
                public void onChanged(List<DownloadFile> tables) {
                    // A null or empty list takes the else branch and shows the empty-state text.
                    if (tables!=null && tables.size()>0){
                        binding.emptyTxt.setVisibility(GONE);
                        binding.recycler.setVisibility(VISIBLE);
                        // The adapter is built only on the first non-empty emission. Later
                        // emissions do not reassign downloads here.
                        if (recyclerAdapter==null) {
                            // The adapter reads the downloads field, not its constructor argument,
                            // so this assignment decides what the list shows.
                            downloads = tables;
                            recyclerAdapter = new RecyclerAdapter1(hostContext, tables);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recycler.setLayoutManager(layoutManager);
                            binding.recycler.setAdapter(recyclerAdapter);
                            binding.emptyTxt.setVisibility(GONE);
                            // Restart the service for downloads that are still marked as started
                            for (int i = 0; i<downloads.size();i++){
                                DownloadFile download = downloads.get(i);
                                // Only rows that are unfinished and whose status is exactly
                                // "START" are restarted. For example, a row with status PAUSE, or
                                // one already complete, gets no service start.
                                if (download!=null && !download.isDownloadComplete()&& download.getDownloadStatus().equals(DownloadStatus.START)){
                                    downloadstaart = true;
                                    Intent s = new Intent(getContext(),YourService.class);
                                    s.putExtra("filename",download.getFileName());
                                    s.putExtra("urlpath",download.getVideoUrlOffline());
                                    // The "1" type matches the query this list comes from.
                                    s.putExtra("filetype","1");
                                    s.putExtra("id",download.getId());
                                    hostContext.startService(s);
                                }
                            }

                        } else {
                            // This branch also runs after the view is recreated, because the
                            // fragment keeps recyclerAdapter while the new binding's recycler has
                            // no adapter yet. The check below then re-attaches it, and no services
                            // are restarted.
                            downloads = tables;
                            recyclerAdapter.listItem = tables;
                            if (binding.recycler.getAdapter() != recyclerAdapter) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(RecyclerView.VERTICAL);
                                binding.recycler.setLayoutManager(layoutManager);
                                binding.recycler.setAdapter(recyclerAdapter);
                            } else {
                                recyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    }else {
                        // On a null or empty emission, downloads becomes that same list, which may
                        // be null.
                        downloads = tables;
                        binding.recycler.setVisibility(GONE);
                        binding.emptyTxt.setVisibility(View.VISIBLE);
                        // The text comes from resources, so getString needs the fragment to be
                        // attached at this point.
                        binding.emptyTxt.setText(getString(R.string.no_study_found));
                    }
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Item count and items come from the fragment's downloads, so the adapter follows whatever list
     * that field holds.
     */
    public class RecyclerAdapter1 extends RecyclerView.Adapter<RecyclerAdapter1.RecyclerViewHolder> {
        Context context;
        /**
         * The constructor replaces this initial empty list with downloads.
         */
        List<DownloadFile> listItem = new ArrayList<>();
        /**
         * Holds only the most recently inflated row binding; each holder keeps its own.
         */
        ItemDownloadedMaterialBinding binding;
        public RecyclerAdapter1(Context context, List<DownloadFile> listitem) {
            super();
            this.context = context;
            // The listitem argument is not used. listItem is taken from downloads at construction.
            listItem = downloads;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            this.binding = ItemDownloadedMaterialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // Only the first row shows the top spacer.
            if (position==0){
                holder.binding.topspace.setVisibility(VISIBLE);
            }else{
                holder.binding.topspace.setVisibility(GONE);
            }


            // The row comes from downloads, not listItem, so it follows whatever list the fragment
            // last stored.
            final DownloadFile item = downloads.get(position);
            // This sets the starting visibility from the list snapshot; the row observer below
            // keeps it current.
            if (item.isDownloadComplete()){
                holder.binding.viewfile.setVisibility(VISIBLE);
                holder.binding.speeder.setVisibility(GONE);
                holder.binding.timer.setVisibility(GONE);
                holder.binding.progressBar.setVisibility(GONE);
            }else{
                holder.binding.viewfile.setVisibility(GONE);
                holder.binding.speeder.setVisibility(VISIBLE);
                holder.binding.timer.setVisibility(VISIBLE);
                holder.binding.progressBar.setVisibility(VISIBLE);
            }

            holder.binding.txtTitle.setText(item.getFileName());

            // Each row gets its own LiveData for its id and type "1", kept on the holder so that
            // attach and detach can add and remove the observer.
            holder.rowData = repository.getDownloadTable(item.getId(),"1");
            holder.rowObserver = new Observer<DownloadFile>() {
                @Override
                public void onChanged(DownloadFile studyMaterial) {
                    // A null value, for example after the row is deleted, leaves the views
                    // unchanged.
                    if (studyMaterial != null){
                        if (!studyMaterial.isDownloadComplete()){
                            // Views are switched to the progress layout only if they currently
                            // show the finished layout.
                            if (holder.binding.speeder.getVisibility() == GONE){
                                holder.binding.viewfile.setVisibility(GONE);
                                holder.binding.speeder.setVisibility(VISIBLE);
                                holder.binding.timer.setVisibility(VISIBLE);
                                holder.binding.progressBar.setVisibility(VISIBLE);
                            }
                            try {
                                if(item.getId().equals(studyMaterial.getId())){
                                    // If the percentage is not an integer, for example "12.5",
                                    // parseInt throws before any text is set. The catch then skips
                                    // all four updates and keeps the earlier values.
                                    holder.binding.progressBar.setProgress(Integer.parseInt(studyMaterial.getPercentage()));
                                    holder.binding.percent.setText(studyMaterial.getPercentage()+"%");
                                    holder.binding.minuteleft.setText(studyMaterial.getTimeremain()+" s left");
                                    holder.binding.speed.setText(studyMaterial.getDownloadspeed()+" MB/S");
                                }

                            }catch (Exception e){

                            }
                        }else {
                            holder.binding.speeder.setVisibility(GONE);
                            holder.binding.timer.setVisibility(GONE);
                            holder.binding.progressBar.setVisibility(GONE);
                            holder.binding.viewfile.setVisibility(VISIBLE);
                        }
                    }
                }
            };
            // Uses the view's lifecycle, so Room stops delivering to this row once the fragment
            // view is destroyed.
            holder.rowData.observe(getViewLifecycleOwner(), holder.rowObserver);
            holder.binding.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the row was bound, read against the current
                    // downloads list.
                    final DownloadFile currentData = downloads.get(position);
                    // Tapping an unfinished row does nothing.
                    if (currentData.isDownloadComplete()){
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
                        bottomSheetDialog.setContentView(R.layout.dialog_box);
                        final LinearLayout deleteLayout = bottomSheetDialog.findViewById(R.id.deletelayout);
                        final LinearLayout viewfile = bottomSheetDialog.findViewById(R.id.viewlayout);
                        viewfile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context,PdfViewer.class);
                                // The path is built as filepath, a slash, fileName and ".pdf". For
                                // example, folder "d" and name "notes" give "d/notes.pdf".
                                intent.putExtra("file",currentData.getFilepath()+"/"+currentData.getFileName()+".pdf");
                                startActivity(intent);
                                bottomSheetDialog.dismiss();
                            }
                        });;

                        deleteLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                File file = new File(currentData.getFilepath()+"/"+currentData.getFileName()+".pdf");
                                // The boolean result of delete is ignored, so the database row
                                // below is removed whether or not a file was deleted.
                                file.delete();
                                // Deletes by downloadId and file type, not by the id used for the
                                // row queries.
                                repository.Delete(currentData.getDownloadId(),"1");
                                bottomSheetDialog.dismiss();
                                // listItem and downloads usually refer to the same list object,
                                // because both were set from the same emission, so this removal
                                // also shrinks downloads.
                                listItem.remove(position);
                                RecyclerAdapter1.this.notifyDataSetChanged();
                                // Registers another observer that only reassigns downloads. It does
                                // not rebind the view.
                                setlivedata();
                                // After one second a new adapter is attached over downloads, which
                                // by then holds the list from setlivedata's observer if Room has
                                // emitted. newbinding is used because binding may already be null.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // binding is null once onDestroyView has run, so no
                                        // adapter is attached to a destroyed view.
                                        if (binding == null) {
                                            return;
                                        }
                                        // The new adapter takes its list from downloads at
                                        // construction, so it shows whatever setlivedata's
                                        // observer last stored.
                                        recyclerAdapter = new RecyclerAdapter1(getContext(),downloads);
                                        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(getContext());
                                        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
                                        newbinding.recycler.setLayoutManager(linearLayoutManager);
                                        newbinding.recycler.setAdapter(recyclerAdapter);
                                    }
                                }, 1000);
                            }
                        });
                        bottomSheetDialog.show();

                    }
                }
            });

            // Rows are never recycled, so each holder keeps its own rowData and observer for as
            // long as it exists.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Reads the same field as onBindViewHolder, so the count and the rows come from one
            // list.
            return downloads.size();
        }

        @Override
        public void onViewAttachedToWindow(RecyclerViewHolder holder) {
            if (holder.rowData != null) {
                // LiveData ignores a second observe call with the same observer and owner, so
                // re-attaching after the first bind adds nothing.
                holder.rowData.observe(getViewLifecycleOwner(), holder.rowObserver);
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerViewHolder holder) {
            if (holder.rowData != null) {
                // Stops progress updates while the row is off screen; attaching again resumes
                // them.
                holder.rowData.removeObserver(holder.rowObserver);
            }
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            ItemDownloadedMaterialBinding binding;
            /**
             * rowData and rowObserver stay null until the first bind, which is why attach and
             * detach check for null.
             */
            LiveData<DownloadFile> rowData;
            Observer<DownloadFile> rowObserver;
            public RecyclerViewHolder(ItemDownloadedMaterialBinding binding1) {
                super(binding1.getRoot());
                this.binding = binding1;
            }
        }
    }

    public void setlivedata(){
        // The owner is the fragment itself, not its view, so this observer lasts until the
        // fragment is destroyed. Each call adds one more observer.
        repository.getDownloadTable("1").observe(this, new Observer<List<DownloadFile>>() {
            @Override
            public void onChanged(List<DownloadFile> tables) {
                downloads = tables;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed runnable in the delete handler checks this null before touching the view.
        binding = null;
    }


    public void OpenPDFFile(String dir, String name) {


        File file = new File(dir, name);
        // If no file exists at that path, nothing happens.
        if (file.exists()) {
            Uri path = Uri.fromFile(file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Hands the file to any app that views PDFs, unlike the in-app PdfViewer used by the
            // row sheet.
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}

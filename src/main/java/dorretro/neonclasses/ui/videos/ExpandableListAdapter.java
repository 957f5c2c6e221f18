/*
 * Binds a JSON array of video categories to an ExpandableListView. Each group is a category object
 * whose "video" array supplies the child rows. getGroupView draws the category row, installs a
 * group click handler that opens VideosubcategoryActivity when the category has subcategories, and
 * refreshes the shared progress dialog and database repository. getChildView draws a video row
 * and, on tap, opens a dialog offering three online players or a download action. The download
 * action waits two seconds behind the progress dialog, then opens a part list, plays an existing
 * local file, or downloads the single part with PRDownloader, showing progress in a bottom sheet
 * and recording the finished file in the repository; canceling deletes the file and that record.
 */
package dorretro.neonclasses.ui.videos;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;
import dorretro.neonclasses.api.GetResponse;
import dorretro.neonclasses.gpexoplayer.NewVideoPlayer;
import dorretro.neonclasses.gpyoutubeplayer.Player3;
import dorretro.neonclasses.service.action.DownloadSupport;
import dorretro.neonclasses.session.SessionManager;
import dorretro.neonclasses.ui.database.DatabaseRepository;
import dorretro.neonclasses.ui.database.entities.DownloadFile;
import dorretro.neonclasses.ui.download.DownloadStatus;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;
import dorretro.neonclasses.ui.youtube.YoutubeActivity2;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Category objects read by every method; each must carry "bcat_name", "bcat_id", "bcat_image"
     * and a "video" array, and may carry a "child" array of subcategories.
     */
    private JSONArray parentItemLists;
    /**
     * Replaced on every getGroupView call; the child dialog's download flow shows and dismisses
     * this field, so it relies on a group row having been bound first, which the list does before
     * any child row is visible.
     */
    ProgressDialog pDialog;
    private DatabaseRepository repository;
    GetResponse getResponse;
    ImageView live_icon;
    ExpandableListView expandableListView;
    /**
     * Only read in the download flow, behind a null check, when a part has an empty URL.
     */
    CardView parentCard,download;
    /**
     * Decimal string of the latest byte count reported by the progress listener, read again when
     * the download completes; it is shared by every download started from this adapter and stays
     * "0" if no progress was reported.
     */
    String totalFileSize = "0";
    /**
     * The list view is kept so getGroupView can install the group click handler on it.
     */
    public ExpandableListAdapter(Context context, JSONArray parentItemList,ExpandableListView expandableListView) {
        this.context = context;
        this.parentItemLists = parentItemList;
        this.expandableListView = expandableListView;

    }

    @Override
    public int getGroupCount() {
        return parentItemLists.length();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        try {
            // getJSONArray throws when "video" is missing or is not an array, and the catch below
            // turns that into zero children.
            return parentItemLists.getJSONObject(groupPosition).getJSONArray("video").length();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        try {
            return parentItemLists.getJSONObject(groupPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null stands for a group index whose entry is not a JSON object.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        try {
            return parentItemLists.getJSONObject(groupPosition).getJSONArray("video").getJSONObject(childPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false below.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside its group, so the same id repeats across groups;
        // hasStableIds returning false keeps the list from relying on ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolderGroup;
        try {
            JSONObject jsonObject1 = parentItemLists.getJSONObject(groupPosition);
            // A recycled row keeps its ViewHolderGroup in the view tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                LayoutInflater inf = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inf.inflate(R.layout.expandable_list_group_heater_layout, null);
                viewHolderGroup = new ViewHolderGroup();
                convertView.setTag(viewHolderGroup);
                viewHolderGroup.lblSubCategoryName = convertView.findViewById(R.id.txt_title);
            } else {
                viewHolderGroup = (ViewHolderGroup) convertView.getTag();
            }
            if (parentItemLists.getJSONObject(groupPosition).has("child") && parentItemLists.getJSONObject(groupPosition).has("video")) {
                int childlength = parentItemLists.getJSONObject(groupPosition).getJSONArray("child").length();
                int sublength = parentItemLists.getJSONObject(groupPosition).getJSONArray("video").length();
            }

            // The handler is reinstalled on each bind but reads the tapped group index from its
            // own argument, so it never stays tied to the position that installed it.
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int group, long id) {
                    try {
                        JSONObject jsonObject1 = parentItemLists.getJSONObject(group);
                        // Both keys must be present; a category missing either only shows the
                        // toast and keeps the default expand behavior.
                        if (parentItemLists.getJSONObject(group).has("child") && parentItemLists.getJSONObject(group).has("video")) {
                            int childlength = parentItemLists.getJSONObject(group).getJSONArray("child").length();
                            int sublength = parentItemLists.getJSONObject(group).getJSONArray("video").length();
                            // Subcategories win over videos: with one or more "child" entries the
                            // subcategory screen opens. With no subcategories but some videos, the
                            // empty branch leaves the default expand or collapse to the list.
                            if (childlength > 0) {
                                Intent intent = new Intent(context, VideosubcategoryActivity.class);
                                intent.putExtra("parent_name", jsonObject1.getString("bcat_name"));
                                intent.putExtra("parent_id", jsonObject1.getString("bcat_id"));
                                context.startActivity(intent);
                            } else if (childlength > 0 || sublength > 0) {
                            } else {
                                // With neither subcategories nor videos, the toast appears and the
                                // whole list view is hidden, not just the group.
                                Constant.setToast(context, "No data found");
                                expandableListView.setVisibility(View.GONE);
                            }
                        } else {
                            Constant.setToast(context, "No data found");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Returning false lets the list also perform its own expand or collapse after
                    // this handler runs, including after the activity launch.
                    return false;
                }
            });

            // Recreated per bind because the child download flow reads pDialog and repository from
            // these fields.
            pDialog = Constant.getProgressBar(context);
            repository = new DatabaseRepository(context);
            ImageView dir_icon = convertView.findViewById(R.id.img_icon);
            ImageView image = convertView.findViewById(R.id.image);
            Constant.setImage(jsonObject1.getString("bcat_image"), image, context);
            // The indicator follows the expansion state passed in: minimize icon when expanded,
            // plus icon when collapsed.
            if (isExpanded) {
                dir_icon.setImageResource(R.drawable.minimize);
            } else {
                dir_icon.setImageResource(R.drawable.plus);
            }
            viewHolderGroup.lblSubCategoryName.setText(jsonObject1.getString("bcat_name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;
        try {
            // Same holder pattern as the group rows: the title and image views are looked up once
            // and cached in the tag.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.expandable_list_child_row_layout, null);
                viewHolderChild = new ViewHolderChild();
                convertView.setTag(viewHolderChild);
                viewHolderChild.childTitle = convertView.findViewById(R.id.txt_title);
                viewHolderChild.childImage = convertView.findViewById(R.id.image);
            } else {
                viewHolderChild = (ViewHolderChild) convertView.getTag();
            }
            JSONObject jsonObject1 = parentItemLists.getJSONObject(groupPosition).getJSONArray("video").getJSONObject(childPosition);
            viewHolderChild.childTitle.setText(jsonObject1.getString("vid_title"));
            Constant.setImage(jsonObject1.getString("vid_image"), viewHolderChild.childImage, context);
            // "neon_video_detail" lists the parts of a video; the click handler uses its length to
            // choose between single-file download, offline playback and the part list.
            final JSONArray videolist = jsonObject1.getJSONArray("neon_video_detail");
            if (videolist.length() == 1) {
                String categoryTitle = parentItemLists.getJSONObject(groupPosition).getJSONArray("video").getJSONObject(childPosition).getString("vid_title");
                String videoUrl = videolist.getJSONObject(0).getString("vidd_url");
                String fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
                String filepath = DownloadSupport.getVideoDirectory(context, new SessionManager(context)) + "/" + fileName;
                File found = new File(filepath);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reattached on every bind, so a recycled row opens the dialog for the positions it is
        // currently showing.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Dialog builder = new Dialog(context);
                    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = layoutInflater.inflate(R.layout.dialog_player_change, null);
                    Button button1 = dialogView.findViewById(R.id.player_1);
                    Button button2 = dialogView.findViewById(R.id.player_2);
                    Button button3 = dialogView.findViewById(R.id.player_3);
                    Button downloadVideo = dialogView.findViewById(R.id.videoDownload);
                    ImageView cancel = dialogView.findViewById(R.id.cancel_btn);
                    builder.setContentView(dialogView);
                    builder.setCancelable(true);
                    // The dialog is shown before its buttons are configured; all the labels and
                    // listeners below are set while it is already visible.
                    builder.show();

                    // The child is read again at click time from the adapter's array.
                    final JSONObject childItem = parentItemLists.getJSONObject(groupPosition).getJSONArray("video").getJSONObject(childPosition);
                    final JSONArray videolist = childItem.getJSONArray("neon_video_detail");
                    final String filePath;
                    // One-element array so the anonymous button listeners, which may only capture
                    // effectively final variables, can still read a flag set after their creation.
                    final Boolean[] statusplayoffline = {false};
                    // Only a single-part video maps to one local file. Example: a "vidd_url"
                    // ending in "/lesson1.mp4" gives file name "lesson1.mp4" inside the video
                    // directory; a URL with no slash gives lastIndexOf -1, so the whole string
                    // becomes the name.
                    if (videolist.length() == 1) {
                        String categoryTitle = childItem.getString("vid_title");
                        String videoUrl = videolist.getJSONObject(0).getString("vidd_url");
                        String fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
                        filePath = DownloadSupport.getVideoDirectory(context, new SessionManager(context)) + "/" + fileName;
                        File found = new File(filePath);
                        // With the file already on disk, the player buttons are hidden and the
                        // download button relabels to play the local copy.
                        if (found.exists()) {
                            statusplayoffline[0] = true;
                            downloadVideo.setText("View Offline");
                            button1.setVisibility(View.GONE);
                            button2.setVisibility(View.GONE);
                            button3.setVisibility(View.GONE);
                        } else {
                            downloadVideo.setText("Download");
                        }
                    } else {
                        // Several parts relabel the button; zero parts keep the layout's own
                        // label, and the download flow later shows a toast for that case.
                        if (videolist.length() > 1) {
                            downloadVideo.setText("View all parts");
                        }
                        // Assigned in both branches so the final variable is definitely assigned
                        // before the listeners capture it.
                        filePath = "";
                    }

                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!statusplayoffline[0]) {

                                // The global player setting picks the activity: "0" opens
                                // YoutubeActivity2, any other value YoutubeActivity.
                                if (Constant.player_setting.equals("0")){
                                    Intent intent = new Intent(context, YoutubeActivity2.class);
                                    // Concatenating with "" passes the child's JSON text, so the
                                    // player receives the whole video object as a string.
                                    intent.putExtra("video_detail", "" + childItem);
                                    context.startActivity(intent);
                                }else {
                                    Intent intent = new Intent(context, YoutubeActivity.class);
                                    intent.putExtra("video_detail", "" + childItem);
                                    context.startActivity(intent);
                                }

                            } else {
                                // Offline mode hands the player the local file path instead of the
                                // JSON object.
                                Intent intent = new Intent(context, OfflineVideoPlayerActivity.class);
                                intent.putExtra("video_detail", "" + filePath);
                                context.startActivity(intent);
                            }
                            // Each player button closes the chooser after launching, so returning
                            // from the player does not land on a stale dialog.
                            builder.dismiss();
                        }
                    });
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!statusplayoffline[0]) {
                                Intent intent = new Intent(context, NewVideoPlayer.class);
                                intent.putExtra("video_detail", "" + childItem);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, OfflineVideoPlayerActivity.class);
                                intent.putExtra("video_detail", "" + filePath);
                                context.startActivity(intent);
                            }
                            builder.dismiss();
                        }
                    });
                    button3.setOnClickListener((new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!statusplayoffline[0]) {
                                Intent intent = new Intent(context, Player3.class);
                                intent.putExtra("video_detail", "" + childItem);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, OfflineVideoPlayerActivity.class);
                                intent.putExtra("video_detail", "" + filePath);
                                context.startActivity(intent);
                            }
                            builder.dismiss();
                        }
                    }));
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    });


                    // One handler serves all three labels (Download, View Offline, View all
                    // parts); the branch is decided again inside the delayed task from the part
                    // count and the file's presence.
                    downloadVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JSONObject childItem1;
                            try {
                                // On a JSON failure the item becomes null and is captured as such
                                // by the delayed task.
                                childItem1 = parentItemLists.getJSONObject(groupPosition).getJSONArray("video").getJSONObject(childPosition);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                childItem1 = null;
                            }
                            // The dialog being shown is captured locally because pDialog can be
                            // replaced by a later getGroupView call before the delayed task runs,
                            // and the task must dismiss this same instance.
                            final ProgressDialog shownDialog = pDialog;
                            shownDialog.show();
                            builder.dismiss();
                            final JSONObject finalClickedchildItem = childItem1;
                            // A Handler created without a looper posts to the current thread's
                            // looper, here the UI thread of the click, so the task below can touch
                            // views after the 2000 ms delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shownDialog.dismiss();
                                    try {
                                        JSONArray videolist = finalClickedchildItem.getJSONArray("neon_video_detail");
                                        // More than one part: the part list activity receives the
                                        // whole video object as JSON text.
                                        if (videolist.length() > 1) {
                                            pDialog.dismiss();
                                            Intent intent1 = new Intent(context, VideoPartListActivity.class);
                                            intent1.putExtra("parent_category", String.valueOf(finalClickedchildItem));
                                            context.startActivity(intent1);
                                        } else {
                                            // Exactly one part continues to the file logic; zero
                                            // parts show the toast at the end instead.
                                            if (videolist.length() > 0) {

                                                String categoryTitle = finalClickedchildItem.getString("vid_title");
                                                final String videoUrl = videolist.getJSONObject(0).getString("vidd_url");

                                                // An empty URL starts no download; it only hides the
                                                // download card when that field has been set.
                                                if (videoUrl.equals("")) {
                                                    if (download != null) {
                                                        download.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    // The full path drives the existence check and
                                                    // offline playback, while PRDownloader takes the
                                                    // directory and file name as separate arguments.
                                                    final String fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
                                                    final String filepath= DownloadSupport.getVideoDirectory(context, new SessionManager(context))+"/"+fileName;
                                                    String path=DownloadSupport.getVideoDirectory(context, new SessionManager(context));
                                                    File found=new File(filepath);

                                                    // A missing file starts a download; an existing one
                                                    // goes straight to the offline player below.
                                                    if (!found.exists()) {
                                                        final String downloadUrl = videolist.getJSONObject(0).getString("vidd_url");
                                                        final JSONObject videodata=videolist.getJSONObject(0);
                                                        // Both the empty string and the literal text "null"
                                                        // count as no download URL.
                                                        if (downloadUrl.equals("") || downloadUrl.equals("null")) {
                                                            Constant.setToast(context,"Download Not Available");
                                                        } else {
                                                            pDialog.dismiss();
                                                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                                                            bottomSheetDialog.setContentView(R.layout.download_layout);
                                                            // The window background is made transparent so only
                                                            // the layout's own shape is visible.
                                                            bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            final TextView tv_go_inside = bottomSheetDialog.findViewById(R.id.tv_go_inside);
                                                            final TextView view_file = bottomSheetDialog.findViewById(R.id.view_file);
                                                            final TextView txt_title = bottomSheetDialog.findViewById(R.id.txt_title);
                                                            final TextView percent = bottomSheetDialog.findViewById(R.id.percent);
                                                            final TextView speed = bottomSheetDialog.findViewById(R.id.speed);
                                                            final TextView minuteleft = bottomSheetDialog.findViewById(R.id.minuteleft);
                                                            final TextView downloadingtext = bottomSheetDialog.findViewById(R.id.downloadingtext);
                                                            final ProgressBar progressBar = bottomSheetDialog.findViewById(R.id.progressBar);
                                                            // The downloader is initialized again on every
                                                            // download, with its database enabled so it can keep
                                                            // request state for pause and resume.
                                                            PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                                                                    .setDatabaseEnabled(true)
                                                                    .build();
                                                            PRDownloader.initialize(context, config);

                                                            // Start, pause and cancel listeners are empty; only
                                                            // the progress listener updates the sheet.
                                                            DownloadRequest request = PRDownloader.download(downloadUrl,path,fileName)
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
                                                                            // Byte counts are narrowed with Math.toIntExact
                                                                            // because ProgressBar takes ints; a value beyond the
                                                                            // int range throws ArithmeticException.
                                                                            progressBar.setMax(Math.toIntExact(progress.totalBytes));
                                                                            progressBar.setProgress(Math.toIntExact(progress.currentBytes));
                                                                            // The latest current byte count is stored so the
                                                                            // completion callback can show the final size.
                                                                            totalFileSize = String.valueOf(progress.currentBytes);
                                                                            minuteleft.setText(String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.currentBytes))) + "/" + String.valueOf(Constant.getFileSizeInMb(Double.valueOf(progress.totalBytes))) + "MB");

                                                                            // The product is cast to double before dividing, so
                                                                            // the result keeps its fraction. Example: 1,050 of
                                                                            // 2,000 bytes gives 52.5, and rounding mode UP with
                                                                            // pattern "0" shows "53%".
                                                                            double download_percent = (double) (progress.currentBytes * 100) / progress.totalBytes;
                                                                            DecimalFormat df = new DecimalFormat("0");
                                                                            df.setRoundingMode(RoundingMode.UP);
                                                                            speed.setText(df.format(download_percent) + "%");
                                                                        }
                                                                    });
                                                            // start returns the id that the cancel control below
                                                            // passes to PRDownloader.cancel.
                                                            final int downloadId = request.start(new OnDownloadListener() {
                                                                @Override
                                                                public void onDownloadComplete() {
                                                                    downloadingtext.setText("Downloaded");
                                                                    speed.setText("100%");
                                                                    progressBar.setMax(100);
                                                                    progressBar.setProgress(100);
                                                                    // Both sides of the size text use totalFileSize,
                                                                    // which holds the last byte count the progress
                                                                    // listener reported.
                                                                    minuteleft.setText(Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB" + "/" + Constant.getFileSizeInMb(Double.valueOf(totalFileSize)) + "MB");


                                                                    String url = null;
                                                                    try {
                                                                        // The file name is derived exactly as before the
                                                                        // download started, so the record names the file
                                                                        // that was written.
                                                                        url = videolist.getJSONObject(0).getString("vidd_url");
                                                                        final String fileName = url.substring(url.lastIndexOf('/') + 1);
                                                                        DownloadFile downloadFile = new DownloadFile();
                                                                        // "vidd_id" serves as both the record id and the
                                                                        // download id; canceldownload deletes by the same
                                                                        // value.
                                                                        downloadFile.setId(videolist.getJSONObject(0).getString("vidd_id"));
                                                                        downloadFile.setTitle(finalClickedchildItem.getString("vid_title"));
                                                                        downloadFile.setDownloadId(videolist.getJSONObject(0).getString("vidd_id"));
                                                                        downloadFile.setCurrentBytes(0);
                                                                        downloadFile.setTotalBytes(0);
                                                                        downloadFile.setFileName(fileName);
                                                                        // The file type "0" set here is the same value
                                                                        // canceldownload passes to repository.Delete.
                                                                        downloadFile.setFiletype("0");
                                                                        downloadFile.setDownloadStatus(DownloadStatus.DOWNLOADED);
                                                                        downloadFile.setDownloadComplete(true);
                                                                        // Only the directory is stored as the path; the file
                                                                        // name is kept in its own field.
                                                                        downloadFile.setFilepath(DownloadSupport.getVideoDirectory(context, new SessionManager(context)));
                                                                        downloadFile.setThumbPath("");
                                                                        downloadFile.setVideoUrlOffline(url);
                                                                        downloadFile.setStartTime(System.currentTimeMillis());
                                                                        // The record is written only after a successful
                                                                        // download, marked complete and downloaded.
                                                                        repository.Insert(downloadFile);
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // On completion the cancel control is swapped for
                                                                    // the control that opens the local file.
                                                                    view_file.setVisibility(View.VISIBLE);
                                                                    tv_go_inside.setVisibility(View.GONE);

                                                                    view_file.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            Intent intent=new Intent(context, OfflineVideoPlayerActivity.class);
                                                                            intent.putExtra("video_detail",filepath);
                                                                            context.startActivity(intent);
                                                                            // The list is refreshed after the offline player
                                                                            // launches, before the sheet is released and closed.
                                                                            notifyDataSetChanged();
                                                                            // The sheet was made non-cancelable while
                                                                            // downloading, so it is made cancelable again before
                                                                            // dismissing.
                                                                            bottomSheetDialog.setCancelable(true);
                                                                            bottomSheetDialog.dismiss();
                                                                        }
                                                                    });




                                                                    try {
                                                                        txt_title.setText(finalClickedchildItem.getString("vid_title"));
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(com.downloader.Error error) {
                                                                    bottomSheetDialog.dismiss();
                                                                    Constant.setToast(context,"Download Available in 4-7 Days");
                                                                }
                                                            });
                                                            tv_go_inside.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // The running request is canceled first, then
                                                                    // canceldownload removes the partial file and any
                                                                    // stored record.
                                                                    PRDownloader.cancel(downloadId);
                                                                    canceldownload(bottomSheetDialog,finalClickedchildItem,videodata);

                                                                }
                                                            });
                                                            try {
                                                                txt_title.setText(finalClickedchildItem.getString("vid_title"));
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                            // The sheet cannot be dismissed by back or an
                                                            // outside touch, so it closes only through the
                                                            // cancel control, the view-file control or an error.
                                                            bottomSheetDialog.setCancelable(false);
                                                            bottomSheetDialog.setCanceledOnTouchOutside(false);
                                                            bottomSheetDialog.show();
                                                        }

                                                    } else {
                                                        // The file already exists locally, so it plays
                                                        // offline without downloading.
                                                        pDialog.dismiss();
                                                        Intent intent=new Intent(context,OfflineVideoPlayerActivity.class);
                                                        intent.putExtra("video_detail", filepath);
                                                        context.startActivity(intent);
                                                    }
                                                }
                                            } else {
                                                // A video with an empty parts array reaches this
                                                // toast.
                                                Constant.setToast(context,"Download Available in 4-7 Days");
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, 2000);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    // Sends a HEAD request and reports whether the URL answers with HTTP 200.
    public static boolean exists(String URLName){
        boolean result = false;
        try {
            // setFollowRedirects is a static setting for every later HttpURLConnection in the
            // process; with it off, a redirect returns a 3xx code and the method reports false.
            HttpURLConnection.setFollowRedirects(false);
            HttpURLConnection con =
                    (HttpURLConnection) new URL(URLName).openConnection();
            con.setRequestMethod("HEAD");
            // The HEAD request fetches only status and headers, not the body; it does network I/O,
            // so on Android it cannot run on the main thread, and any exception, including that
            // one, yields false.
            result = (con.getResponseCode() == HttpURLConnection.HTTP_OK);
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, which lets the list deliver taps to the rows.
        return true;
    }

    /**
     * Cached in a group row's tag so recycled rows reuse the title view without another lookup.
     */
    class ViewHolderGroup {
        TextView lblSubCategoryName;
    }

    /**
     * Cached in a child row's tag so recycled rows reuse the title and thumbnail views.
     */
    class ViewHolderChild {
        TextView childTitle;
        ImageView childImage;
    }
    /**
     * Removes the local copy of one part and its database record, then closes the download sheet.
     * The file name is rebuilt from "vidd_url" just as at download time, so it targets the same
     * path.
     */
    private void canceldownload(BottomSheetDialog bottomSheetDialog,JSONObject item,JSONObject videodata){
        try {

            String videoUrl = videodata.getString("vidd_url");
            String fileName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
            String filepath = DownloadSupport.getVideoDirectory(context, new SessionManager(context)) + "/" + fileName;
            File found = new File(filepath);
            // The boolean result of delete is ignored, so a file that was never written is not an
            // error.
            found.delete();
            // Deletes by "vidd_id" and the file type "0" used on insert; no record exists yet when
            // the download is canceled before completion.
            repository.Delete(videodata.getString("vidd_id"),"0");


            // Made cancelable again because the download flow locked it before showing.
            bottomSheetDialog.setCancelable(true);
            bottomSheetDialog.dismiss();

        }catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

}

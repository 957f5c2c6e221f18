/*
 * Shows a vertical list of live classes parsed from the JSON array text in the "live" intent
 * extra, or an empty view when that array has no entries. Each row shows the entry's image and
 * title, plus a formatted start time when "vid_start_time" is not null. A tap on a row opens
 * YoutubeActivity with that row's whole JSON object as text. onCreate parses the array once, and
 * both the adapter and getItemCount read that same array.
 */
package dorretro.neonclasses.ui.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityAllLiveClassesBinding;
import dorretro.neonclasses.databinding.ItemRowAllLiveClassesBinding;
import dorretro.neonclasses.ui.youtube.YoutubeActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllLiveClasses extends AppCompatActivity {

    ActivityAllLiveClassesBinding binding;
    /**
     * Starts as an empty array, so an extra that fails to parse leaves length 0 and the empty view
     * is shown.
     */
    JSONArray liveVideo = new JSONArray();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllLiveClassesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        Constant.setStatusBar(this);
        binding.imgBack.setOnClickListener(view1 -> finish());
        try {
            // On a JSONException the error is only logged, and the field keeps its empty initial
            // array.
            liveVideo = new JSONArray(getIntent().getStringExtra("live"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (liveVideo.length()<=0){
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            LiveClassAdapter recyclerAdapter = new LiveClassAdapter(getApplicationContext(),liveVideo);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setAdapter(recyclerAdapter);
        }
    }

    /**
     * Binds each position of the parsed array to one row, using the JSON keys "vid_image",
     * "vid_title" and "vid_start_time".
     */
    public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.RecyclerViewHolder>{
        JSONArray listItem;
        Context context;
        ItemRowAllLiveClassesBinding binding;
        public LiveClassAdapter(Context context, JSONArray listItem){
            this.context = context;
            this.listItem = listItem;
        }
        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The binding field is replaced on every inflate; onBindViewHolder writes into the
            // holder passed to it.
            binding = ItemRowAllLiveClassesBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            // This holder's own views: the adapter's binding is the row created last.
            ItemRowAllLiveClassesBinding binding = ItemRowAllLiveClassesBinding.bind(holder.itemView);
            try {
                JSONObject jsonObject = listItem.getJSONObject(position);
                Constant.setImage(jsonObject.getString("vid_image"), binding.vidIcon, getApplicationContext());
                binding.txtTitle.setText(jsonObject.getString("vid_title"));
                // getString gives the text "null" for a JSON null value, so the check below
                // compares against that string rather than against Java null.
                String startTime = jsonObject.getString("vid_start_time");
                if (!startTime.equals("null")){
                    binding.vidStartTime.setVisibility(View.VISIBLE);
                    // Turns runs of "/" into a space, drops the "+05:30" offset, keeps only the
                    // text before the first space, then swaps "T" for a space. So
                    // "yyyy-MM-ddTHH:mm:ss+05:30" becomes "yyyy-MM-dd HH:mm:ss", which matches the
                    // parse pattern below.
                    String d = startTime.replaceAll("/+", " ").replace("+05:30", "").split(" ")[0].replaceAll("T", " ");
                    // A ParseException here jumps to the catch below, so the bold font, blink
                    // animation and click listener after this point are not set for this row.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d);
                    DateFormat sdf = new SimpleDateFormat("hh:mm aa");
                    DateFormat df = new SimpleDateFormat("dd MMM yyyy");
                    // The row shows day, short month name and year, then a 12-hour time; a parsed
                    // 14:05 ends in "@02:05 PM", with the AM/PM marker taken from the default
                    // locale.
                    binding.vidStartTime.setText("Start : "+df.format(date)+" @"+sdf.format(date));
                } else {
                    binding.vidStartTime.setVisibility(View.GONE);
                }
                binding.txtTitle.setTypeface(Constant.getFontsBold(getApplicationContext()));
                Constant.setBlinkAnim(binding.liveIcon);
                // The listener keeps the position from bind time. The holder is never reused (see
                // below) and the array does not change, so that position stays correct.
                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = listItem.getJSONObject(position);
                            Intent intent = new Intent(getApplicationContext(), YoutubeActivity.class);
                            // The row's object is sent as JSON text, to be parsed again by the
                            // receiving activity.
                            intent.putExtra("video_detail",""+jsonObject);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (JSONException | ParseException e) {
                e.printStackTrace();
            }
            // Holders are marked not recyclable, so RecyclerView inflates a new row for each
            // position it shows instead of reusing rows that scrolled away.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the activity's liveVideo, which is the same array the adapter holds as
            // listItem.
            return liveVideo.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder{
            private final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            public RecyclerViewHolder(ItemRowAllLiveClassesBinding itemView) {
                super(itemView.getRoot());

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same Constant calls as in onCreate run again each time the activity comes back to
        // the foreground.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}

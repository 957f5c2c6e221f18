/*
 * Binds each JSON object of listItem to a row showing its image and bold title, plus a start time
 * in the row named "live_video". type and name are fixed for each adapter: name decides whether
 * times show, and type goes back to the listener with the tapped position. Each holder sets its
 * click handler once and reads clickListener at tap time, so setClickListener may be called after
 * rows exist.
 */
package dorretro.neonclasses.ui.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ItemFreeClassesBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One horizontal row of videos on the videos tab (free, live or recent). A tap is handed to the
 * ClickListener with the position and the type this row was made with.
 */
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.RecyclerViewHolder> {

    public interface ClickListener {
        /**
         * May throw JSONException; the holder's click handler catches and logs it.
         */
        void onClickItem(int position, int type) throws JSONException;
    }

    Context context;
    JSONArray listItem;
    int type;
    String name;
    /**
     * Null until setClickListener is called; taps before then do nothing.
     */
    ClickListener clickListener;

    public RecyclerAdapter2(Context context, JSONArray listItem, int type, String name) {
        this.context = context;
        this.listItem = listItem;
        this.type = type;
        this.name = name;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(ItemFreeClassesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        try {
            JSONObject jsonObject = listItem.getJSONObject(position);
            Constant.setImage(jsonObject.getString("vid_image"), holder.binding.image, context);
            holder.binding.txtTitle.setText(jsonObject.getString("vid_title"));
            holder.binding.txtTitle.setTypeface(Constant.getFontsBold(context));
            // Only live classes show when they start, as AllLiveClasses does.
            holder.binding.vidStartTime.setVisibility(View.GONE);
            // A missing key gives the fallback "null", the same text a JSON null value turns into,
            // so both cases skip the time.
            String startTime = jsonObject.optString("vid_start_time", "null");
            if (name.equals("live_video") && !startTime.equals("null")) {
                // Drops the fixed +05:30 offset and turns the T separator into a space so the text
                // fits yyyy-MM-dd HH:mm:ss; it is then shown as day, short month name, year, and
                // 12-hour time with AM/PM.
                String d = startTime.replace("+05:30", "").replaceAll("T", " ");
                holder.binding.vidStartTime.setText("Start : " + new SimpleDateFormat("dd MMM yyyy @hh:mm aa")
                        .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d)));
                holder.binding.vidStartTime.setVisibility(View.VISIBLE);
            }
        } catch (JSONException | ParseException e) {
            // A bad date throws before the time is made visible, so that row shows no start time.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listItem.length();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemFreeClassesBinding binding;

        public RecyclerViewHolder(ItemFreeClassesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.parent.setOnClickListener(v -> {
                try {
                    if (clickListener != null) {
                        clickListener.onClickItem(getAdapterPosition(), type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}

/*
 * Lists subjects by name, with a down arrow and an up arrow on each row that swap visibility with
 * each other. Pressing down shows the up arrow, hides the nested sub_recyler and gives it a
 * five-column vertical grid layout; pressing up shows the down arrow again. Neither handler sets
 * an adapter on sub_recyler, and both leave it hidden.
 */
package dorretro.neonclasses.ui.test.examAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.R;
import dorretro.neonclasses.examDatabase.SqlDatabase;
import dorretro.neonclasses.model.OtUserTestSubjectViewItem;
import dorretro.neonclasses.model.QuestionModel;

import java.util.List;

public class OnlinePaperAdapter extends RecyclerView.Adapter<OnlinePaperAdapter.ViewHolder> {
    Context mContext;
    List<OtUserTestSubjectViewItem> otUserTestSubjectViewItems;
    SqlDatabase db;
    List<QuestionModel> questionModels;

    public OnlinePaperAdapter(List<OtUserTestSubjectViewItem> otUserTestSubjectViewItems,
                              Context mContext) {
        this.otUserTestSubjectViewItems = otUserTestSubjectViewItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public OnlinePaperAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and the same item_menu_ques_subject row layout
        // as PaperAdapter; attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_menu_ques_subject, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull OnlinePaperAdapter.ViewHolder holder, int position) {
        // position indexes otUserTestSubjectViewItems directly, so the list must stay in step with
        // getItemCount.
        final OtUserTestSubjectViewItem otUserTestSubjectViewItem = otUserTestSubjectViewItems.get(position);
        holder.txt_ques.setText(otUserTestSubjectViewItem.getSubName());

        // Listeners are set on every bind, replacing those left from the holder's previous
        // position.
        holder.im_arrow_down.setOnClickListener(v -> {
            holder.im_arrrow_up.setVisibility(View.VISIBLE);
            holder.sub_recyler.setVisibility(View.GONE);
            holder.im_arrow_down.setVisibility(View.GONE);
            // A new GridLayoutManager is created on each press, with five columns per row;
            // setLayoutManager replaces any earlier one.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.sub_recyler.setLayoutManager(layoutManager);
        });
        holder.im_arrrow_up.setOnClickListener(v -> {
            holder.im_arrow_down.setVisibility(View.VISIBLE);
            holder.sub_recyler.setVisibility(View.GONE);
            holder.im_arrrow_up.setVisibility(View.GONE);
        });
    }

    @Override
    public int getItemCount() {
        return otUserTestSubjectViewItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout sub_layout;
        TextView txt_ques;
        ImageView im_arrow_down, im_arrrow_up;
        RecyclerView sub_recyler;

        /**
         * Views are looked up once per holder, so each bind reuses the same references.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sub_layout = itemView.findViewById(R.id.sub_layout);
            txt_ques = itemView.findViewById(R.id.txt_ques);
            im_arrow_down = itemView.findViewById(R.id.im_arrow_down);
            im_arrrow_up = itemView.findViewById(R.id.im_arrrow_up);
            sub_recyler = itemView.findViewById(R.id.sub_recyler);
        }
    }
}

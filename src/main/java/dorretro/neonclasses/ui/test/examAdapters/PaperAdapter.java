/*
 * Lists the subjects of a test, and each row holds a five-column grid of that subject's questions
 * loaded from SqlDatabase. The grid is shown through ExamActivity.ExamListAdapter together with
 * the test's saved answers and the given examType. The down arrow collapses the grid and the up
 * arrow expands it again, each one swapping which arrow is visible.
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
import dorretro.neonclasses.model.QuestionModel;
import dorretro.neonclasses.model.SubjectModel;
import dorretro.neonclasses.model.UstQuesAnswerModel;
import dorretro.neonclasses.ui.test.ExamActivity;

import java.util.List;

public class PaperAdapter extends RecyclerView.Adapter<PaperAdapter.ViewHolder> {

	private Context mContext;
	List<SubjectModel> subjectDataTables;
	SqlDatabase db;
	List<QuestionModel> questionModels;
	List<UstQuesAnswerModel> ustQuesAnswerModels;
	/**
	 * Passed unchanged to every row's ExamListAdapter.
	 */
	int examType;


	public PaperAdapter(List<SubjectModel> subjectDataTables, Context mContext, int examType) {
		this.subjectDataTables = subjectDataTables;
		this.mContext = mContext;
		this.examType = examType;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_ques_subject, viewGroup, false);
		ViewHolder viewHolder = new ViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
		final SubjectModel subjectDataTable = subjectDataTables.get(position);
		holder.txt_ques.setText(subjectDataTable.sub_name);
		// A new SqlDatabase is opened on each bind. The db, questionModels and ustQuesAnswerModels
		// fields are overwritten every time, so they hold only the most recent bind's values.
		db = new SqlDatabase(mContext);

		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		holder.sub_recyler.setLayoutManager(layoutManager);

		// Questions are filtered by both subject id and test id, but answers by test id only, so
		// each row's inner adapter receives all the answers of the test.
		questionModels = db.getQuestionData(subjectDataTable.sub_id, subjectDataTable.tsd_test_id);
		ustQuesAnswerModels = db.getUstQuesAnswerTable(subjectDataTable.tsd_test_id);

		// A subject with no questions hides its grid and gets no adapter; pressing up later still
		// makes the empty grid visible.
		if (questionModels.size() == 0) {
			holder.sub_recyler.setVisibility(View.GONE);
		} else {
			holder.sub_recyler.setVisibility(View.VISIBLE);
			ExamActivity.ExamListAdapter adapter = new ExamActivity.ExamListAdapter(mContext, questionModels, ustQuesAnswerModels, examType);
			holder.sub_recyler.setAdapter(adapter);
		}
		holder.im_arrow_down.setOnClickListener(v -> {
			holder.im_arrrow_up.setVisibility(View.VISIBLE);
			holder.sub_recyler.setVisibility(View.GONE);
			holder.im_arrow_down.setVisibility(View.GONE);


		});
		holder.im_arrrow_up.setOnClickListener(v -> {
			holder.im_arrow_down.setVisibility(View.VISIBLE);
			holder.sub_recyler.setVisibility(View.VISIBLE);
			holder.im_arrrow_up.setVisibility(View.GONE);
		});
		// Without recycling, each row keeps its own inner adapter and its expanded or collapsed
		// state, instead of that state passing to another subject's row.
		holder.setIsRecyclable(false);
	}

	@Override
	public int getItemCount() {
		return subjectDataTables.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		LinearLayout sub_layout;
		TextView txt_ques;
		ImageView im_arrow_down, im_arrrow_up;
		RecyclerView sub_recyler;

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

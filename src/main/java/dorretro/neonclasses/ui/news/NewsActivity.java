/*
 * Fetches the news list for the current user and shows it as a vertical list. onCreate binds the
 * layout, sets the list's layout manager and starts getNews. getNews hands the reply's "results"
 * array, unchanged, to NewsAdapter, which reads each item's title, date, description and image
 * while a row binds. A reply whose message is not "ok" shows the server's "notification" text
 * instead.
 */
package dorretro.neonclasses.ui.news;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityNewsBinding;
import dorretro.neonclasses.databinding.ItemNewsBinding;
import dorretro.neonclasses.session.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news and current affairs of dashboard/getnews, newest first as the server sends them.
 */
public class NewsActivity extends AppCompatActivity {

    private ActivityNewsBinding binding;
    ProgressDialog pDialog;
    SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        binding.txtHello.setTypeface(Constant.getFontsBold(getApplicationContext()));
        binding.imgBack.setOnClickListener(view -> finish());
        session = new SessionManager(getApplicationContext());
        pDialog = Constant.getProgressBar(this);
        // The layout manager is set before the request, so the list can lay out as soon as an
        // adapter arrives.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        getNews();
    }

    private void getNews() {
        if (!pDialog.isShowing())
            pDialog.show();
        // clone gives a fresh call on each run of getNews, since one Retrofit call can be executed
        // only once.
        Constant.getUrl().getnewsserver(session.getUserId()).clone().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pDialog.dismiss();
                // A null body, as Retrofit gives for a non-2xx reply, ends here: the dialog is
                // gone and nothing else is shown.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        if (jsonObject.getString("message").equals("ok")) {
                            // This endpoint's array key is "results", not the "result" that the
                            // other list screens read.
                            binding.recycler.setAdapter(new NewsAdapter(jsonObject.getJSONArray("results")));
                        } else {
                            // If "notification" is absent, getString throws and the catch below
                            // shows the generic toast instead.
                            Constant.setToast(NewsActivity.this, jsonObject.getString("notification"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Constant.setToast(NewsActivity.this, "Server Not Responding");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pDialog.dismiss();
                Constant.setToast(NewsActivity.this, "Server Not Responding");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {

        /**
         * The array from the reply. Rows are read from it by position, and its length is the item
         * count.
         */
        final JSONArray news;

        NewsAdapter(JSONArray news) {
            this.news = news;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            try {
                JSONObject item = news.getJSONObject(position);
                holder.row.txtTitle.setText(item.getString("news_title"));
                holder.row.txtTitle.setTypeface(Constant.getFontsBold(NewsActivity.this));
                holder.row.txtDate.setText(item.getString("news_date"));
                holder.row.txtDes.setText(item.getString("news_description"));
                // The image value is passed whole to setImage, with no base URL put in front of
                // it.
                Constant.setImage(item.getString("news_image"), holder.row.image, getApplicationContext());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return news.length();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemNewsBinding row;

            Holder(ItemNewsBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}

/*
 * Reads the test's extras once in onCreate, shows the instructions HTML from a string resource,
 * and lets the student pick a language in a bottom sheet before starting. langStatus is the state
 * that the sheet writes and the Start button reads; it stays 0 unless Hindi is picked. finish()
 * after starting takes this screen off the back stack, so Back from the exam does not return here.
 */
package dorretro.neonclasses.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.R;
import dorretro.neonclasses.databinding.ActivityAttemptInstructionBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Instructions before a test, with the language choice. Start opens ExamActivity with the extras
 * this screen was given (test_id, type, examType) and the chosen langStatus: 0 English, 1 Hindi.
 */
public class AttemptInstruction extends AppCompatActivity {

    private ActivityAttemptInstructionBinding binding;
    String test_id = "";
    String type = "";
    int examType;
    /**
     * Only the sheet's options change it, and each one updates the tvLang label in the same click
     * so the two stay in step.
     */
    int langStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAttemptInstructionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        test_id = getIntent().getStringExtra("test_id");
        type = getIntent().getStringExtra("type");
        // A missing examType becomes 0; a missing test_id or type becomes null and is passed on as
        // null.
        examType = getIntent().getIntExtra("examType", 0);

        binding.back.setOnClickListener(view -> finish());

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // A null base URL loads the HTML with no origin; the spinner is hidden in onPageFinished
        // once it renders.
        binding.webview.loadDataWithBaseURL(null, getString(R.string.exam_instructions_html), "text/html", "UTF-8", null);

        binding.btnSelectLanguage.setOnClickListener(view -> selectLanguage());

        binding.btnStartTest.setOnClickListener(view -> {
            Intent intent = new Intent(AttemptInstruction.this, ExamActivity.class);
            intent.putExtra("test_id", test_id);
            intent.putExtra("type", type);
            intent.putExtra("examType", examType);
            intent.putExtra("langStatus", langStatus);
            startActivity(intent);
            finish();
        });
    }

    private void selectLanguage() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AttemptInstruction.this);
        bottomSheetDialog.setContentView(R.layout.lang_layout);
        TextView tv_hindi = bottomSheetDialog.findViewById(R.id.tv_hindi);
        TextView tv_english = bottomSheetDialog.findViewById(R.id.tv_english);
        TextView tv_cancle = bottomSheetDialog.findViewById(R.id.tv_Cancle);

        tv_english.setOnClickListener(v -> {
            langStatus = 0;
            binding.tvLang.setText(R.string.exam_english);
            bottomSheetDialog.dismiss();
        });
        tv_hindi.setOnClickListener(v -> {
            langStatus = 1;
            binding.tvLang.setText(R.string.exam_hindi);
            bottomSheetDialog.dismiss();
        });
        // Cancel leaves both langStatus and the label as they were.
        tv_cancle.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();
    }
}

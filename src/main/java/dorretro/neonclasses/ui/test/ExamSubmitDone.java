package dorretro.neonclasses.ui.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.R;

/**
 * Shown once ExamActivity's submission is accepted; Done returns to where the test was opened.
 */
public class ExamSubmitDone extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_submit_done);
        findViewById(R.id.btn_done).setOnClickListener(view -> finish());
    }
}

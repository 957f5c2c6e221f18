/*
 * Shows the help menu, whose rows open the support ticket history, an email composer addressed to
 * the help mailbox, and the FAQ page inside WebActivity.
 */
package dorretro.neonclasses.ui.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.databinding.ActivityHelpBinding;
import dorretro.neonclasses.ui.webview.WebActivity;

public class HelpActivity extends AppCompatActivity {

    private ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
        binding.imgBack.setOnClickListener(view -> finish());
        // The greeting heading uses the bold font supplied by Constant.
        binding.txtHello.setTypeface(Constant.getFontsBold(this));

        binding.txtSupport.setOnClickListener(view -> {
            Intent intent = new Intent(this, TicketHistoryActivity.class);
            startActivity(intent);
        });

        binding.txtMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with a plain text type lets the user pick a mail app; EXTRA_EMAIL
                // must be given as a String array of recipients.
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL,new String[]{"help@school.example"});
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        binding.txtFaq.setOnClickListener(view -> {
            // WebActivity receives the page title and address under the keys title and url.
            Intent intent = new Intent(HelpActivity.this,WebActivity.class);
            intent.putExtra("title","FAQ");
            intent.putExtra("url","https://school.example/testapi/pages/faq");
            startActivity(intent);
        });

        binding.txtSupport.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), TicketHistoryActivity.class)));
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen, returning to whatever opened it.
        finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The Constant checks from onCreate run again whenever the screen resumes.
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}

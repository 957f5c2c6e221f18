/*
 * Entry screen that offers a choice between Login and Register. On API 23 and above it first asks
 * for any permission in its list that is not yet granted. It stores a device description and the
 * ANDROID_ID in Constant's static fields, which Login sends with its login request. Both buttons
 * finish this screen after starting the next one.
 */
package dorretro.neonclasses.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.R;

import java.util.ArrayList;
import java.util.List;

public class Intro extends AppCompatActivity {

    /**
     * Request code passed to requestPermissions to identify this batch of requests.
     */
    public static final int MULTIPLE_PERMISSIONS = 100;
    TextView welcomtoneon;
    TextView welcomdesc;
    TextView loginbutton;
    TextView registerbutton;
    String osName="";
    /**
     * Each entry is checked on its own, and only the ones not yet granted are requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_SECURE_SETTINGS,
            Manifest.permission.ACCESS_FINE_LOCATION};
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        activity=this;

        Constant.adbEnabled(this);
        Constant.checkAdb(this);

        welcomtoneon = findViewById(R.id.welcomtoneon);
        welcomdesc = findViewById(R.id.welcomdesc);
        loginbutton = findViewById(R.id.loginbutton);
        registerbutton = findViewById(R.id.registerbutton);
        welcomtoneon.setTypeface(Constant.getFontsBold(getApplicationContext()));
        welcomdesc.setTypeface(Constant.getFonts(getApplicationContext()));
        loginbutton.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        registerbutton.setTypeface(Constant.getsemiFonts(getApplicationContext()));
        // Runtime permission requests exist from Android M (API 23) on. Older versions grant
        // permissions at install time, so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        }
        // Built from three parts joined by single spaces: base OS, release and brand. It is set in
        // onCreate, before either button can open Login, which reads it in doLogin.
        Constant.device_info= Build.VERSION.BASE_OS+" "+Build.VERSION.RELEASE+" "+Build.BRAND;
        // ANDROID_ID for this device, sent by Login as the device id.
        Constant.device_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        loginbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent login_page = new Intent(activity, Login.class);
                // NEW_TASK and CLEAR_TOP are added, and finish() follows, so Intro is not left
                // under Login. Login's own back handler starts Intro again.
                login_page.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login_page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(login_page);
                finish();
            }
        });
        registerbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent register = new Intent(activity, Register.class);
                register.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                register.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(register);
                finish();
            }
        });
    }

    private void checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        // When every permission is already granted, no dialog appears. Otherwise the request runs
        // asynchronously, and onCreate goes on without waiting for the answer.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new
                    String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS );
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        Constant.adbEnabled(this);
        Constant.checkAdb(this);
    }
}

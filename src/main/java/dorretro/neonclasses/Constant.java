package dorretro.neonclasses;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import dorretro.neonclasses.api.GetResponse;


import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Values shared between screens, and the small helpers they all call. The backend's address is
 * the string resource base_url, read by NeonApp when the process starts.
 */
public class Constant {

    public static String BASE_URL;
    public static String inExamImgUrl;

    public static String device_id = "";
    public static String device_info = "";
    public static String device_model = "";
    public static String fcm_token = "";
    public static String fcm_call = "No";
    public static String token = "";
    public static String skip = "no";
    public static String fragments = "main";
    /** "0" until the dashboard has been loaded once; HomeFragment then rebuilds from alldashboarditem. */
    public static String home = "0";
    public static JSONObject alldashboarditem;
    public static String player_setting = "0";
    public static String CUSTOM_MESSAGE = "";
    public static String PSC_TEXT = "";
    public static String PSC_URL = "";
    public static String couponDiscount = "0";
    public static String amountAfterCoupon = "";
    public static ImageLoader imageLoader_;

    // the player screens' watermark views, shown in turn by UserIdShowOnPlayer
    public static TextView UserId1, UserId2, UserId3, UserId4, UserId5;

    // the exam screen's views, set by ExamActivity and filled by HelperFile
    public static int clickedQue, exLang, examTyped, tlqUniqueId;
    public static int subCorrect, subWrong, subSkipped;
    public static List questionModelList = new ArrayList<>();
    public static TextView tvquestion_no, txtOptionA, txtOptionB, txtOptionC, txtOptionD, txtOptionE;
    public static WebView webQuestion, webSolution;
    public static LinearLayout llReview, llReview1;
    public static LinearLayout llOptionA, llOptionB, llOptionC, llOptionD, llOptionE;
    public static LinearLayout llIndexA, llIndexB, llIndexC, llIndexD, llIndexE;
    public static CardView cardOptA, cardOptB, cardOptC, cardOptD, optCardE, solutionCardView;
    public static CardView btnNext, btnPrevious;
    public static ImageView imgOptionA, imgOptionB, imgOptionC, imgOptionD, imgOptionE, imgSolution;

    private static GetResponse getResponse;
    private final Context context;

    public Constant(Context context) {
        this.context = context;
    }

    /** Records in the app's preferences whether the exam questions are stored in SqlDatabase. */
    public void writeInsertedData(boolean inserted) {
        context.getSharedPreferences(context.getString(R.string.pref_file), Context.MODE_PRIVATE).edit()
                .putBoolean(context.getString(R.string.pref_inserted), inserted).apply();
    }

    /** The backend's form-post calls; replies come back as text, on the main thread. */
    public static GetResponse getUrl() {
        if (getResponse == null) {
            getResponse = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(GetResponse.class);
        }
        return getResponse;
    }

    /** The test-series calls go to the same backend. */
    public static GetResponse getTestSeriesUrl() {
        return getUrl();
    }

    public static ImageLoaderConfiguration getImageLoaderConfig(Context context) {
        return new ImageLoaderConfiguration.Builder(context).build();
    }

    public static ProgressDialog getProgressBar(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.please_wait));
        dialog.setCancelable(false);
        return dialog;
    }

    public static Typeface getFonts(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getsemiFonts(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getFontsBold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static void setToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens a link in the app that handles it, or says that no app can. */
    public static void openLink(Context context, Uri link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, link));
        } catch (ActivityNotFoundException e) {
            setToast(context, "No app can open this link");
        }
    }

    public static void logPrint(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void setImage(String url, ImageView imageView, Context context) {
        Glide.with(context.getApplicationContext()).load(url).into(imageView);
    }

    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.purple_700));
    }

    public static void setBlinkAnim(View view) {
        Animation blink = new AlphaAnimation(0.2f, 1.0f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }

    public static void showkeyboard(Context context, EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyBoard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** The discount of price on actual in whole percent, or "" when there is none. */
    public static String getdiscount(String actual, String price) {
        try {
            double actualPrice = Double.parseDouble(actual);
            double offerPrice = Double.parseDouble(price);
            if (actualPrice <= 0 || offerPrice >= actualPrice) {
                return "";
            }
            return String.valueOf(Math.round((actualPrice - offerPrice) * 100 / actualPrice));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** Bytes in megabytes, to two decimals. */
    public static double getFileSizeInMb(double bytes) {
        return Math.round(bytes / (1024 * 1024) * 100) / 100.0;
    }

    /** True when USB debugging is switched on. */
    public static boolean adbEnabled(Activity activity) {
        return Settings.Global.getInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /**
     * With USB debugging on, the screen is covered by a dialog that can't be dismissed: its one
     * button opens the developer settings and closes the app.
     */
    public static void checkAdb(Activity activity) {
        if (!adbEnabled(activity)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.usb_debugging_title)
                .setMessage(R.string.usb_debugging_message)
                .setCancelable(false)
                .setPositiveButton(R.string.usb_debugging_settings, (dialog, which) -> {
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                    activity.finishAffinity();
                })
                .show();
    }

    /** The dialog shown while a test is submitted, with the counts of the attempt. */
    public static AlertDialog alertDialog(Activity activity, ViewGroup viewGroup, String correct, String wrong, String skipped) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.submitting_test)
                .setMessage(activity.getString(R.string.submit_counts, correct, wrong, skipped))
                .setCancelable(false)
                .create();
    }
}

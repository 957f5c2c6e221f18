/*
 * Keeps the logged-in user's profile and login flag in the BQCSPref shared preferences file, and
 * routes the user to MainActivity or Intro based on that flag. createLoginSession fills the file
 * from a login JSON response, and updateUserDetails overwrites the editable profile fields. The
 * getters read these values back, returning null for anything never stored. logoutUser wipes the
 * file and returns to Intro. All instances share the static _context, and each instance writes
 * through the one editor it gets in its constructor.
 */
package dorretro.neonclasses.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dorretro.neonclasses.Constant;
import dorretro.neonclasses.MainActivity;
import dorretro.neonclasses.login.Intro;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {

    public static final String IS_LOGIN = "IsLoggedIn";
    public static final String USER_ID = "user_id";
    public static final String USER_SHARE_CODE = "student_registration_id";
    public static final String USER_EMAIL = "user_email";
    public static final String SHOWCASE = "showcase";
    /**
     * PREF_NAME and AUTO_PREF_NAME are the same name, so pref and autocompletepref open one file
     * and both editors write to the same data.
     */
    public static final String PREF_NAME = "BQCSPref";
    public static final String AUTO_PREF_NAME = "BQCSPref";
    /**
     * Static, so every constructor call replaces it for all instances, and checkLogin and
     * logoutUser start activities from whichever context was stored last.
     */
    static Context _context;
    public static final String USER_NAME = "user_name";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String USER_PHONE = "user_phone";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    SharedPreferences autocompletepref;
    SharedPreferences.Editor autocompeditor;
    int PRIVATE_MODE = 0;
    private Activity activity;

    /**
     * Stores the application context rather than the activity, so the static field does not hold
     * the activity itself.
     */
    public SessionManager(Activity mactivity) {
        activity = mactivity;
        this._context = activity.getApplicationContext();
        pref = activity.getApplicationContext().getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        autocompletepref = _context.getSharedPreferences(AUTO_PREF_NAME, PRIVATE_MODE);
        autocompeditor = autocompletepref.edit();
    }

    public SessionManager(Context context) {
        this._context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        autocompletepref = _context.getSharedPreferences(AUTO_PREF_NAME, PRIVATE_MODE);
        autocompeditor = autocompletepref.edit();
    }

    public SharedPreferences.Editor getSessionEditor() {
        return editor;
    }

    public void setShowcase(String value) {
        editor.putString(SHOWCASE, value).commit();
    }

    /**
     * Unlike isLoggedIn, this tells a flag that was never written apart from one that was: it
     * returns null in the first case and "true" or "false" as text otherwise. After logoutUser
     * clears the file it returns null again.
     */
    public String getIsLogin() {
        return pref.contains(IS_LOGIN) ? String.valueOf(pref.getBoolean(IS_LOGIN, false)) : null;
    }

    public String getUserId() {
        return pref.getString(USER_ID, null);
    }

    public String getUserName() {
        return pref.getString(USER_NAME, null);
    }

    public String getFirstName() {
        return pref.getString(FIRST_NAME, null);
    }

    public String getLastName() {
        return pref.getString(LAST_NAME, null);
    }

    public String getUserPhone() {
        return pref.getString(USER_PHONE, null);
    }

    public String getUserEmail() {
        return pref.getString(USER_EMAIL, null);
    }

    public String getUserShareCode() {
        return pref.getString(USER_SHARE_CODE, null);
    }

    public boolean isLoggedIn() {

        return pref.getBoolean(IS_LOGIN, false);
    }

    //Create Login session
    public void createLoginSession(final JSONObject response) {

        // All six fields are read before any put, so a missing key throws JSONException before
        // this method stages anything and nothing is committed.
        try {

            String firstName = response.getString("student_first_name");
            String lastName = response.getString("student_last_name");
            String mobileNumber = response.getString("student_phone");
            String useremail = response.getString("student_email");
            String userId = response.getString("student_id");
            String shareCode = response.getString("student_registration_id");
            editor.putBoolean(IS_LOGIN, true);
            editor.putString(USER_ID, userId);

            // When both names are empty the concatenation is a single space, and a greeting
            // placeholder is stored instead. If only one name is empty, e.g. first "A" and last
            // "", the else branch still runs and stores "A " with its trailing space.
            String adminfull = firstName + " " + lastName;
            if (adminfull.equals(" ")) {
                editor.putString(USER_NAME, "Hello Buddy");
                editor.putString(FIRST_NAME, "");
                editor.putString(LAST_NAME, "");
            } else {
                editor.putString(USER_NAME, adminfull);
                editor.putString(FIRST_NAME, firstName);
                editor.putString(LAST_NAME, lastName);
            }
            editor.putString(USER_PHONE, mobileNumber);
            editor.putString(USER_EMAIL, useremail);
            editor.putString(USER_SHARE_CODE, shareCode);
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects map keys equal to the preference key constants, such as "user_name". A missing entry
     * yields null, and putString with null removes that key. The login flag, user id and share
     * code are left unchanged.
     */
    public void updateUserDetails(final HashMap<String, String> updateDataHashMap) {

        editor.putString(USER_NAME, updateDataHashMap.get(USER_NAME));
        editor.putString(FIRST_NAME, updateDataHashMap.get(FIRST_NAME));
        editor.putString(LAST_NAME, updateDataHashMap.get(LAST_NAME));
        editor.putString(USER_PHONE, updateDataHashMap.get(USER_PHONE));
        editor.putString(USER_EMAIL, updateDataHashMap.get(USER_EMAIL));
        editor.commit();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because _context may be a non-activity context such as the
     * application context. Both values of Constant.skip send a logged-out user to Intro.
     */
    public void checkLogin() {
        if (this.isLoggedIn()) {
            Intent i = new Intent(_context, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        } else {
            if (Constant.skip.equals("no") ) {
                Intent i = new Intent(_context, Intro.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                _context.startActivity(i);
            } else {
                Intent i = new Intent(_context, Intro.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                _context.startActivity(i);
            }
        }
    }

    public void logoutUser() {
        // clear drops every key in BQCSPref, including showcase, so afterwards isLoggedIn is false
        // and getIsLogin returns null.
        editor.clear();
        editor.commit();
        Constant.fragments = "main";
        Intent i = new Intent(_context, Intro.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);
    }
}

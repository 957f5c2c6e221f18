/*
 * Holds a list of exam cart items, each a JSON object with cart_id and cart_type. The list lives
 * both in the static CART_ARRAY and as a JSON string in the EXAMPref preferences file.
 * createExamSession replaces both copies, and removeexamsessionitems filters a given array and
 * saves the result through it. isInExamSession searches only the in-memory array. Nothing here
 * parses the stored string back into CART_ARRAY, so after a process restart the array stays empty
 * until createExamSession runs again.
 */
package dorretro.neonclasses.session;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import dorretro.neonclasses.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class examtempsession {

    public static final String CART_ARRAY_STRING = "CART_ARRAY_STRING";
    public static final String SHOWCASE = "showcase";
    /**
     * Shared by all instances and starts empty in each new process.
     */
    public static JSONArray  CART_ARRAY = new JSONArray();
    public static final String PREF_NAME = "EXAMPref";
    public static final String AUTO_PREF_NAME = "EXAMPref";
    /**
     * Static, so each constructor call replaces it for every instance.
     */
    static Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    SharedPreferences autocompletepref;
    SharedPreferences.Editor autocompeditor;
    int PRIVATE_MODE = 0;

    private Activity activity;


    public examtempsession(Activity mactivity) {
        activity = mactivity;
        this._context = activity.getApplicationContext();
        pref = activity.getApplicationContext().getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        autocompletepref = _context.getSharedPreferences(AUTO_PREF_NAME, PRIVATE_MODE);
        autocompeditor = autocompletepref.edit();
    }

    public examtempsession(Context context) {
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

    public String getexamsessionjsonarray() {
        return pref.getString(CART_ARRAY_STRING, null);
    }

    /**
     * Filters the array passed in, not CART_ARRAY, dropping every entry whose cart_id and
     * cart_type both match, duplicates included. For example, removing ("5", "pdf") from [5/pdf,
     * 5/video] keeps only 5/video. An entry lacking either key throws JSONException before
     * anything is saved.
     */
    public void removeexamsessionitems(final JSONArray cartarrray,final String bookitemid, final String bookitemtype) throws JSONException {

        JSONArray newJsonArray =new JSONArray();
        for (int i = 0; i < cartarrray.length(); i++) {

            JSONObject responseJSONObject = cartarrray.getJSONObject(i);
            String course_id = responseJSONObject.getString("cart_id");
            String courseType = responseJSONObject.getString("cart_type");
            if(!(course_id.equals(bookitemid)&& courseType.equals(bookitemtype))){
                newJsonArray.put(responseJSONObject);
            }
        }
        createExamSession(newJsonArray);

    }

    /**
     * Scans the whole array without stopping at the first match, and returns true if any entry
     * matches both id and type.
     */
    public Boolean isInExamSession(final String bookitemid, final String bookitemtype) throws JSONException {

        Boolean isInSession  = false ;
        for (int i=0;i<CART_ARRAY.length();i++){
            JSONObject responseJSONObject = CART_ARRAY.getJSONObject(i);
            String course_id = responseJSONObject.getString("cart_id");
            String courseType = responseJSONObject.getString("cart_type");
            if(course_id.equals(bookitemid)&& courseType.equals(bookitemtype)){
                isInSession=true;
            }
        }
        return isInSession;
    }


    //Store the exam cart items
    public void createExamSession(final JSONArray responseJSONObject) {

        try {
            // Keeps the caller's array object itself, so later changes to it show up in CART_ARRAY
            // but not in the stored string until the next call.
            CART_ARRAY = responseJSONObject;
            editor.putString(CART_ARRAY_STRING, CART_ARRAY+"");
            editor.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the whole EXAMPref file, including showcase. The in-memory CART_ARRAY is emptied
     * as well.
     */
    public void clearcart() {
        editor.clear();
        editor.commit();
        CART_ARRAY = new JSONArray();
        // Sets the same value that SessionManager.logoutUser sets.
        Constant.fragments = "main";
    }
}

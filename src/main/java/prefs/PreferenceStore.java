/* The app's stored settings: scan credits, the saved quiz result type and the first-launch flags. */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbenex.faceage.App;

public class PreferenceStore {

    private static final String SCAN_COUNT = "scan_count";
    private static final String SAVED_TYPE = "saved_type";

    private static PreferenceStore instance;

    private final App app;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private PreferenceStore(App app) {
        this.app = app;
        preferences = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The store of the running App. */
    public static PreferenceStore getInstance() {
        if (instance == null || instance.app != App.instance) {
            instance = new PreferenceStore(App.instance);
        }
        return instance;
    }

    public int getScanCount() {
        return preferences.getInt(SCAN_COUNT, 0);
    }

    public void setScanCount(int count) {
        editor.putInt(SCAN_COUNT, count).commit();
    }

    /** The lower-case key of the saved quiz result, such as "intj"; empty when there is none. */
    public String getSavedType() {
        return preferences.getString(SAVED_TYPE, "");
    }

    public void setSavedType(String type) {
        editor.putString(SAVED_TYPE, type).commit();
    }
}

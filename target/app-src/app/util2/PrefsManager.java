package app.util2;

import android.content.SharedPreferences;

public class PrefsManager {

    public static PrefsManager instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * Lazily creates one shared instance; the inner check stops two threads that both saw null
     * from each creating one.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

}

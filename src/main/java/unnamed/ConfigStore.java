package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads the app's stored settings (the SharedPreferences file that UserPrefs writes). */
public final class ConfigStore {
    private static volatile ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    /** The stored text for key, or "" when nothing is stored. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }
}

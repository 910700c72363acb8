/*
 * Opens an app-private SharedPreferences file, named by the caller, through the supplied Context.
 */
package velviTra.queueQualifiedCo.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPrefsOpener {
    public static SharedPreferences openPrefs(@NonNull Context context, String config) {
        return context.getSharedPreferences(config, Context.MODE_PRIVATE);
    }
}

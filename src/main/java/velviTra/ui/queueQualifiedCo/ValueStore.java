package velviTra.ui.queueQualifiedCo;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device values for the device id: ANDROID_ID and the IMEI, "" when the system gives none. */
public class ValueStore {
    public static String fetchValue(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return value == null ? "" : value;
    }

    public static String readValue(Context context) {
        try {
            String value = context.getSystemService(TelephonyManager.class).getImei();
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}

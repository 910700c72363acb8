package velviTra.ui.queueQualifiedCo;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device values for the device id: ANDROID_ID and the IMEI, "" when the system gives none. */
public class DeviceValues {
    public static String getAndroidId(Context context) {
        String value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return value == null ? "" : value;
    }

    public static String getImei(Context context) {
        try {
            String value = context.getSystemService(TelephonyManager.class).getImei();
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Converts dp to pixels and reads the screen size in pixels from the activity's default display.
 */
package velviTra.destroyCreate.device.info;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Conversions between dp and pixels, and the screen's size. */
public final class DensityUtil {
    private DensityUtil() {}

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5, which is cast to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /**
     * Fills a fresh DisplayMetrics on each call, so the sizes follow the current rotation.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}

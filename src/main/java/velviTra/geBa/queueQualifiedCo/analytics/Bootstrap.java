/*
 * init calls AnalyticsHelper.getInstance() and discards the result, so only that call's side
 * effects matter.
 */
package velviTra.geBa.queueQualifiedCo.analytics;

import codec.StringDecoder;

public class Bootstrap {
    private static final String TAG = StringDecoder.decodeSeedFirst((byte) -76, new byte[]{}, new byte[]{});

    public static void init() {
        AnalyticsHelper.getInstance();
    }
}

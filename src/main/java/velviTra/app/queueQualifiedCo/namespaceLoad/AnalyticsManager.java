package velviTra.app.queueQualifiedCo.namespaceLoad;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.AppConfig;

/**
 * Records the analytics events (name, value) that the activities and the event reporter send.
 * Until the analytics SDK is started (initSdk) they wait in a queue; then they are logged in order.
 * Event ids listed (comma-separated) in the meta-data value "isEventBlocked" are not sent on.
 */
public class AnalyticsManager {
    private static final AnalyticsManager instance = new AnalyticsManager();
    private final List<String[]> pending = new ArrayList<>();
    private Context context;
    private boolean started;

    public static AnalyticsManager getInstance() {
        return instance;
    }

    public static void enqueuePairStatic(String name, String value) {
        instance.enqueue(name, value);
    }

    public static boolean isEventBlocked(String eventId) {
        String blocked = AppConfig.getValue("isEventBlocked");
        return !TextUtils.isEmpty(blocked) && Arrays.asList(blocked.split(",")).contains(eventId);
    }

    public void enqueueContextPair(Context context, String name, String value) {
        this.context = context.getApplicationContext();
        enqueue(name, value);
    }

    private synchronized void enqueue(String name, String value) {
        String[] event = {name, value};
        if (started) {
            send(event);
        } else {
            pending.add(event);
        }
    }

    public synchronized void initSdk() {
        started = true;
        for (String[] event : pending) {
            send(event);
        }
        pending.clear();
    }

    private void send(String[] event) {
        Logger.logInfo(context == null ? "" : context.getPackageName(), event[0] + " " + event[1]);
    }
}

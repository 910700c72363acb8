// Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk.GameAnalytics). There is no collector
// server: it keeps the build and keys it is initialized with and a log of the design events it
// would send (sent) once it is initialized.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {
    public static final List<String> sent = new ArrayList<>();
    private static String build;
    private static String gameKey;

    public static void configureBuild(String build) {
        GameAnalytics.build = build;
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        GameAnalytics.gameKey = gameKey;
    }

    public static void addDesignEvent(String eventId) {
        if (gameKey != null) {
            sent.add(build + " " + eventId);
        }
    }

    public static void addDesignEvent(String eventId, double value) {
        if (gameKey != null) {
            sent.add(build + " " + eventId + " " + value);
        }
    }
}

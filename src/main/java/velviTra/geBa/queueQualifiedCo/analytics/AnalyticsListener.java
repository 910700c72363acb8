/*
 * Callback contract for analytics back ends: subclasses must implement initialize,
 * logEventWithParam and logEventWithValue. Every other hook defaults to an empty body, so a
 * subclass overrides only the events it handles.
 */
package velviTra.geBa.queueQualifiedCo.analytics;

import android.app.Activity;

public abstract class AnalyticsListener {
    abstract void initialize(Activity activity);

    abstract void logEventWithParam(String eventId, String arg);

    abstract void logEventWithValue(final String id, final int value);

    void logEventWithLong(final String id, final long value){}

    void logDesignEvent(final String component, final String event) {
    }

    void logEvent(final String id, final String additionalInfo) {

    }

    void logInfo(final String message) {
    }

    void logError(final String error) {
    }

    void logMessage(final String message) {
    }

    void onPause(final Activity activity) {
    }

    void onResume(final Activity activity) {
    }

    void onStop(final Activity activity) {
    }
}

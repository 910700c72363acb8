package app.ads.base;

/**
 * Single-method callback notified once some work has completed.
 */
public interface SimpleCallback {
    void onComplete();
}

/*
 * Callback contract with one hook for a start and one for a finish.
 */
package app.ads.base;

public interface AdLifecycleCallback {
    void onStart();

    void onFinish();
}

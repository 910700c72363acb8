/*
 * Callback interface with one method, onFinished, for signalling completion.
 */
package app.ads.base;

public interface AdCallback {
    void onFinished();
}

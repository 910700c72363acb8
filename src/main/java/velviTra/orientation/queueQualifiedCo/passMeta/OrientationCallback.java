/*
 * Callback whose single no-argument method reacts to an orientation change.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

public interface OrientationCallback {
    void onOrientationChanged();
}

/*
 * Holds one DialogHelper instance, created once when this holder class is first used.
 */
package velviTra.destroyCreate.featureCheOv;

class InstanceHolder {
    static final DialogHelper instance = new DialogHelper();

    private InstanceHolder() {
    }
}

/*
 * Adds nothing to efBinding; code reaches efBinding's static state through this name.
 */
package velviTra.destroyCreate.featureCheOv;

class PurchaseState extends efBinding {
}

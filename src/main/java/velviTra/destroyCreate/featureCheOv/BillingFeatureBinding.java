/*
 * Subclass of efBinding that adds no members; all behavior is inherited.
 */
package velviTra.destroyCreate.featureCheOv;

class BillingFeatureBinding extends efBinding {
}

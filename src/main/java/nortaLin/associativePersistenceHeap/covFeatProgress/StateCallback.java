/*
 * Empty interface; it declares no methods for implementers.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public interface StateCallback {
}

/*
 * Declares a single native method mapping a String tag to an int.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

public class maMes {
    public static native int collectionPri(String tag);
}

/*
 * Plain holder of an edit box id and a GL config attribute array.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class TextHost {
    int editBoxId;
    int[] glConfigAttribs;
}

/*
 * Immutable pair of a rotation value and a horizontal-flip flag; the no-argument constructor means
 * no rotation and no flip.
 */
package velviTra.geBa.queueQualifiedCo.http.transfer.compress;

class ExifInfo {
    public final int rotation;
    public final boolean flipHorizontal;

    protected ExifInfo() {
        this.rotation = 0;
        this.flipHorizontal = false;
    }

    protected ExifInfo(int rotation, boolean flipHorizontal) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
    }
}

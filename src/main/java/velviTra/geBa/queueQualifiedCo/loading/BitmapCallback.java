/*
 * Single-method callback that receives a Bitmap once it is ready.
 */
package velviTra.geBa.queueQualifiedCo.loading;

import android.graphics.Bitmap;

interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}

/*
 * Click handler that tears down a native ad container. On click it logs a warning, empties the
 * captured frame layout and then detaches the layout from its parent view group. The renderer is
 * stored at construction but not read here.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import velviTra.destroyCreate.device.info.Logger;

class ClearContainerClickListener implements View.OnClickListener {
    final MaxNativeAdRenderer renderer;
    final FrameLayout layout;
    ClearContainerClickListener(MaxNativeAdRenderer renderer, FrameLayout layout) {
        this.renderer = renderer;
        this.layout = layout;
    }
    @Override
    public void onClick(View v) {
        Logger.logWarn(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -11), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -11, new byte[]{}));
        // Children are removed first, so the layout ends up empty even when it has no parent to
        // detach from.
        layout.removeAllViews();
        // Only a ViewGroup parent can remove a child, so any other kind of parent is left
        // untouched.
        if (layout.getParent() != null && layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
    }
}

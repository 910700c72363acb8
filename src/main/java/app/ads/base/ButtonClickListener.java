/*
 * Relays a click to a stored Button. Each click logs a warning through Logger with two decoded
 * strings, then calls performClick on that button.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import android.view.View;
import android.widget.Button;

import velviTra.destroyCreate.device.info.Logger;

class ButtonClickListener implements View.OnClickListener {
    final MaxNativeAdRenderer renderer;
    final Button button;

    ButtonClickListener(MaxNativeAdRenderer renderer, Button button) {
        this.renderer = renderer;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        Logger.logWarn(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -12, new byte[]{}),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -12, new byte[]{}));
        // performClick runs the button's own click listener as if the user had tapped it.
        button.performClick();
    }
}

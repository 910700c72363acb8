/*
 * A broadcast receiver that keeps the latest numerator-over-denominator value from received
 * intents, clamped to the range 0 to 1.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RatioReceiver extends BroadcastReceiver {
    public float ratio = 0.0F;

    RatioReceiver() {
        super();
    }

    public void updateRatio(Intent intent) {
        // A null intent leaves the previous ratio unchanged.
        if (intent != null) {
            // Missing extras default to 0 and 1, which gives a ratio of 0; for example, 3 and 4
            // give 0.75, and 5 and 4 are clamped to 1.
            int numerator = intent.getIntExtra(StringDecryptor.decodeSeedFirst((byte)23, new byte[] {  }, new byte[] {  }), 0);
            int denominator = intent.getIntExtra(StringDecryptor.decodeSeedFirst((byte)23, new byte[] {  }, new byte[] {  }), 1);
            // Clamp the ratio to the range [0, 1]
            this.ratio = Math.min(Math.max(numerator * 1.0F / denominator, 0.0F), 1.0F);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.updateRatio(intent);
    }
}

/*
 * Runnable that logs the given text and writes it into lockInheCo.inputView when run.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.widget.EditText;

import velviTra.destroyCreate.device.info.Logger;

class SetTextTask implements Runnable {
    final String text;

    SetTextTask(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        // inputView must be an EditText when this runs, or the cast on the next line throws
        // ClassCastException.
        Logger.logInfo(lockInheCo.class.getName(), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 37, new byte[]{}) + this.text);
        ((EditText) lockInheCo.inputView).setText(this.text);
    }
}

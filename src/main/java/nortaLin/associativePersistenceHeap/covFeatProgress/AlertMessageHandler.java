/*
 * Shows an alert dialog on the handler's thread for MSG_SHOW_DIALOG messages, taking title and
 * body from a KeyValuePair in msg.obj. The host is held weakly, so a queued message does not keep
 * it alive, and nothing is shown once it is collected.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class AlertMessageHandler extends Handler {

    public static final int MSG_SHOW_DIALOG = 1;

    private WeakReference<associatedSem> hostRef;

    public AlertMessageHandler(associatedSem host) {
        this.hostRef = new WeakReference<associatedSem>(host);
    }

    private void showDialog(Message msg) {
        associatedSem host = hostRef.get();
        if (host == null) {
            return;
        }
        // msg.obj must be a KeyValuePair; any other object throws ClassCastException here.
        KeyValuePair message = (KeyValuePair) msg.obj;
        new AlertDialog.Builder(host).setTitle(message.key)
                .setMessage(message.value)
                .setPositiveButton(StringDecryptor.decodeSeedFirst((byte)
                                24,
                        new byte[]{},
                        new byte[]{}),
                        new DialogButtonListener(this))
                .create()
                .show();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_DIALOG:
                showDialog(msg);
                break;
        }
    }
}

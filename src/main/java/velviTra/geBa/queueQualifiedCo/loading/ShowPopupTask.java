package velviTra.geBa.queueQualifiedCo.loading;

import app.codec.StringDecryptor;

import android.view.Gravity;
import android.view.View;

import velviTra.destroyCreate.device.info.Logger;

class ShowPopupTask implements Runnable {
    final LoadingPopup host;
    final View anchor;

    ShowPopupTask(LoadingPopup loadingPopup, View view) {
        host = loadingPopup;
        anchor = view;
    }

    @Override
    public void run() {
        if (host.active) {
            Logger.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -42), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -42));
            host.popupWindow.showAtLocation(this.anchor, Gravity.CENTER, 0, 0);
            return;
        }
        Logger.logDebug(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -42), StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -42));
    }
}

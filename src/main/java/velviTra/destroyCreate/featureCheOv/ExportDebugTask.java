package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import android.text.TextUtils;

import velviTra.destroyCreate.device.info.Logger;

class ExportDebugTask implements Runnable {
    final String info;
    final String tag;
    final String detail;

    ExportDebugTask(String tag, String detail, String info) {
        this.tag = tag;
        this.detail = detail;
        this.info = info;
    }

    @Override
    public void run() {
        String str;
        String str2;
        String str3 = "";
        if (TextUtils.isEmpty(this.tag)) {
            str = str3;
        } else {
            str = this.tag;
        }
        if (TextUtils.isEmpty(this.detail)) {
            str2 = str3;
        } else {
            str2 = this.detail;
        }
        if (!TextUtils.isEmpty(this.info)) {
            str3 = this.info;
        }
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}));
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}) + str);
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt((byte) -17, new byte[]{}, new byte[]{}) + str2);
        Logger.logWarn(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, (byte) -17, new byte[]{}) + str3);
        BillingBridge.exportDebugger(str, str2, str3);
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}, (byte) -17));
    }
}

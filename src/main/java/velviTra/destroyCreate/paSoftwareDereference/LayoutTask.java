/*
 * Runnable that rebuilds the shared ad layout parameters and re-attaches each ad module with them.
 * It logs the requested margins and alignment. Only when BaseAdManager has a root layout does it
 * replace bitwiseButt.layoutParams and store the alignment flag there. It then passes the root
 * layout and the new parameters to every module in commonRuntimeParentheses.moduleMap.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.codec.StringDecryptor;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

class LayoutTask implements Runnable {
    /**
     * The margins are pixel values copied into the new layout params, and alignTop chooses
     * parent-top or parent-bottom alignment.
     */
    final int leftMargin; final int topMargin; final boolean alignTop;

    LayoutTask(int leftMargin, int topMargin, boolean alignTop) {
        this.leftMargin = leftMargin; this.topMargin = topMargin; this.alignTop = alignTop;
    }

    @Override
    public void run() {
        Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -73), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -73, new byte[]{}) + leftMargin + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -73, new byte[]{}) + topMargin + StringDecryptor.decodeSeedFirst((byte) -73, new byte[]{}, new byte[]{}) + alignTop);
        // Without a root layout nothing changes, so the previous params, the alignment flag and
        // the module attachments all stay as they were.
        if (BaseAdManager.getRootLayout() != null) {
            // A fresh params object is built on each run, so rules added by an earlier run, such
            // as an opposite vertical alignment, cannot build up.
            bitwiseButt.layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            bitwiseButt.alignTop = alignTop;

            // 水平居中，按标志对齐父布局顶部或底部
            bitwiseButt.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bitwiseButt.layoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);

            // 设置边距
            bitwiseButt.layoutParams.leftMargin = leftMargin;
            bitwiseButt.layoutParams.topMargin = topMargin;

            // 通知所有模块更新布局
            for (BaseAdManager adModule : commonRuntimeParentheses.moduleMap.values()) {
                adModule.attachToLayout(BaseAdManager.getRootLayout(), bitwiseButt.layoutParams);
            }
        }
    }
}

/*
 * Builds a non-cancelable alert dialog over cursorTargetCover's current activity. It uses the
 * app's label and icon as title and icon, and takes its message and button texts from
 * AppConfig.getResourceString. The negative button goes to AlertDismissClickListener and the
 * positive button to PositiveClickListener. After showing, the dialog window is resized to a
 * fraction of the screen width, and AppConfig.callback, if present, is told it was shown. Nothing
 * is shown when the activity is finishing.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import velviTra.destroyCreate.device.info.Logger;

class ShowAlertDialogTask implements Runnable {
    ShowAlertDialogTask() {
    }

    @Override
    public void run() {
        // getActivity must return a non-null activity, since the next line calls a method on it.
        Activity activity = cursorTargetCover.getActivity();
        PackageManager packageManager = activity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(packageManager.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(packageManager.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(AppConfig.getResourceString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}), activity));
        // Back presses and outside touches cannot close the dialog, so only the two buttons end
        // it.
        builder.setCancelable(false);
        builder.setNegativeButton(AppConfig.getResourceString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}), activity), new AlertDismissClickListener(this));
        builder.setPositiveButton(AppConfig.getResourceString(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}), activity), new PositiveClickListener(this));
        Dialog dialog = builder.create();
        // A finishing activity cannot host a new window, so in that case the dialog is only logged
        // and never shown.
        if (!activity.isFinishing()) {
            Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + activity.isFinishing());
            try {
                // The width is changed after show(), so the attributes read below come from the
                // live window.
                dialog.show();
                WindowManager wm = (WindowManager) activity.getSystemService(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}));
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
                // Wider dialog in portrait, narrower in landscape.
                if (dm.heightPixels > dm.widthPixels) {
                    // Portrait example: 1080 x 2340 gives a width of (int)(1080 * 0.9) = 972.
                    p.width = (int) (dm.widthPixels * 0.9d);
                } else {
                    // Landscape example: 2340 x 1080 gives (int)(2340 * 0.5) = 1170. A square
                    // screen also takes this branch.
                    p.width = (int) (dm.widthPixels * 0.5d);
                }
                Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + dm.widthPixels + StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}) + p.width);
                dialog.getWindow().setAttributes(p);
            } catch (Exception e) {
                // Any failure while showing or resizing is only logged, and the shown callback
                // below still runs.
                Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}), StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}) + e.toString());
                Logger.logError(StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}), e.getMessage());
            }
            // onShown runs whenever the activity was not finishing, even after a caught exception.
            if (AppConfig.callback != null) {
                AppConfig.callback.onShown();
                return;
            }
            return;
        }
        // Finishing activity: the built dialog is discarded and onShown is not called.
        Logger.logInfo(StringDecryptor.decodeSeedFirst((byte) -96, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -96, new byte[]{}) + activity.isFinishing());
    }
}

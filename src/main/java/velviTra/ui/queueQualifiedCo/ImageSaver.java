/*
 * Saves an image file into the device gallery and reports the outcome to the user. run inserts the
 * file at imagePath through MediaStore with a title from AppConfig. On failure it logs, shows one
 * message through cursorTargetCover and returns; on success it broadcasts an intent whose Uri is a
 * fixed prefix plus the path, then shows a second message.
 */
package velviTra.ui.queueQualifiedCo;

import app.codec.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import velviTra.destroyCreate.device.info.Logger;

class ImageSaver implements Runnable {
    final Activity activity;
    /**
     * Used twice: passed to insertImage, and appended to the prefix to form the broadcast Uri.
     */
    final String imagePath;

    ImageSaver(Activity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            String title = AppConfig.getImageTitle();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, title, null);
        } catch (Exception ex) {
            Logger.logError(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -62), ex.getMessage());
            cursorTargetCover.showText(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -62, new byte[]{}));
            // Returning here means the broadcast and the success message only follow a successful
            // insert.
            return;
        }
        activity.sendBroadcast(new Intent(StringDecryptor.decodeSeedFirst((byte) -62, new byte[]{}, new byte[]{}), Uri.parse(StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -62, new byte[]{}) + imagePath)));
        cursorTargetCover.showText(StringDecryptor.decodeSeedFirst((byte) -62, new byte[]{}, new byte[]{}));
    }
}

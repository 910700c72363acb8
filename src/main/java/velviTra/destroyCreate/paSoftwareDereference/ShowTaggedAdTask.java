/*
 * Runnable like ShowAdBasicTask, but it passes its own tag: AdBridge's delegate gets id and code
 * lowered by one, so id 1 becomes 0, and false as the last flag.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ShowTaggedAdTask implements Runnable {

    final Activity activity;
    final int id;
    final int code;
    final String tag;

    ShowTaggedAdTask(Activity activity, int id, int code, String tag) {
        this.activity = activity;
        this.id = id;
        this.code = code;
        this.tag = tag;
    }

    @Override
    public void run() {
        AdBridge.delegate.showAdBasic(
                this.activity, this.id - 1, this.code - 1, this.tag, false);
    }

}

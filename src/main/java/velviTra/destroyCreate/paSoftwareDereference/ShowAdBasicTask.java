/*
 * Runnable that asks AdBridge's delegate to show an ad with id and code lowered by one, an empty
 * tag and false as the last flag.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class ShowAdBasicTask implements Runnable {

    final Activity activity;
    final int id;
    final int code;

    ShowAdBasicTask(Activity activity, int id, int code) {
        this.activity = activity;
        this.id = id;
        this.code = code;
    }

    @Override
    public void run() {
        AdBridge.delegate.showAdBasic(
                this.activity, this.id - 1, this.code - 1, "", false);
    }

}

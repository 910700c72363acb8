/*
 * Runnable that forwards an activity event to AdBridge's delegate with id and code lowered by one,
 * so 1 and 3 arrive as 0 and 2.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import android.app.Activity;

class DispatchEventTask implements Runnable {
    final Activity activity;
    final int id;
    final int code;

    DispatchEventTask(Activity activity, int id, int code) {
        this.activity = activity;
        this.id = id;
        this.code = code;
    }

    @Override
    public void run() {
        AdBridge.delegate.dispatchEvent(activity, id - 1, code - 1);
    }
}

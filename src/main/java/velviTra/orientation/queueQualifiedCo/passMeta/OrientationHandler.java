/*
 * Debounces tilt readings from OrientationSensorListener into flips between normal and reverse
 * landscape. Each message with what 888 carries the angle in arg1, and carries 0 in arg2 when the
 * listener is in landscape mode. An angle must stay in one band for more than DEBOUNCE_MS before
 * the activity is switched. All messages are ignored while cursorTargetCover.running is set.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

public class OrientationHandler extends Handler {

    private static final String logTag= "";

    private static final int STATE_NORMAL_LANDSCAPE = 0;
    private static final int STATE_REVERSE_LANDSCAPE = 1;
    private static final int STATE_UNKNOWN = -1;
    
    private static final int DEBOUNCE_MS = 500;
    private Activity activity;

    /**
     * currentState records which band the last reading fell in, and lastChangeTime records when
     * that band was entered.
     */
    private int currentState = STATE_UNKNOWN;
    private long lastChangeTime = 0;

    public OrientationHandler(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        if(cursorTargetCover.running){
            return;
        }
        if(msg.what== 888){
            int inclination = msg.arg1;

            if (msg.arg2 == 0) { // Listener is in landscape mode
                // For example, a reading of 90 at 0 ms sets the state and time, and another
                // reading of 90 at 600 ms is past the 500 ms debounce, so reverse landscape is
                // requested. Every later reading in the same band requests it again, since the
                // state is not reset after switching.
                if (inclination > 45 && inclination < 135) {
                    // Potential reverse landscape
                    if (currentState != STATE_REVERSE_LANDSCAPE) {
                        currentState = STATE_REVERSE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                        try {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        } catch (Exception e) {
                            Logger.logInfo(logTag, e.getMessage());
                        }
                    }
                } else if (inclination > 225 && inclination < 315) {
                    // Potential normal landscape
                    if (currentState != STATE_NORMAL_LANDSCAPE) {
                        currentState = STATE_NORMAL_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                        try {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } catch (Exception e) {
                            Logger.logInfo(logTag, e.getMessage());
                        }
                    }
                } else {
                    // Transition zone
                    if (currentState != STATE_UNKNOWN) {
                        // An inclination of -1, which the listener sends when the device lies
                        // flat, falls here and resets the state, restarting the debounce.
                        currentState = STATE_UNKNOWN;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            } else {
                // Not in landscape mode - reset state
                if (currentState != STATE_UNKNOWN) {
                    currentState = STATE_UNKNOWN;
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }
        // Messages with any other code skip the logic above and only reach the default handling.
        super.handleMessage(msg);
    }
}

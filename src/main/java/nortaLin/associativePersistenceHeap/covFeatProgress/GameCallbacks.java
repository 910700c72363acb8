/*
 * Contract for an object that receives an activity's attach, pause, stop and destroy calls, its
 * key and touch events, and game events that carry a ResultCallback.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface GameCallbacks {
    /**
     * EVENT_1000 and EVENT_1000_ALT have the same value 1000, so a switch cannot use both as
     * separate cases and code cannot tell them apart.
     */
    int EVENT_1000 = 1000;
    int EVENT_1000_ALT = 1000;
    int EVENT_1001 = 1001;
    int EVENT_1002 = 1002;
    int EVENT_1003 = 1003;
    int EVENT_1004 = 1004;
    int EVENT_1005 = 1005;
    int EVENT_1006 = 1006;
    int EVENT_1007 = 1007;
    int EVENT_1008 = 1008;
    int EVENT_1009 = 1009;
    int EVENT_1010 = 1010;
    int EVENT_1011 = 1011;
    int EVENT_1012 = 1012;
    int EVENT_1013 = 1013;
    int EVENT_1014 = 1014;
    int EVENT_1015 = 1015;
    int EVENT_1016 = 1016;
    int EVENT_1017 = 1017;
    int EVENT_1018 = 1018;
    int EVENT_1019 = 1019;
    int EVENT_1020 = 1020;
    int EVENT_1021 = 1021;
    int EVENT_1022 = 1022;

    void onAttach(Context context);
    boolean onKeyEvent(KeyEvent event);
    void onStop();
    void onPause();
    void onDestroy();
    void onGameEvent(ResultCallback callback);
    boolean onTouchEvent(MotionEvent event);
}

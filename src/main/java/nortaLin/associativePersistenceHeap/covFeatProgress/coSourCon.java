package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

public class coSourCon {
    static Activity activity;

    static void mutableBit(Activity host) {
        activity = host;
    }

    static void searchSpec() {
        activity = null;
    }
}

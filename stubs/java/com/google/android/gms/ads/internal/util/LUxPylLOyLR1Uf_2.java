// Stand-in for a helper of Google's ads SDK (not served to this build): it sets the window's
// display-cutout mode on the given layout parameters.
package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

public final class LUxPylLOyLR1Uf_2 {
    public static void c9sCGaqZRFxbZIUNWBt(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}

package velviTra.ui.queueQualifiedCo;

import velviTra.destroyCreate.R;

/**
 * Drawable resource ids for the overlays, kept in non-final static fields that any code may
 * reassign.
 */
public class OverlayDrawables {
    public static int badgeIconC = R.drawable.ui_badge_c;
    public static int badgeIconF = R.drawable.ui_badge_f;
    public static int splashIcon = R.drawable.ui_splash_icon;
    public static int badgeIconThird = R.drawable.ui_badge_third;
}

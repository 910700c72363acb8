package velviTra.ui.queueQualifiedCo;

import velviTra.destroyCreate.R;

public class webCommotConstant {
    public static int drawableIdC = R.drawable.ui_badge_c;
    public static int drawableIdF = R.drawable.ui_badge_f;
    public static int drawableIdG = R.drawable.ui_splash_icon;
    public static int badgeIconThird = R.drawable.ui_badge_third;
}

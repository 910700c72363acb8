// Stand-in for androidx.core.text.TextUtilsCompat (androidx.core is an AAR, not served here): the called member, over the platform call.
package androidx.core.text;

import java.util.Locale;

public class TextUtilsCompat {
    public static int getLayoutDirectionFromLocale(Locale locale) {
        return android.text.TextUtils.getLayoutDirectionFromLocale(locale);
    }
}

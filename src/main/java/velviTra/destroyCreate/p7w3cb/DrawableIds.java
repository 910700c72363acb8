/*
 * Six integer drawable ids held as public static fields that are not final, so code can reassign
 * them.
 */
package velviTra.destroyCreate.p7w3cb;

public final class DrawableIds {
    public static int drawableOne = 2131231275;
    public static int drawableTwo = 2131231274;
    public static int drawableThree = 2131230959;
    public static int drawableFour = 2131230810;
    public static int drawableFive = 2131230944;
    public static int drawableSix = 2131231276;

    private DrawableIds() {
    }

}

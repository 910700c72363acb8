package velviTra.ui.queueQualifiedCo;

/**
 * Color resource id for the overlay background, in a reassignable static field.
 */
public class ResourceIds {
    public static int overlayBackground = velviTra.destroyCreate.R.color.ui_overlay_background;
}

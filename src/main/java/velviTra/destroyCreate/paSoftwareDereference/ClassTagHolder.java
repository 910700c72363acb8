/*
 * Like its sibling, this holds only one private static tag string.
 */
package velviTra.destroyCreate.paSoftwareDereference;

public class ClassTagHolder {
    private static String tag = "velviTra.destroyCreate.paSoftwareDereference.x0puvltp9n";
}

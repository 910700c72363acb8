/*
 * Declares nothing but one private static tag string, and no other members.
 */
package velviTra.destroyCreate.paSoftwareDereference;

public class ClassNameHolder {
    private static String tag = "velviTra.destroyCreate.paSoftwareDereference.zudrpycn";
}

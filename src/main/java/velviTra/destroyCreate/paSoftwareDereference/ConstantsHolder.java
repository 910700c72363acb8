/*
 * Class with only a private static tag string and no methods.
 */
package velviTra.destroyCreate.paSoftwareDereference;

public class ConstantsHolder {
    private static String TAG = "velviTra.destroyCreate.paSoftwareDereference.ulntx9sqhv";

}

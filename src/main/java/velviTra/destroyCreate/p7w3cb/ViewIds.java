/*
 * Eighteen integer view ids grouped as public static fields on a class that cannot be instantiated
 * from outside.
 */
package velviTra.destroyCreate.p7w3cb;

public final class ViewIds {
    private ViewIds() {
    }

    /**
     * These fields are not final, so they are not compile-time constants: readers get the value
     * stored at read time, and any reassignment is seen by all later readers.
     */
    public static int viewAlpha = 2131362463;
    public static int viewBravo = 2131362244;
    public static int viewCharlie = 2131362455;
    public static int viewDelta = 2131362452;
    public static int viewEcho = 2131362457;
    public static int viewFoxtrot = 2131362486;
    public static int viewGolf = 2131362469;
    public static int viewHotel = 2131362460;
    public static int viewIndia = 2131362462;
    public static int viewJuliet = 2131362243;
    public static int viewKilo = 2131362548;
    public static int viewLima = 2131362453;
    public static int viewMike = 2131362704;
    public static int viewNovember = 2131362456;
    public static int viewOscar = 2131362454;
    public static int viewPapa = 2131362459;
    public static int viewQuebec = 2131362458;
    public static int viewRomeo = 2131362461;
}

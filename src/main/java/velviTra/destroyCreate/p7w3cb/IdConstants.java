/*
 * Seven integer ids held as public static fields on a class with a private constructor; the fields
 * are not final, so any code can reassign them at runtime.
 */
package velviTra.destroyCreate.p7w3cb;

public final class IdConstants {
    private IdConstants() {
    }

    public static int idPrimary = 2131558472;
    public static int idSecondary = 2131558470;
    public static int idTertiary = 2131558473;
    public static int idQuaternary = 2131558474;
    public static int idBase = 2131558460;
    public static int idHeader = 2131558463;
    public static int idFooter = 2131558471;
}

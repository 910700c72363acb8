/*
 * Final class whose only constructor is private, so no other code can create an instance of it.
 */
package velviTra.destroyCreate.p7w3cb;

public final class EmptyHolder {
    private EmptyHolder() {
    }
}

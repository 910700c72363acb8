/*
 * Declares an empty final class; it defines no fields or methods.
 */
package kotlin.io.path;

public final class VrBUJbm0sffJtJTUxE_f {}

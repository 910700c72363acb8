/*
 * Declares an empty final class; it contains no fields or methods.
 */
package kotlin.io.path;

public final class F3UnmoM6 {}

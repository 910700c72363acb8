/*
 * Declares an empty final class; it holds no state or logic.
 */
package kotlin.io.path;

public final class Zf3KYB5oXjJGrceqmaOd {}

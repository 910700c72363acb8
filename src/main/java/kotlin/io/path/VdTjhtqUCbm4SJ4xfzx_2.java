/*
 * Declares an empty final class that has no members or behavior.
 */
package kotlin.io.path;

public final class VdTjhtqUCbm4SJ4xfzx_2 {}

/*
 * Declares an empty final class that defines no members or behavior.
 */
package kotlin.io.path;

public final class RGbwidtFkQop6dWjf5_2 {}

/*
 * Declares an empty final class that contains no members or behavior.
 */
package kotlin.io.path;

public final class Y8JnchY38K {}

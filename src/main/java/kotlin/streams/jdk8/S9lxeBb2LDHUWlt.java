/*
 * Declares an empty final class with no members or behavior inside.
 */
package kotlin.streams.jdk8;

public final class S9lxeBb2LDHUWlt {}

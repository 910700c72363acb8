/*
 * Declares an empty final class with no members or behavior at all.
 */
package kotlin.internal.jdk8;

public final class S9lxeBb2LDHUWlt {}

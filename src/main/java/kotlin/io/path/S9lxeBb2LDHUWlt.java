/*
 * Declares an empty final class; nothing inside it holds state or logic.
 */
package kotlin.io.path;

public final class S9lxeBb2LDHUWlt {}

/*
 * Declares an empty final class; it has no fields or methods.
 */
package okhttp3;

public final class S9lxeBb2LDHUWlt {}

/*
 * Declares an empty final class that contains no members or logic.
 */
package okio;

public final class S9lxeBb2LDHUWlt {}

/*
 * Declares an empty final class that defines no fields or methods.
 */
package kotlinx.serialization.internal;

public final class S9lxeBb2LDHUWlt {}

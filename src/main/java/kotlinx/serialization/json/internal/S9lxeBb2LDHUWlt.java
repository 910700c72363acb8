/*
 * Declares an empty final class with no state and no behavior.
 */
package kotlinx.serialization.json.internal;

public final class S9lxeBb2LDHUWlt {}

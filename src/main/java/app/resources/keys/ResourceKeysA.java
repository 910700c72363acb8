/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.resources.keys;

public final class ResourceKeysA {}

/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package kotlin.io.path;

public final class F52b9oeyr1RD0bA {}

/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package kotlin.io.path;

public final class T3OiXj9mncBNdG9Bv {}

/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.unity3d.services.core.misc;

public final class S9lxeBb2LDHUWlt {
}

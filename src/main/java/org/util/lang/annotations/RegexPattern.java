/*
 * Single-value annotation; with no @Retention it gets the default class retention.
 */
package org.util.lang.annotations;

public @interface RegexPattern {
  String value();
}

package org.util.lang.annotations;

public @interface PatternMeta {
  String value();
}

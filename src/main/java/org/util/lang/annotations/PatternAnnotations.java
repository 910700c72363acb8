/*
 * Holds fifteen nested marker annotations, RegExp and Tag01 to Tag14, none with elements. None
 * declares a retention, so each defaults to class-file retention and is not visible through
 * reflection at run time.
 */
package org.util.lang.annotations;

public class PatternAnnotations {
  public @interface RegExp {}
  
  public @interface Tag08 {}
  
  public @interface Tag01 {}
  
  public @interface Tag03 {}
  
  public @interface Tag06 {}
  
  public @interface Tag10 {}
  
  public @interface Tag09 {}
  
  public @interface Tag02 {}
  
  public @interface Tag12 {}
  public @interface Tag14 {}
  
  public @interface Tag05 {}
  public @interface Tag11 {}
  public @interface Tag13 {}
  
  public @interface Tag07 {}
  
  public @interface Tag04 {}
}

/*
 * Marker annotation whose pattern is one identifier-start character, then identifier-part
 * characters.
 */
package org.util.lang.annotations;

@RegexPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface ValidIdentifier {}

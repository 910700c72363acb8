/*
 * Holds seven string constants, each marked with a RegExp LanguageHint. Six are private to this
 * class; only SHARED_REGEX has package visibility, so it is the only one that other classes in the
 * package can read.
 */
package org.util.lang.annotations;

class PatternHolder {
  @LanguageHint("RegExp") private static final String FIRST_PART_REGEX = "";
  @LanguageHint("RegExp") private static final String SECOND_PART_REGEX = "";
  @LanguageHint("RegExp") private static final String THIRD_PART_REGEX = "";
  @LanguageHint("RegExp") private static final String FOURTH_PART_REGEX = "";
  @LanguageHint("RegExp") private static final String FIFTH_PART_REGEX = "";
  @LanguageHint("RegExp") static final String SHARED_REGEX = "";
  @LanguageHint("RegExp") private static final String SIXTH_PART_REGEX = "";
}

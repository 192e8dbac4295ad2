/*
 * Holds shared string constants; interface fields are implicitly public static final.
 */
package pl.torvavik.base.common.constrains.codepage;

public interface AsciiStrings {

    String STRING_SPACE = " ";
}

/*
 * Pairs appending a value to a StringBuilder with parsing text from a start index.
 */
package o;

interface checkDynamicPlugin {

    boolean appendTo(ParseContext context, StringBuilder buf);

    int parse(ParseState position, CharSequence text, int start);

}

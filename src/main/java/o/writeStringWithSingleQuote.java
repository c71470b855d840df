/*
 * An empty marker interface, implemented by writeStringWithDoubleQuote.
 */
package o;

public interface writeStringWithSingleQuote {
}

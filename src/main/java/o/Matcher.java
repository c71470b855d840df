/*
 * Tests one value against a condition, returning true on a match.
 */
package o;

public interface Matcher {
    
    boolean matches(Object value);
}

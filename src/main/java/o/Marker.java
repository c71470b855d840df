/*
 * Declares an empty interface that contains an empty nested Token interface.
 */
package o;

public interface Marker {

    public interface Token {
    }
}

/*
 * Declares an empty marker interface with no methods or constants.
 */
package core;

public interface Marker {}

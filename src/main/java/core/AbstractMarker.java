/*
 * Empty abstract base class with no members; only subclasses can be instantiated.
 */
package core;

public abstract class AbstractMarker {}

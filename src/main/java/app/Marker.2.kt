/*
 * Declares one object with no members or state, shared as one instance.
 */
package app

public object Marker

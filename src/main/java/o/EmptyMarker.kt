/*
 * Declares a marker interface with no members, plus an empty companion object.
 */
package o

interface EmptyMarker {
    companion object
}

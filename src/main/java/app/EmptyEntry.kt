/*
 * Declares EmptyEntry, a singleton object with no members or state.
 */
package app

object EmptyEntry

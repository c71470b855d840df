/*
 * Sealed root type with no members, so its subclasses must be in this package and module.
 */
package o

sealed class BaseAnimation

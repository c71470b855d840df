/*
 * Holds two mutable boolean flags as plain Java fields.
 */
package o

class FlagPair(@JvmField var first: Boolean = false, @JvmField var second: Boolean = false)

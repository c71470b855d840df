/*
 * Declares three phases; their declaration order sets ordinal and comparison.
 */
package o

enum class Phase {
    Initial, Main, Final
}

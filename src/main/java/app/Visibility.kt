/*
 * Two-state enum that marks something as Shown or Hidden.
 */
package app

enum class Visibility {
    Shown,
    Hidden,
}

/*
 * Two orientations; ordinals follow declaration order, so Vertical is 0 and Horizontal is 1.
 */
package o

enum class Orientation {
    Vertical,
    Horizontal
}

/*
 * Says whether a repetition starts over from the beginning or reverses direction.
 */
package o

enum class RepeatMode {
    Restart,

    Reverse
}

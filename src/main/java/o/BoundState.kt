/*
 * Declares two bare states, BoundReached and Finished, with no data or behaviour.
 */
package o

public enum class BoundState {
    BoundReached,
    Finished
}

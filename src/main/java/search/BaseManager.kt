package search

/**
 * The base of the search managers: each of their calls first advances the step counter that the
 * app's classes keep (as the `seed`/`phase` counters of the other classes do inline).
 */
abstract class BaseManager {
    private var step = 0

    protected fun beforeCall() {
        step = (step + 1) % 128
    }
}

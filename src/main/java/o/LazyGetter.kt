/*
 * Forwards each pair of integers it receives to DoInitializeHandler.handle unchanged.
 */
package o

class LazyGetter : ExtOptCallbacks.IntPairListener {
    override fun onValues(first: Int, second: Int) {
        DoInitializeHandler.handle(first, second)
    }

}

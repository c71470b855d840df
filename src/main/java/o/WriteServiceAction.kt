/*
 * Forwards an Int to ConfigService.write as a one-argument function, stepping static counters
 * shared by all instances before and after.
 */
package o

internal class WriteServiceAction(private val service: ConfigService) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        tempState = (counterState + 3) % 128
        write(p1)
        counterState = (tempState + 113) % 128
        Unit
    }

    private fun write(item: Int) {
        tempState = (counterState + 35) % 128
        service.write(item)
        tempState = (counterState + 5) % 128
        // On the first call counterState 1 gives 6, which is even, so this returns; invoke then
        // sets counterState to 119.
        if (tempState % 2 == 0) return
        // an odd step ends in a NullPointerException
        (null as Array<Any?>).size
        return
    }

    companion object {
        // step counters advanced on every call
        private var counterState: Int = 1
        private var tempState: Int = 0

    }
}

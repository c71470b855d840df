package app

import org.junit.Assert.assertTrue
import org.junit.Test

class CombinedElementChainTest {

    private class Single(val name: String) : ElementChain, ElementChain.Element {
        override fun <R> fold(initial: R, operation: Function2<R, ElementChain.Element, R>): R = operation(initial, this)
        override fun any(predicate: Function1<ElementChain.Element, Boolean>): Boolean = predicate(this)
    }

    /** A chain holds a matching element when either of its parts does. */
    @Test
    fun anyFindsAnElementInOnePart() {
        val chain = CombinedElementChain(Single("a"), Single("b"))
        assertTrue(chain.any { (it as Single).name == "a" })
        assertTrue(chain.any { (it as Single).name == "b" })
    }
}

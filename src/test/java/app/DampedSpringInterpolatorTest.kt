package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DampedSpringInterpolatorTest {

    /** A call at the same time as the last one (the first at time zero) moves nothing and returns at once. */
    @Test(timeout = 1000)
    fun sameTimeKeepsThePosition() {
        val spring = DampedSpringInterpolator()
        spring.mass = 1f
        spring.stiffness = 100.0
        spring.targetPosition = 1.0
        assertEquals(0f, spring.interpolate(0f), 0f)
        assertTrue(spring.interpolate(0.1f) > 0f)
    }
}

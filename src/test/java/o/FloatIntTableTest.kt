package o

import org.junit.Assert.assertEquals
import org.junit.Test

class FloatIntTableTest {

    /** A value between the last two keys is interpolated between their values. */
    @Test
    fun mapsBetweenLastTwoKeys() {
        val table = FloatIntTable(floatArrayOf(0f, 1f, 2f), intArrayOf(0, 10, 20))
        assertEquals(15, table.mapAll(floatArrayOf(1.5f)).values[0])
    }
}

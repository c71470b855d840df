package o

import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class OrientationInputStreamTest {

    /** Read byte by byte, the stream gives the format bytes, the orientation segment, the orientation, then the rest. */
    @Test
    fun readsTheOrientationSegmentByteByByte() {
        val stream = OrientationInputStream(ByteArrayInputStream(byteArrayOf(-1, -40, 1, 2)), 6)
        val read = generateSequence { stream.read().takeIf { it != -1 } }.toList()
        assertEquals(listOf(0xFF, 0xD8, 0xFF, 0xE1), read.take(4))
        assertEquals(6, read[31])
        assertEquals(listOf(1, 2), read.drop(32))
    }

    /** Read into a buffer, the segment after the format bytes comes whole, up to the orientation. */
    @Test
    fun readsTheOrientationSegmentIntoABuffer() {
        val stream = OrientationInputStream(ByteArrayInputStream(byteArrayOf(-1, -40, 1, 2)), 6)
        val buffer = ByteArray(64)
        assertEquals(2, stream.read(buffer, 0, buffer.size))
        assertEquals(29, stream.read(buffer, 2, buffer.size - 2))
        assertEquals(1, stream.read(buffer, 31, buffer.size - 31))
        assertEquals(listOf<Byte>(-1, -31, 0, 28), buffer.slice(2..5))
        assertEquals(6.toByte(), buffer[31])
    }
}

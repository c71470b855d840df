package app

import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionAnswerTest {

    /** A pair without its question or answer hashes with the missing part taken as 0. */
    @Test
    fun hashCodeTakesNullAsZero() {
        val pair = QuestionAnswer().apply { answer = "blue" }
        assertEquals("blue".hashCode(), pair.hashCode())
    }
}

package app

import org.junit.Assert.assertTrue
import org.junit.Test

class TextMessageTest {

    /** Messages whose texts are equal but different string instances are equal. */
    @Test
    fun equalTextsInDifferentStringsAreEqual() {
        val text = String(charArrayOf('h', 'i'))
        assertTrue(TextMessage().setText("hi") == TextMessage().setText(text))
    }
}

package app

import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountMessageTest {

    @After
    fun tearDown() = stopKoin()

    /** A message read back from its bytes writes the same bytes again, its flag byte included. */
    @Test
    fun readsBackTheFlagByteItWrites() {
        val message = AmountMessage().setMetadataText("254700000000").setForceSsl(SslOption.fromCode(1.toByte()))
            .setAmount(BigDecimal("12.50")).setExtraFlag(true)
        val bytes = message.writeMessage(MessageBuffer()).toByteArray()
        val buffer = MessageBuffer(bytes)
        buffer.readByte()
        val copy = AmountMessage()
        copy.readMessage(buffer)
        assertArrayEquals(bytes, copy.writeMessage(MessageBuffer()).toByteArray())
    }
}

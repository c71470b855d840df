/*
 * Declares the contract for writing an OutboundMessage's head and body and reading an
 * InboundMessage's head, length and body over a Transport. Every method except cancel and
 * transport declares IOException.
 */
package o

import java.io.IOException

interface MessageCodec {

    @Throws(IOException::class)
    fun flush()

    fun cancel()

    fun transport(): Transport

    @Throws(IOException::class)
    fun createBody(status: OutboundMessage, delay: Long): BodySink

    @Throws(IOException::class)
    fun writeHead(status: OutboundMessage)

    @Throws(IOException::class)
    fun readHead(flag: Boolean): InboundMessage.Builder

    @Throws(IOException::class)
    fun finish()

    @Throws(IOException::class)
    fun contentLength(item: InboundMessage): Long

    @Throws(IOException::class)
    fun openBody(item: InboundMessage): APWebHistoryItem

    companion object
}

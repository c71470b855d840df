/*
 * Holds two byte arrays and returns the same references it received.
 */
package o

class ByteArrayPair(private val firstBytes: ByteArray, private val secondBytes: ByteArray) {

    fun first(): ByteArray = firstBytes

    fun second(): ByteArray = secondBytes
}

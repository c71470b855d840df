package o

import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Reads a stream whole into memory (o/ResultToken.kt calls it `Streams`, the name o/Streams.java gives
 * Okio's JvmOkio copy: another class, so it stands here and the caller imports it under that name).
 */
object StreamBuffers {
    /** The stream's bytes to its end, read [bufferSize] bytes at a time; the stream is closed. */
    @JvmStatic
    fun copyToBuffer(stream: InputStream, bufferSize: Int): ByteArrayOutputStream {
        val out = ByteArrayOutputStream(maxOf(bufferSize, 32))
        stream.use { it.copyTo(out, maxOf(bufferSize, 1)) }
        return out
    }
}

/*
 * Lets code that writes to an OutputStream fill a caller's ByteBuffer. Each write puts bytes at
 * the buffer's current position and moves that position forward. A write that does not fit throws
 * EOFException, because the buffer never grows.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends OutputStream {

    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void write(int i) throws IOException {
        if (!buffer.hasRemaining()) {
            throw new EOFException("Output ByteBuffer has no bytes remaining.");
        } else {
            buffer.put((byte) i);
            return;
        }
    }

    @Override
    public final void write(byte bytes[], int i, int j) throws IOException {
        // The i + j < 0 test catches int overflow that the other checks miss. For example, i = 1
        // and j = Integer.MAX_VALUE wrap to a negative sum, which is not greater than
        // bytes.length.
        if (i < 0 || i > bytes.length || j < 0 || i + j > bytes.length || i + j < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (j == 0) {
            return;
        }
        // Checking remaining() before put turns a too-long write into EOFException, and nothing is
        // written.
        if (buffer.remaining() < j) {
            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
        } else {
            buffer.put(bytes, i, j);
            return;
        }
    }

    private final ByteBuffer buffer;
}

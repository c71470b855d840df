/*
 * Output stream that writes 16- and 32-bit values in a chosen byte order and passes byte arrays
 * straight to the wrapped stream. The array writes bypass FilterOutputStream's per-byte
 * forwarding, and order is a mutable field, so it can change between calls.
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

final class EndianOutputStream
        extends FilterOutputStream {

    final OutputStream stream;
    ByteOrder order;

    EndianOutputStream(OutputStream stream, ByteOrder order) {
        super(stream);
        this.stream = stream;
        this.order = order;
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        stream.write(bytes);
    }

    @Override
    public final void write(byte[] bytes, int start, int count) throws IOException {
        stream.write(bytes, start, count);
    }

    public final void writeShort(short value) throws IOException {
        // If order is neither constant, for example null, nothing is written. Shifting a negative
        // short sign-extends it, but masking with 0xFF still keeps the intended byte.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            stream.write((value >>> (0)) & 0xFF);
            stream.write((value >>> (8)) & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            stream.write((value >>> (8)) & 0xFF);
            stream.write((value >>> (0)) & 0xFF);
        }
    }

    public final void writeInt(int value) throws IOException {
        // For example 0x01020304 goes out as 04 03 02 01 in little-endian and 01 02 03 04 in
        // big-endian.
        if (order == ByteOrder.LITTLE_ENDIAN) {
            stream.write((value >>> (0)) & 0xFF);
            stream.write((value >>> (8)) & 0xFF);
            stream.write((value >>> (16)) & 0xFF);
            stream.write((value >>> (24)) & 0xFF);
        } else if (order == ByteOrder.BIG_ENDIAN) {
            stream.write((value >>> (24)) & 0xFF);
            stream.write((value >>> (16)) & 0xFF);
            stream.write((value >>> (8)) & 0xFF);
            stream.write((value >>> (0)) & 0xFF);
        }
    }
}

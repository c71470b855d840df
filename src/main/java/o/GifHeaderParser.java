/*
 * Reads parts of a GIF stream from a shared ByteBuffer and records any failure by setting
 * header.status to 1 rather than throwing. readUnsignedByte supplies the length prefixes that
 * readBlock and skipBlocks rely on. readBlock copies one sub-block into the 256-byte block array,
 * and skipBlocks jumps over sub-blocks until it reads a zero length. buffer and header must both
 * be set before any call.
 */
package o;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
    public GifHeader header;
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer buffer;

    /**
     * Packs each RGB triple into an opaque ARGB int, so bytes 0x12 0x34 0x56 become 0xFF123456.
     * The table always has 256 entries, and those past i stay 0. If the bulk read underflows, the
     * method returns null and sets the status.
     */
    public final int[] readColorTable(int i) {
        int[] iArr;
        int i2;
        byte[] bArr = new byte[(i * 3)];
        try {
            this.buffer.get(bArr);
            iArr = new int[256];
            i2 = 0;
            int i3 = 0;
            while (i3 < i) {
                int i4 = i2 + 1;
                try {
                    byte b = bArr[i2];
                    int i5 = i4 + 1;
                    iArr[i3] = ((b & 255) << 16) | -16777216 | ((bArr[i4] & 255) << 8) | (bArr[i5] & 255);
                    i2 = i5 + 1;
                    i3++;
                } catch (BufferUnderflowException e) {
                    Log.isLoggable("GifHeaderParser", 3);
                    this.header.status = 1;
                    return iArr;
                }
            }
        } catch (BufferUnderflowException e3) {
            iArr = null;
            Log.isLoggable("GifHeaderParser", 3);
            this.header.status = 1;
            return iArr;
        }
        return iArr;
    }

    public final void skipBlocks() {
        int readUnsignedByte;
        do {
            readUnsignedByte = readUnsignedByte();
            ((Buffer) this.buffer).position(Math.min(this.buffer.position() + readUnsignedByte, this.buffer.limit()));
        } while (readUnsignedByte > 0);
    }

    public final void readBlock() {
        // A single byte gives at most 255, so the copy always fits in the 256-byte block.
        this.blockSize = readUnsignedByte();
        int i;
        if (this.blockSize > 0) {
            i = 0;
            while (i < this.blockSize) {
                try {
                    int min = this.blockSize - i;
                    this.buffer.get(this.block, i, min);
                    i += min;
                } catch (Exception e) {
                    Log.isLoggable("GifHeaderParser", 3);
                    this.header.status = 1;
                    return;
                }
            }
        }
    }

    /**
     * Masking maps the signed byte into the range 0 to 255. On failure the method returns 0 and
     * sets the status.
     */
    public final int readUnsignedByte() {
        int i;
        try {
            return this.buffer.get() & 255;
        } catch (Exception e) {
            this.header.status = 1;
            i = 0;
        }
        return i;
    }
}

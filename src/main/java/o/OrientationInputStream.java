/*
 * Wraps an input stream and inserts a fixed run of header bytes, ending in one orientation byte,
 * after the first two bytes of the wrapped stream. Positions 2 through 30 come from
 * ORIENTATION_HEADER, and position 31 is the orientation. All other bytes come from the wrapped
 * stream, which is not advanced while the inserted bytes are served. position counts the bytes
 * delivered so far, and the read and skip methods all update it. Mark and reset are refused.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class OrientationInputStream extends FilterInputStream {
    private static final byte[] ORIENTATION_HEADER = {
            (byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00, 0x4D, 0x4D, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01, 0x00
    };
    private static final int ORIENTATION_POS = 31;
    private final byte orientation;
    private int position;

    public OrientationInputStream(InputStream inputStream, int i) {
        super(inputStream);
        // Only orientations from -1 through 8 are accepted, and the value is stored as a single
        // byte.
        if (i < -1 || i > 8) {
            StringBuilder stringBuilder = new StringBuilder("Cannot add invalid orientation: ");
            stringBuilder.append(i);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        this.orientation = (byte) i;
    }

    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    public final int read() throws IOException {
        int read;
        if (this.position < 2 || this.position > ORIENTATION_POS) {
            read = super.read();
        } else if (this.position == ORIENTATION_POS) {
            read = this.orientation;
        } else {
            // Header index is position minus 2, so position 2 returns header byte 0 and position
            // 30 returns byte 28.
            read = ORIENTATION_HEADER[this.position - 2] & 255;
        }
        if (read != -1) {
            this.position++;
        }
        return read;
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.position > ORIENTATION_POS) {
            i = super.read(bArr, i, i2);
        } else if (this.position == ORIENTATION_POS) {
            bArr[i] = this.orientation;
            i = 1;
        } else if (this.position < 2) {
            // Only the bytes remaining before position 2 are requested, so a bulk read never runs
            // past the point where the header is inserted.
            i = super.read(bArr, i, 2 - this.position);
        } else {
            // The copy is limited to stop before position 31, which a later call serves on its own
            // as the orientation byte.
            i2 = Math.min(ORIENTATION_POS - this.position, i2);
            System.arraycopy(ORIENTATION_HEADER, this.position - 2, bArr, i, i2);
            i = i2;
        }
        if (i > 0) {
            this.position += i;
        }
        return i;
    }

    public final long skip(long j) throws IOException {
        // Bytes skipped in the wrapped stream still advance position, so later reads keep track of
        // where the inserted header lies.
        j = super.skip(j);
        if (j > 0) {
            this.position = (int) (((long) this.position) + j);
        }
        return j;
    }

    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    public final boolean markSupported() {
        return false;
    }
}

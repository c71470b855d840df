/*
 * InputStream wrapper that counts the bytes passing through and reports end of stream once a byte
 * cap is reached. Otherwise it hands reads and close to the wrapped stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most {@code limit} bytes from the wrapped stream; a limit of -1 means no limit.
 */
final class getAcquirerId extends InputStream {
    private long bytesRead = 0;
    /**
     * A reused one-byte buffer, so that single-byte reads go through the same limit logic as array
     * reads.
     */
    private byte[] singleByte = new byte[1];
    InputStream in;
    private long limit;

    public getAcquirerId(InputStream inputStream, long j) {
        this.in = inputStream;
        this.limit = j;
    }

    @Override
    public final int read() throws IOException {
        if (read(this.singleByte) == -1) {
            return -1;
        }
        // Masks the byte to 0..255 so that a byte 0xFF is not mistaken for the -1 end marker.
        return this.singleByte[0] & 0xFF;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.limit;
        if (j != -1) {
            if (this.bytesRead >= j) {
                return -1;
            }
            // Clamps the request to the remaining allowance. With limit 100 and 90 bytes already
            // read, a request for 50 reads at most 10. The int cast is safe because the remainder
            // is then below i2.
            long j2 = j - this.bytesRead;
            if (((long) i2) > j2) {
                i2 = (int) j2;
            }
        }
        int read = this.in.read(bArr, i, i2);
        // Only positive counts are added, so -1 from the wrapped stream leaves the total
        // unchanged.
        if (read > 0) {
            this.bytesRead += (long) read;
        }
        return read;
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }
}

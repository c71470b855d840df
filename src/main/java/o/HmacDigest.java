/*
 * Computes an HMAC with a JCA Mac named by the algorithm string. accept must key the Mac before
 * any update or doFinal. Bytes collected in the public buffer reach the Mac through
 * updateWithBuffer. transform flushes whatever is still buffered and then finishes the MAC with
 * its input. read returns the MAC length taken at construction.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacDigest implements RecordReportConstants {
    private String algorithm;
    public ByteArrayOutputStream buffer;
    public Mac mac;
    private int macLength;

    public HmacDigest(String algorithm) {
        this.algorithm = algorithm;
        this.buffer = new ByteArrayOutputStream(4096);
        try {
            this.mac = Mac.getInstance(algorithm);
            this.macLength = this.mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name becomes an unchecked exception, so construction fails at
            // once.
            throw new RuntimeException(e);
        }
    }

    @Override // o.RecordReportConstants
    public final byte[] transform(byte[] input) {
        if (this.buffer.size() > 0) {
            // Flushing first places the buffered bytes ahead of input in the MAC.
            updateWithBuffer(0);
        }
        // doFinal resets the Mac to its keyed start state, so the next message reuses the same
        // key.
        return this.mac.doFinal(input);
    }

    @Override // o.RecordReportConstants
    public final int read() {
        return this.macLength;
    }

    @Override // o.RecordReportConstants
    public final void accept(byte[] key) {
        try {
            this.mac.init(new SecretKeySpec(key, this.algorithm));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds the buffered bytes, except the last tailLength ones, to the MAC in 16-byte chunks.
    public final void updateWithBuffer(int tailLength) {
        int chunkLength;
        byte[] byteArray = this.buffer.toByteArray();
        // Example: 40 buffered bytes with tailLength 4 give length 36, fed as chunks of 16, 16 and
        // 4. A tailLength larger than the buffer makes length negative, so nothing is fed.
        int length = byteArray.length - tailLength;
        int offset = 0;
        while (offset < length) {
            int next = offset + 16;
            if (next > length) {
                chunkLength = length - offset;
            } else {
                chunkLength = 16;
            }
            this.mac.update(byteArray, offset, chunkLength);
            offset = next;
        }
        // Clears the whole buffer, including the held-back tail bytes that were never fed.
        this.buffer.reset();
    }
}

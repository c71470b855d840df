/*
 * Cipher input whose engine is built from the extension's checksum and timestamp, 12 nonce bytes
 * read from this stream, and the caller's chars and flag.
 */
package o;

import java.io.IOException;

final class NonceReader extends CipherInputBase {
    public NonceReader(EntryInput input, GriverAboutUrlExtension extension, char[] chars, int i, boolean z) throws IOException {
        super(input, extension, chars, i, z);
    }

    @Override
    protected final CipherEngine createCipherEngine(GriverAboutUrlExtension extension, char[] chars, boolean z) throws IOException {
        long checksum = extension.checksum;
        long timestamp = extension.timestamp;
        // 12-byte header read from the stream before the engine is built
        byte[] nonce = new byte[12];
        readFully(nonce);
        return new ReportConfig(chars, checksum, timestamp, nonce, z);
    }
}

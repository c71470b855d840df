/*
 * Wraps a byte source as an InputStream and passes every chunk it reads to a decoder that the
 * subclass creates. The constructor builds the decoder through createDecoder. It allocates a side
 * buffer only when AppInfoConstants.read(config) equals GriverAppStorageProxy.DEFLATE, and each
 * read then copies its raw chunk into that buffer. The one- and two-argument reads both go through
 * the three-argument read. readFully skips the decoder and reads straight from the source's
 * underlying stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

abstract class DecodingInputStream<T extends getUuid> extends InputStream {
    /**
     * Stays null unless the config matched DEFLATE; read copies each chunk into it before the
     * decoder sees the bytes.
     */
    byte[] buffer;
    private T decoder;
    private getAcquirerId source;
    private byte[] singleByte = new byte[1];
    private GriverAboutUrlExtension config;

    protected abstract T createDecoder(GriverAboutUrlExtension config, char[] password, boolean flag) throws IOException;

    protected void onInit(InputStream inputStream, int size) throws IOException {
    }

    public DecodingInputStream(getAcquirerId source, GriverAboutUrlExtension config, char[] password, int bufferSize, boolean flag) throws IOException {
        this.source = source;
        // createDecoder runs from the constructor before the subclass's own field initializers, so
        // an override must take config and password from its parameters, not from fields.
        this.decoder = createDecoder(config, password, flag);
        this.config = config;
        if (AppInfoConstants.read(config).equals(GriverAppStorageProxy.DEFLATE)) {
            this.buffer = new byte[bufferSize];
        }
    }

    public int read() throws IOException {
        // Masking with 255 turns a byte such as -1 (0xFF) into 255, which keeps -1 free to mean
        // end of stream.
        return read(this.singleByte) == -1 ? -1 : this.singleByte[0] & 255;
    }

    public int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    public int read(byte[] bytes, int offset, int length) throws IOException {
        int count = AppInfoConstants.readInto(this.source, bytes, offset, length);
        if (count > 0) {
            byte[] copy = this.buffer;
            if (copy != null) {
                // The copy takes count bytes from index 0 of bytes, not from offset, and writes
                // them to the start of buffer.
                System.arraycopy(bytes, 0, copy, 0, count);
            }
            // Only a positive count reaches the decoder; 0 or -1 from the source is returned
            // unchanged.
            this.decoder.process(bytes, offset, count);
        }
        return count;
    }

    public void close() throws IOException {
        this.source.close();
    }

    // Reads until the buffer is full, retrying short reads up to 15 times.
    protected final int readFully(byte[] bytes) throws IOException {
        int total = this.source.inputStream.read(bytes);
        int remaining = bytes.length - total;
        String operation = "read";
        // A first read that returns -1 fails at once with "Unexpected EOF reached when trying to
        // read stream".
        if (total == -1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unexpected EOF reached when trying to ");
            sb.append(operation);
            sb.append(" stream");
            throw new IOException(sb.toString());
        } else if (total == bytes.length) {
            return total;
        } else {
            int count = 0;
            // Every turn counts as an attempt, even when read returns 0, and a -1 ends the loop; a
            // 16-byte array filled 10 then 6 returns 16, and anything still short after 15
            // attempts throws below.
            for (int attempt = 0; total < bytes.length && count != -1 && attempt < 15; attempt++) {
                count = this.source.inputStream.read(bytes, total, remaining);
                if (count > 0) {
                    total += count;
                    remaining -= count;
                }
            }
            if (total == bytes.length) {
                return total;
            }
            throw new IOException("Cannot read fully into byte buffer");
        }
    }

    public final T getDecoder() {
        return this.decoder;
    }
}

/*
 * Wraps an InputStream in a pooled buffered stream that is marked at its start, so a reader can
 * rewind to the beginning and read it again. StreamFactory builds one rewinder per InputStream,
 * and all of them share the factory's BufferPool. cleanup hands off to the buffered stream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class StreamRewinder implements Rewinder {
    public final PooledBufferedInputStream stream;

    public static final class StreamFactory implements Rewinder.Factory {
        private final BufferPool status;

        @Override // common.Rewinder.Factory
        public final Rewinder create(Object data) {
            InputStream inputStream = (InputStream) data;
            return new StreamRewinder(inputStream, this.status);
        }

        @Override // common.Rewinder.Factory
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        public StreamFactory(BufferPool bufferPool) {
            this.status = bufferPool;
        }
    }

    @Override // common.Rewinder
    public final void cleanup() {
        this.stream.cleanup();
    }

    public StreamRewinder(InputStream inputStream, BufferPool bufferPool) {
        this.stream = new PooledBufferedInputStream(inputStream, bufferPool);
        // allow rewinding over the first 5 MB of the stream
        this.stream.mark(5242880);
    }

    @Override // common.Rewinder
    public final Object rewind() throws IOException {
        // Returns the same stream object each time, moved back to the mark set in the constructor.
        this.stream.reset();
        return this.stream;
    }
}

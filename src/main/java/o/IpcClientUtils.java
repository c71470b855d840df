/*
 * Wraps a ByteBuffer so that each get() rewinds it to position 0 and returns that same buffer; the
 * nested factory reports ByteBuffer as its type and wraps casted objects.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class IpcClientUtils implements setAppConfigColorScheme {
    private final ByteBuffer buffer;

    public IpcClientUtils(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object get() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final void close() {
    }

    public static final class read implements setAppConfigColorScheme.read {
        @Override
        public final Class<ByteBuffer> read() {
            return ByteBuffer.class;
        }

        @Override
        public final setAppConfigColorScheme create(Object obj) {
            return new IpcClientUtils((ByteBuffer) obj);
        }
    }
}

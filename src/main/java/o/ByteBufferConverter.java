package o;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements DataConverter {
    @Override
    public final Object convert(Object obj, ConvertOptions options) {
        // Wraps without copying, so later changes to the array show in the buffer. Input that is
        // not a byte[] throws ClassCastException.
        return ByteBuffer.wrap((byte[]) obj);
    }
}

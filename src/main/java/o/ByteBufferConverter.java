/*
 * Coil mapper that casts the model to a byte array and wraps that same array, without copying, in
 * a ByteBuffer.
 */
package o;

import java.nio.ByteBuffer;

import coil.map.Mapper;
import coil.request.Options;

public final class ByteBufferConverter implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        return ByteBuffer.wrap((byte[]) obj);
    }
}

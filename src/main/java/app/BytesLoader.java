/*
 * Lets a loader registry use a byte array as a source and hand it on either as an InputStream or
 * as a ByteBuffer. A factory builds a BytesLoader around a Converter for one target type.
 * createLoad pairs a DataKey made from the array with a BytesSupplier, and the supplier runs the
 * converter and delivers its result when load is called.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BytesLoader<Data> implements DataLoader<byte[], Data> {
    private final Converter<Data> decoderFactory;

    public BytesLoader(Converter<Data> decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    @Override
    public final boolean canLoad(byte[] bytes) {
        // No array is rejected, including an empty one.
        return true;
    }

    @Override
    public final DataLoader.GetWebServer createLoad(byte[] bytes, int i, int i2, LoadOptions options) {
        // Width, height and options are not used; the same array reference goes to both the key
        // and the supplier.
        return new DataLoader.GetWebServer(new DataKey(bytes), new BytesSupplier(bytes, this.decoderFactory));
    }

    public static final class InputStreamFactory implements DataLoaderFactory<byte[], InputStream> {
        @Override
        public DataLoader<byte[], InputStream> create(LoaderRegistry registry) {
            return new BytesLoader(new Converter<InputStream>() {
                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public final InputStream convert(byte[] bytes) {
                    // ByteArrayInputStream reads the caller's array directly, without copying it.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public static final class ByteBufferFactory implements DataLoaderFactory<byte[], ByteBuffer> {
        @Override
        public DataLoader<byte[], ByteBuffer> create(LoaderRegistry registry) {
            return new BytesLoader(new Converter<ByteBuffer>() {
                @Override
                public final Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public final ByteBuffer convert(byte[] bytes) {
                    // ByteBuffer.wrap shares the array, so later writes to it are visible through
                    // the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    public interface Converter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] bytes);
    }

    static final class BytesSupplier<Data> implements DataSupplier<Data> {
        private final Converter<Data> decoder;
        private final byte[] data;

        BytesSupplier(byte[] bytes, Converter<Data> converter) {
            this.data = bytes;
            this.decoder = converter;
        }

        @Override
        public void load(LoadPriority priority, DataSupplier.Callback<? super Data> callback) {
            // Conversion runs synchronously inside load on the calling thread, and its result goes
            // straight to the callback.
            callback.onLoaded(this.decoder.convert(this.data));
        }

        /**
         * Nothing is opened or started, so cleanup and cancel have no work to do.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override
        public SourceType getSourceType() {
            return SourceType.LOCAL;
        }
    }
}

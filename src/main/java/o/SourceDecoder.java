package o;

import java.io.IOException;

/** Decodes a source into a resource (o/FileDecoder.java): whether it handles the source, and the decode at a size. */
public interface SourceDecoder<T> {
    boolean read(T source, DecodeOptions options) throws IOException;

    DecodedResource<T> decode(T source, int width, int height, DecodeOptions options) throws IOException;
}

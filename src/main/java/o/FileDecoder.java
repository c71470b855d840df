/*
 * Decodes a File source by wrapping it in a DecodedFileResource, accepting every file.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements SourceDecoder<File> {

    @Override
    public final boolean read(File file, DecodeOptions options) throws IOException {
        // Returns true for any file without looking at it or the options.
        return true;
    }

    @Override
    public final DecodedResource<File> decode(File file,
                                              int width,
                                              int height,
                                              DecodeOptions options) throws IOException {
        // Width, height and options are ignored.
        return new DecodedFileResource(file);
    }

}

package o;

import java.io.File;

/** A file as its own decoded resource (o/FileDecoder.java). */
public final class DecodedFileResource implements DecodedResource<File> {
    private final File file;

    public DecodedFileResource(File file) {
        this.file = file;
    }

    @Override
    public File get() {
        return file;
    }
}

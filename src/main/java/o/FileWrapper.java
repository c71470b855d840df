/*
 * Wraps a File by passing it to the ValueWrapper constructor.
 */
package o;

import java.io.File;

public final class FileWrapper extends ValueWrapper<File> {
    public FileWrapper(File file) {
        super(file);
    }

}

package app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

/** The random-access file that app.RandomAccessFileInputStream reads (a java.io.RandomAccessFile opened in a FileMode). */
final class RandomAccessFileImpl extends RandomAccessFile {
    RandomAccessFileImpl(File file, String mode) throws FileNotFoundException {
        super(file, mode);
    }
}

/*
 * Adapts a file opened for reading to SeekableInputStream. Reads pass straight to the file with no
 * buffering, and seek hands the StreamPosition's offset to the file's seek.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileInputStream extends SeekableInputStream {
    private RandomAccessFile file;

    public RandomAccessFileInputStream(File file) throws IOException {
        // Opened with the mode string of FileMode.READ.
        this.file = new RandomAccessFileImpl(file, FileMode.READ.mode);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        return this.file.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        // Covers the whole buffer from index 0, so a null buffer fails here on buffer.length.
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.file.read(buffer, offset, length);
    }

    @Override // app.SeekableInputStream
    public final void seek(StreamPosition position) throws IOException {
        // Uses only position.offset, so position must not be null.
        this.file.seek(position.offset);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // The field is not cleared, so a second close reaches the file's close again.
        RandomAccessFile randomAccessFile = this.file;
        if (randomAccessFile != null) {
            randomAccessFile.close();
        }
    }
}

/*
 * Opens a zip archive lazily: the constructor only records the path, password and defaults
 * (4096-byte buffer, null charset, validation on), and load() builds the ArchiveModel on its first
 * call. A missing file yields an empty model bound to that path, and an unreadable one throws.
 * close() closes and forgets every stream held in openStreams.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import net.lingala.zip4j.exception.ZipException;

public final class Record$Builder implements Closeable {
    public int bufferSize;
    public Charset charset;
    public ExecutorService executorService;
    private File file;
    private RecordProcessor$HeaderReader headerReader;
    public ProgressTracker progressMonitor;
    public char[] password;
    private List<InputStream> openStreams = new ArrayList<>();
    public boolean validate = true;
    public boolean splitArchive;
    public ArchiveModel zipModel;

    public Record$Builder(String str, char[] cArr) {
        this(new File(str), cArr);
    }

    private Record$Builder(File file, char[] cArr) {
        this.headerReader = new RecordProcessor$HeaderReader();
        this.charset = null;
        this.bufferSize = 4096;
        this.file = file;
        this.password = cArr;
        this.splitArchive = false;
        this.progressMonitor = new ProgressTracker();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        Iterator<InputStream> it = this.openStreams.iterator();
        while (it.hasNext()) {
            it.next().close();
        }
        this.openStreams.clear();
    }

    public final void load() throws ZipException {
        RandomAccessFile randomAccessFile;
        // Once a model exists, whether read or created empty, later calls do nothing, so settings
        // changed afterwards are not applied.
        if (this.zipModel != null) {
            return;
        }
        if (!this.file.exists()) {
            ArchiveModel archiveModel = new ArchiveModel();
            this.zipModel = archiveModel;
            archiveModel.zipFile = this.file;
            return;
        } else if (this.file.canRead()) {
            try {
                // A split archive is read through one reader over all parts, first positioned on
                // the last part, which in the zip format holds the central directory.
                if (SplitArchiveUtils.isSplitArchive(this.file)) {
                    File[] splitFiles = SplitArchiveUtils.getSplitFiles(this.file);
                    File file = this.file;
                    MiniProgramMetaData metaData = new MiniProgramMetaData(file, AccessMode.READ.mode, splitFiles);
                    randomAccessFile = metaData;
                    metaData.openSplitFile(metaData.splitFiles.length - 1);
                } else {
                    randomAccessFile = new RandomAccessFile(this.file, AccessMode.READ.mode);
                }
                try {
                    // charset, bufferSize and validate are read into ReadConfig at this point.
                    ArchiveModel archiveModel = new RecordProcessor$ModelReader().readModel(randomAccessFile, new ReadConfig(this.charset, this.bufferSize, this.validate));
                    this.zipModel = archiveModel;
                    archiveModel.zipFile = this.file;
                } catch (Throwable th) {
                    // The reader is closed on every path; a failure while closing after an error
                    // is attached as suppressed so the first error still propagates.
                    try {
                        randomAccessFile.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                randomAccessFile.close();
            } catch (ZipException e) {
                throw e;
            } catch (IOException e2) {
                throw new ZipException(e2);
            }
        } else {
            throw new ZipException("no read access for the input zip file");
        }
    }

    @Override
    public final String toString() {
        return this.file.toString();
    }
}

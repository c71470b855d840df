/*
 * Encoder that copies an InputStream into a file through a 64 KiB byte buffer borrowed from an
 * ArrayPool, and returns whether the copy finished. The input stream is left open for its owner to
 * close.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class getActiveIcon implements specToLayoutParam {
    private final ArrayPool arrayPool;

    public getActiveIcon(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean write(Object obj, File file, Options decider) {
        // obj is cast to InputStream, so any other type throws ClassCastException; the Options are
        // not used.
        return writeStream((InputStream) obj, file);
    }

    private boolean writeStream(InputStream inputStream, File file) {
        boolean z = false;
        // The buffer is borrowed here and returned in finally, so it goes back to the pool even
        // when writing fails.
        byte[] buffer = this.arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside try makes a close failure count as a failed copy; z becomes true only
            // after close succeeds.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
            }
        } finally {
            // Covers the failure path where the file stream is still open. After a successful copy
            // the second close does nothing, since closing a FileOutputStream twice is allowed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            this.arrayPool.put(buffer);
        }
        return z;
    }
}

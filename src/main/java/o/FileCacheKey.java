/*
 * Builds Coil cache keys for File data, optionally adding the file's modification time so that an
 * edited file gets a new key.
 */
package o;

import java.io.File;

import coil.key.Keyer;
import coil.request.Options;

public final class FileCacheKey implements Keyer {
    private final boolean includeModified;

    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override // coil.key.Keyer
    public final String key(Object data, Options options) {
        // Data that is not a File throws ClassCastException here.
        File file = (File) data;
        if (!this.includeModified) {
            return file.getPath();
        }
        // For example, /a/b.png last modified at 1000 ms gives the key /a/b.png:1000.
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append(':');
        sb.append(file.lastModified());
        return sb.toString();
    }
}

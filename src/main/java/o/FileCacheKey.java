package o;

import java.io.File;

public final class FileCacheKey implements CacheKeyFactory {
    private final boolean includeModified;

    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override // o.CacheKeyFactory
    public final String createKey(Object data, KeyOptions options) {
        // Data must be a File, or the cast throws ClassCastException.
        File file = (File) data;
        // With the flag set, the key changes when the modification time does, e.g. "/x:42".
        if (!this.includeModified) {
            return file.getPath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append(':');
        sb.append(file.lastModified());
        return sb.toString();
    }
}

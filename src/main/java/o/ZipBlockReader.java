/*
 * Declares reading into a buffer range, failing with ZipException.
 */
package o;

import net.lingala.zip4j.exception.ZipException;

public interface ZipBlockReader {
    int read(byte[] buffer, int start, int length) throws ZipException;
}

/*
 * Loads a result for a string input and may fail with IOException.
 */
package o;

import java.io.IOException;

public interface UrlLoader {
    LoadResult load(String str) throws IOException;
}

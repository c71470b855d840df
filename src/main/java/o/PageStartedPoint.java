/*
 * Provides a single File through getFile; nothing else is required of an implementer.
 */
package o;

import java.io.File;

public interface PageStartedPoint {
    File getFile();
}

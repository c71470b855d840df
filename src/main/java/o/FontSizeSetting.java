/*
 * Checked IOException subtype that carries only a message string.
 */
package o;

import java.io.IOException;

final class FontSizeSetting extends IOException {

    FontSizeSetting(String s) {
        super(s);
    }
}

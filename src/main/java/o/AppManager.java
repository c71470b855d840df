/*
 * Entry subtype that only stores the Uri given to its constructor.
 */
package o;

import android.net.Uri;

public final class AppManager extends JsErrorMessages.Entry {
    public AppManager(Uri uri) {
        this.uri = uri;
    }

    private final Uri uri;
}

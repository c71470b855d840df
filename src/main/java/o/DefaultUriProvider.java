package o;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Where a capture that returns no data is read from (o/StreamResultCallback.kt: a result without a URI reads this
 * one): the capture file in the app's capture folder (o.CaptureStorage). Written from that caller (DEVELOPERS.md
 * step 3).
 */
public final class DefaultUriProvider {
    public static final DefaultUriProvider INSTANCE = new DefaultUriProvider();

    /** The capture file's name. */
    public static final String FILE_NAME = "capture.jpg";

    private DefaultUriProvider() {
    }

    public static Uri createUri(Context context) {
        return Uri.fromFile(new File(CaptureStorage.prepare(context, ""), FILE_NAME));
    }
}

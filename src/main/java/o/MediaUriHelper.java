/*
 * Static helpers that read and write the media URI on untyped objects, which must be a
 * MediaDescription or a MediaDescription.Builder; other types fail with ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaUriHelper {
    public static Uri getUri(Object obj) {
        return ((MediaDescription) obj).getMediaUri();
    }

    public static class UriWriter {
        public static void setUri(Object obj, Uri uri) {
            ((MediaDescription.Builder) obj).setMediaUri(uri);
        }

    }

}

package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A picked document's attribute checks (o/PoolingByteArrayOutputStream.java, a document field's
 * attributes): whether the document's content query has the attribute named by a key, and whether its
 * type matches a value (a MIME type, "image/*" style). What the attributes name is not shown in the
 * tree: the content query's columns and the document's type are the plainest reading.
 */
public final class ByteArrayPool$BytePool {

    private ByteArrayPool$BytePool() {
    }

    public static boolean write(Uri uri, Context context, String key) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.getColumnIndex(key) >= 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean MediaBrowserCompat$CustomActionResultReceiver(Uri uri, Context context, String value) {
        String type = context.getContentResolver().getType(uri);
        if (type == null || value == null) {
            return false;
        }
        if (value.endsWith("/*")) {
            return type.startsWith(value.substring(0, value.length() - 1));
        }
        return type.equalsIgnoreCase(value);
    }
}

/*
 * Returns a Cursor for a content Uri.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface UriCursorProvider {
    Cursor query(Uri uri);
}

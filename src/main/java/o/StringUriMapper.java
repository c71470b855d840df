/*
 * Turns string request data into an android Uri with Uri.parse so Coil's image pipeline can use
 * it; data that is not a String fails the cast with ClassCastException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import coil.map.Mapper;
import coil.request.Options;

public final class StringUriMapper implements Mapper {
    @Override
    public final Object map(Object data, Options options) {
        Uri uri = Uri.parse((String) data);
        Intrinsics.checkNotNullExpressionValue(uri, "");

        return uri;
    }
}

package o;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class StringUriMapper implements DataMapper {
    @Override
    public final Object transform(Object data, MapOptions options) {
        Uri uri = Uri.parse((String) data);
        Intrinsics.checkNotNullExpressionValue(uri, "");

        return uri;
    }
}

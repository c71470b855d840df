package o;

import android.net.Uri;

public final class StringUriMapper implements DataMapper {
    @Override
    public final Object transform(Object data, MapOptions options) {
        Uri uri = Uri.parse((String) data);
        NullChecks.checkValueNotNull(uri, "");

        return uri;
    }
}

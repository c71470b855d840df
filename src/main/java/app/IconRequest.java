package app;

import android.content.Context;

import coil.request.ImageRequest;

/**
 * An image request as app/AppEntryIcons.java builds it (a builder on the context whose {@code data} is set, then
 * {@code build()}): coil's ImageRequest of that data, shown by app.RemoteImage.
 */
public final class IconRequest {
    private final ImageRequest request;

    IconRequest(ImageRequest request) {
        this.request = request;
    }

    public ImageRequest getRequest() {
        return request;
    }

    public static final class Builder {
        private final Context context;
        /** What to load: a URL text, a Uri, a Drawable, … (any data coil takes). */
        public Object data;

        public Builder(Context context) {
            this.context = context;
        }

        public IconRequest build() {
            return new IconRequest(new ImageRequest.Builder(context).data(data).build());
        }
    }
}

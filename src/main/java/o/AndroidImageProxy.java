/*
 * Wraps an android.media.Image behind the jumpDrawablesToCurrentState interface, passing size,
 * format, crop and close straight through to the image. The constructor builds one PlaneProxy per
 * image plane and a fixed metadata object up front. Later calls to
 * MediaBrowserCompat$SearchResultReceiver and read therefore hand out those same objects each
 * time. Closing the proxy closes the wrapped image.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

final class AndroidImageProxy implements jumpDrawablesToCurrentState {
    private final Image image;
    private final getThumbTintList metadata;
    private final PlaneProxy[] planes;

    AndroidImageProxy(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array becomes an empty array, so callers of
        // MediaBrowserCompat$SearchResultReceiver never get null.
        if (imagePlanes != null) {
            this.planes = new PlaneProxy[imagePlanes.length];
            for (int i = 0; i < imagePlanes.length; i++) {
                this.planes[i] = new PlaneProxy(imagePlanes[i]);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }
        // Metadata is captured once from the image timestamp, a 0 and a new identity Matrix, so
        // later changes to the image are not reflected in it.
        this.metadata = new setAllowCollapse(getMaxCardElevation.IconCompatParcelizer(), image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final void close() {
        this.image.close();
    }

    @Override
    public final Rect write() {
        return this.image.getCropRect();
    }

    @Override
    public final void IconCompatParcelizer(Rect rect) {
        this.image.setCropRect(rect);
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        return this.image.getFormat();
    }

    @Override
    public final int MediaBrowserCompat$ItemReceiver() {
        return this.image.getWidth();
    }

    @Override
    public final int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.image.getHeight();
    }

    @Override
    public final jumpDrawablesToCurrentState.write[] MediaBrowserCompat$SearchResultReceiver() {
        // Returns the internal array itself, so a caller that writes into it changes what every
        // later caller sees.
        return this.planes;
    }

    @Override
    public final getThumbTintList read() {
        return this.metadata;
    }

    @Override
    public final Image IconCompatParcelizer() {
        return this.image;
    }

    /**
     * Each plane view reads row stride, pixel stride and buffer from the Image.Plane on every call
     * instead of caching them.
     */
    static final class PlaneProxy implements jumpDrawablesToCurrentState.write {
        private final Image.Plane plane;

        PlaneProxy(Image.Plane plane) {
            this.plane = plane;
        }

        @Override
        public final int write() {
            return this.plane.getRowStride();
        }

        @Override
        public final int MediaBrowserCompat$CustomActionResultReceiver() {
            return this.plane.getPixelStride();
        }

        @Override
        public final ByteBuffer RemoteActionCompatParcelizer() {
            return this.plane.getBuffer();
        }
    }
}

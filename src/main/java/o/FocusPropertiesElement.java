/*
 * Adapts a setLogoDescription to the getThumbTintList interface by forwarding three calls to it,
 * while returning a fixed 0 and a fresh Matrix itself.
 */
package o;

import android.graphics.Matrix;

public final class FocusPropertiesElement implements getThumbTintList {
    public final setLogoDescription description;

    @Override // o.getThumbTintList
    public final int MediaBrowserCompat$CustomActionResultReceiver() {
        // Fixed at 0 for every instance, whatever the wrapped description holds.
        return 0;
    }

    public FocusPropertiesElement(setLogoDescription setlogodescription) {
        this.description = setlogodescription;
    }

    @Override // o.getThumbTintList
    public final getMaxCardElevation write() {
        return this.description.MediaMetadataCompat();
    }

    @Override // o.getThumbTintList
    public final long read() {
        return this.description.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override // o.getThumbTintList
    public final Matrix IconCompatParcelizer() {
        // A new identity matrix on each call, so a caller can change it without affecting other
        // callers.
        return new Matrix();
    }

    @Override // o.getThumbTintList
    public final void write(evictAll.CustomActionResultReceiver customActionResultReceiver) {
        this.description.MediaBrowserCompat$CustomActionResultReceiver(customActionResultReceiver);
    }
}

package o;

import android.util.Size;

public final class DelegatingRead implements ImageOutput.Callback {

    public final ImageOutput.Callback delegate;

    public DelegatingRead(ImageOutput.Callback delegate) {
        this.delegate = delegate;
    }

    /**
     * The image is forwarded unchanged to the delegate.
     */
    @Override
    public void onImage(final ImageReaderHandle image) {
        ImageOutput.access$13100(delegate, image);
    }

    @Override
    public Size getSize() {
        return null;
    }
}

/*
 * Wraps an image frame so that repeated or concurrent close calls reach the wrapped frame only
 * once.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceSurface extends ForwardingImageFrame {
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceSurface(ImageFrame state) {
        super(state);
    }

    @Override
    public void close() {
        // getAndSet lets exactly one caller flip the flag from false and forward the close; every
        // later caller sees true and returns.
        if (!closed.getAndSet(true)) {
            super.close();
        }
    }
}

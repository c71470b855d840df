/*
 * Wraps another ImageProxy, forwarding each method it overrides apart from close to that delegate,
 * and adds close listeners on top. Closing closes the wrapped image first and then notifies the
 * registered listeners. The listener set is shared state guarded by lock; code that adds or
 * removes listeners should synchronize on the same lock.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Set;

public abstract class ForwardingImageProxy implements ImageProxy {
    public final Object lock = new Object();
    /**
     * A HashSet, so a listener added twice is notified once, and listeners are called in no fixed
     * order.
     */
    public final Set<OnCloseListener> closeListeners = new HashSet<>();
    protected final ImageProxy delegate;

    public interface OnCloseListener {
        void onClose(ImageProxy image);
    }

    protected ForwardingImageProxy(ImageProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        // Listeners run only after the wrapped image has already been closed.
        this.delegate.close();
        // Listeners are copied under the lock and notified without holding it.
        HashSet<OnCloseListener> hashSet;
        synchronized (this.lock) {
            hashSet = new HashSet<>(this.closeListeners);
        }
        // Each listener receives this wrapper, not the delegate.
        for (OnCloseListener listener : hashSet) {
            listener.onClose(this);
        }
    }

    @Override
    public Rect getCropRect() {
        return this.delegate.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        this.delegate.setCropRect(rect);
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        return this.delegate.RemoteActionCompatParcelizer();
    }

    @Override
    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return this.delegate.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public int MediaBrowserCompat$ItemReceiver() {
        return this.delegate.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.delegate.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return this.delegate.getImageInfo();
    }

    @Override
    public final Image getImage() {
        return this.delegate.getImage();
    }
}

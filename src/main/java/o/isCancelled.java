/*
 * Keeps a FrameLayout, a getUninterruptibly updater and a Size, and leaves the view and its
 * lifecycle steps to subclasses. Once write() sets ready, MediaMetadataCompat passes the layout's
 * width, height and layout direction, together with the subclass view, to the updater.
 */
package o;

import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

abstract class isCancelled {
    /**
     * Stays false until write() is called, so MediaMetadataCompat does nothing before then.
     */
    boolean ready = false;
    FrameLayout layout;
    private final getUninterruptibly updater;
    Size size;

    interface read {
        void read();
    }

    abstract View MediaBrowserCompat$CustomActionResultReceiver();

    abstract ListenableFuture<Void> MediaBrowserCompat$MediaItem();

    abstract void IconCompatParcelizer();

    abstract void RemoteActionCompatParcelizer();

    abstract void read();

    abstract void read(getHorizontalMargins margins, isCancelled.read callback);

    /**
     * Does nothing by default; subclasses may override it.
     */
    void IconCompatParcelizer(Executor executor, removeWaiter.RemoteActionCompatParcelizer remoteAction) {
    }

    isCancelled(FrameLayout ftFrameLayout, getUninterruptibly getUninterruptibly) {
        this.layout = ftFrameLayout;
        this.updater = getUninterruptibly;
    }

    final void MediaMetadataCompat() {
        View view = MediaBrowserCompat$CustomActionResultReceiver();
        // Skips the update when the subclass has no view yet or write() has not run.
        if (view != null && this.ready) {
            getUninterruptibly getuninterruptibly = this.updater;
            getuninterruptibly.read(new Size(this.layout.getWidth(), this.layout.getHeight()), this.layout.getLayoutDirection(), view);
        }
    }

    final void write() {
        this.ready = true;
        MediaMetadataCompat();
    }
}

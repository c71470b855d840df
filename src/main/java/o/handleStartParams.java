package o;

import java.util.concurrent.Future;

/**
 * A start step that waits on a future (o/createAppContext.java): once {@code read} is done, the
 * value comes from {@code MediaBrowserCompat$MediaItem}, unless {@code read} was cancelled.
 */
public final class handleStartParams {
    public interface Source {
        Object read();
    }

    public final Future<?> read;
    public final Source MediaBrowserCompat$MediaItem;

    public handleStartParams(Future<?> future, Source source) {
        this.read = future;
        this.MediaBrowserCompat$MediaItem = source;
    }
}

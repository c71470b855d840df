/*
 * Wraps a surface that is supplied later, behind one future that write() hands out. provideSurface
 * links exactly one SurfaceHandle: it feeds that handle's surface future into surfaceCompleter,
 * keeps the handle, and pushes the current crop and rotation to it through applyCropRect.
 * requestSurface builds an OutputEndpoint around a given Surface and keeps it in pendingEndpoint.
 * read() runs the base behaviour first and then schedules a SurfaceRunnable on the background
 * executor.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class LinkableSurface extends DeferrableSurface {
    public final int format;
    public final boolean useRotation;
    public final Matrix sensorToBuffer;
    public final Rect cropRect;
    private final ListenableFuture<Surface> surfaceFuture;
    private final boolean mirrored;
    public int rotationDegrees;
    /**
     * Set the first time provideSurface succeeds. Any later call reaches the
     * IllegalStateException, so only one handle is ever linked.
     */
    private boolean linked = false;
    private SurfaceHandle pendingHandle;
    public boolean initialized = false;
    OutputEndpoint pendingEndpoint;
    /**
     * provideSurface passes the linked surface's future into this completer. That is how the
     * future returned by write() gets its Surface.
     */
    FutureAdapter.Completion<Surface> surfaceCompleter;

    public LinkableSurface(int format, Size size, int imageFormat, Matrix sensorToBuffer, boolean mirrored, Rect cropRect,
            int rotationDegrees, boolean useRotation) {
        super(size, imageFormat);
        this.format = format;
        this.sensorToBuffer = sensorToBuffer;
        this.mirrored = mirrored;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.useRotation = useRotation;
        // Built once here, so every call to write() returns the same future instance.
        this.surfaceFuture = FutureAdapter.create(new SurfaceResolver(this, size));
    }

    @Override
    public final ListenableFuture<Surface> write() {
        return surfaceFuture;
    }

    public final SurfaceHandle provideSurface(HandleConfig config, Range<Integer> range) {
        ThreadChecks.check();
        // The handle gets its own DeferrableSurface from read(). A SurfaceClosedException from a
        // surface this new is not expected, so the catch turns it into an AssertionError instead
        // of returning a failure.
        final SurfaceHandle provider = new SurfaceHandle(this.RatingCompat, config, true, range);
        try {
            DeferrableSurface surface = provider.read();
            ThreadChecks.check();
            ListenableFuture<Surface> future = surface.RemoteActionCompatParcelizer();
            ThreadChecks.check();
            if (!this.linked) {
                this.linked = true;
                // Propagation comes before the listener and handle setup, so callers waiting on
                // write() follow the linked surface's future straight away.
                FutureUtils.propagate(future, this.surfaceCompleter);
                surface.MediaDescriptionCompat();
                final DeferrableSurface deferrableSurface = surface;
                // When this surface's future finishes, two calls run on the linked surface on the
                // callback executor. This ties the inner surface's cleanup to this one.
                FutureUtils.wrap(this.MediaSessionCompat$QueueItem).addListener(new Runnable() {
                    public final void run() {
                        deferrableSurface.MediaBrowserCompat$CustomActionResultReceiver();
                        deferrableSurface.read();
                    }
                }, CallbackExecutors.executor());
                // The handle is stored before applyCropRect runs, because applyCropRect does
                // nothing while pendingHandle is null.
                this.pendingHandle = provider;
                applyCropRect();
                return provider;
            }
            throw new IllegalStateException("Provider can only be linked once.");
        } catch (DeferrableSurface.SurfaceClosedException e) {
            throw new AssertionError("Surface is somehow already closed", e);
        }
    }

    /**
     * If MediaDescriptionCompat throws SurfaceClosedException, the failure comes back as a failed
     * future rather than being thrown. Otherwise the endpoint is stored and returned as an
     * already-completed future.
     */
    final ListenableFuture requestSurface(OutputTarget.Info info, Size size, Rect rect, int rotation, boolean mirroring,
            Surface surface) throws Exception {
        try {
            MediaDescriptionCompat();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return FutureUtils.failed(e);
        }
        OutputEndpoint endpoint = new OutputEndpoint(surface, this.format, this.MediaSessionCompat$ResultReceiverWrapper,
                this.RatingCompat, info, size, rect, rotation, mirroring);
        // When the endpoint's own future finishes, this surface's
        // MediaBrowserCompat$CustomActionResultReceiver runs on the callback executor.
        endpoint.future.addListener(this::MediaBrowserCompat$CustomActionResultReceiver, CallbackExecutors.executor());
        this.pendingEndpoint = endpoint;
        return FutureUtils.immediate(this.pendingEndpoint);
    }

    @Override
    public final void read() {
        super.read();
        BackgroundExecutors.executor().execute(new SurfaceRunnable(this));
    }

    /**
     * Sends cropRect and rotationDegrees, with -1 as the third argument, to the linked handle. It
     * does nothing before provideSurface has stored one.
     */
    final void applyCropRect() {
        SurfaceHandle provider = this.pendingHandle;
        if (provider != null) {
            provider.read(new CropInfo(this.cropRect, this.rotationDegrees, -1));
        }
    }
}

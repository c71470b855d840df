/*
 * Helpers over CameraX DeferrableSurface lists: combine turns each surface's Surface future into
 * one future for the whole list, and incrementAll raises the use counts in order and undoes them
 * if one surface is closed.
 */
package o;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraAccessExceptionCompat {
    public static ListenableFuture<List<Surface>> combine(Collection<DeferrableSurface> collection, long timeout, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        ArrayList futures = new ArrayList();
        for (DeferrableSurface surface : collection) {
            // The futures are kept in the collection's iteration order and go, with the timeout
            // and both executors, to SurfaceListResolver.
            futures.add(FocusChangedElement.wrap(surface.getSurface()));
        }
        return FutureAdapter.getFuture(new SurfaceListResolver(futures, scheduledExecutorService, executor, timeout, false));
    }

    public static void incrementAll(List<DeferrableSurface> surfaces) throws DeferrableSurface.SurfaceClosedException {
        // An empty list returns at once, since the do-while needs at least one element.
        if (!surfaces.isEmpty()) {
            int index = 0;
            try {
                do {
                    // If the surface at index 1 of three throws, index stays 1 and the catch
                    // decrements only index 0; the failing surface is not decremented, because its
                    // increment did not succeed.
                    surfaces.get(index).incrementUseCount();
                    index++;
                } while (index < surfaces.size());
                return;
            }
            catch (DeferrableSurface.SurfaceClosedException surfaceClosedException) {
                // Roll back the surfaces already incremented.
                for (int i = index - 1; i >= 0; --i) {
                    surfaces.get(i).decrementUseCount();
                }
                throw surfaceClosedException;
            }
        }
    }
}

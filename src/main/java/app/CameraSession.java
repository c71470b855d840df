/*
 * Tears down a camera session. release unbinds the session's preview, capture, analysis and video
 * use cases from each camera in the provider's repository. It then drops the preview surface and
 * display state and unregisters the session's listener from its registry. release must run on the
 * main thread, and subclasses supply the camera through obtainCamera.
 */
package app;

import android.view.Display;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CameraSession {
    CameraHandle iconified;
    PreviewUseCase.SurfaceSupplier thumbReceiver;
    LiveValue<StateInfo> tokens;
    PreviewUseCase thumbDrawable;
    boolean flag;
    Display display;
    LiveValue<Integer> listener;
    ListenerRegistry.Listener key;
    ListenerRegistry propagation;
    private CaptureUseCase extraBinder;
    AnalysisUseCase.Analyzer state;
    ViewportSpec expandedView;
    private VideoUseCase sessionName;
    private AnalysisUseCase positionAnimator;
    boolean finished;
    /**
     * When this is null, release skips the unbinding loop but still clears state and unregisters
     * the listener.
     */
    private CameraProviderHolder doneString;

    abstract CameraHandle obtainCamera();

    /**
     * Detaches the use cases from every bound camera, clears the preview state and stops
     * listening for updates.
     */
    final void release() {
        ThreadChecks.checkMainThread();
        CameraProviderHolder holder = this.doneString;
        if (holder != null) {
            LifecycleCameraRepository lifecycleCameraRepository = holder.repository;
            // These are the four use cases the session owns; for each camera, only those the
            // camera already holds are affected.
            CameraUseCase[] useCases = {this.thumbDrawable, this.extraBinder, this.positionAnimator, this.sessionName};
            ThreadChecks.checkMainThread();
            LifecycleCameraRepository lifecycleCameraRepository2 = lifecycleCameraRepository;
            List asList = Arrays.asList(useCases);
            // The repository's write lock is held for the whole loop, so other code taking the
            // same lock cannot touch the camera map meanwhile.
            synchronized (lifecycleCameraRepository2.write) {
                for (LifecycleCameraRepository.IconCompatParcelizer cameraKey : lifecycleCameraRepository2.read_3.keySet()) {
                    LifecycleCamera lifecycleCamera = lifecycleCameraRepository2.read_3.get(cameraKey);
                    // Records whether the camera held use cases before this pass, so the check
                    // below acts only on a camera this pass left empty.
                    boolean hasDeferredRef = lifecycleCamera.MediaBrowserCompat$CustomActionResultReceiver().isEmpty() ^ true;
                    synchronized (lifecycleCamera.MediaBrowserCompat$CustomActionResultReceiver) {
                        ArrayList arrayList = new ArrayList(asList);
                        // Intersects with the camera's current set before handing the list to
                        // read_3.write; for example, a camera holding only preview and capture
                        // yields just those two.
                        arrayList.retainAll(lifecycleCamera.read_3.write());
                        lifecycleCamera.read_3.write(arrayList);
                    }
                    if (hasDeferredRef && lifecycleCamera.MediaBrowserCompat$CustomActionResultReceiver().isEmpty()) {
                        lifecycleCameraRepository2.MediaBrowserCompat$CustomActionResultReceiver(lifecycleCamera.IconCompatParcelizer());
                    }
                }
            }
        }
        this.thumbDrawable.setSurfaceSupplier((PreviewUseCase.SurfaceSupplier) null);
        this.iconified = null;
        this.thumbReceiver = null;
        this.expandedView = null;
        this.display = null;
        ListenerRegistry mediaButtonIntent = this.propagation;
        ListenerRegistry.Listener listenerKey = this.key;
        // propagation must be non-null here, because this lock is taken even when no provider
        // holder was set.
        synchronized (mediaButtonIntent.lock) {
            ListenerRegistry.Entry remove = mediaButtonIntent.listeners.get(listenerKey);
            if (remove != null) {
                remove.active.set(false);
                mediaButtonIntent.listeners.remove(listenerKey);
            }
            // The monitor is disabled once the last listener is removed, and also when the map was
            // already empty.
            if (mediaButtonIntent.listeners.isEmpty()) {
                mediaButtonIntent.monitor.disable();
            }
        }
    }
}

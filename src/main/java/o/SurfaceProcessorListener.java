/*
 * Handles an image-available callback for a ProcessingSurface: under the surface's lock it takes
 * the next frame, checks the frame's tag against the value the surface expects, and hands a
 * matching frame to the capture processor. Frames with no info, no tag or a different tag are
 * closed and dropped.
 */
package o;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceProcessorListener implements CameraControlInternal$CameraControlException.read {
    public final ProcessingSurface processor;

    public SurfaceProcessorListener(ProcessingSurface processingSurface) {
        this.processor = processingSurface;
    }

    @Override
    public final void RemoteActionCompatParcelizer(CameraControlInternal$CameraControlException request) {
        ProcessingSurface surface = processor;
        synchronized (surface.lock) {
            // Once the surface's read flag is set, no frame is taken at all.
            if (surface.read) {
                return;
            }
            ImageFrame image = null;
            try {
                // An IllegalStateException while taking the frame is logged and then handled the
                // same way as having no frame.
                image = request.write();
            } catch (IllegalStateException unused) {
                Logger.error("ProcessingSurfaceTextur");
            }
            if (image == null) {
                return;
            }
            ImageFrameInfo im = image.read();
            if (im == null) {
                image.close();
                return;
            }
            Integer num = (Integer) im.write().write(surface.tagBundleKey);
            if (num == null) {
                image.close();
                return;
            }
            // Only frames whose tag equals surface.write.read() are processed; e.g. an expected
            // value of 3 and a tag of 4 logs a warning and closes the frame.
            if (surface.write.read() != num.intValue()) {
                Logger.warn("ProcessingSurfaceTextur");
                image.close();
                return;
            }
            TaggedImageFrame taggedImage = new TaggedImageFrame(image, surface.tagBundleKey);
            try {
                // The use count keeps the surface open during processing; if the surface is
                // already closed, the frame is closed and nothing is processed.
                surface.incrementUseCount();
            } catch (DeferrableSurface.SurfaceClosedException unused2) {
                Logger.write("ProcessingSurfaceTextur");
                taggedImage.image.close();
                return;
            }
            surface.captureProcessor.process(taggedImage);
            taggedImage.image.close();
            // The count is released after the frame is closed, pairing with the increment above.
            surface.decrementUseCount();
        }
    }
}

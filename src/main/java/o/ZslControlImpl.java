/*
 * Zero-shutter-lag support for a Camera2 session. The constructor reads the camera characteristics
 * once, recording whether private reprocessing is supported and one input size per input format.
 * configure tears down the previous reader, surface, writer and buffered images. If the control is
 * enabled and the camera can reprocess PRIVATE input to JPEG, it then adds a PRIVATE reader
 * output, a capture callback and an input configuration to the session builder. Once the session
 * is configured, an ImageWriter on its input surface lets queueImageForReprocessing send buffered
 * images, taken with dequeueImage, back for reprocessing.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

final class ZslControlImpl implements ZeroShutterLagControl {
    /**
     * Set only by the session state callback added in configure, and cleared at the start of every
     * configure. It stays null until a configured session reports an input surface.
     */
    ImageWriter imageWriter;
    private boolean disabled = false;
    private boolean active = false;
    private DeferrableSurface deferrableSurface;
    private ImageCaptureCallback imageReader;
    private ImageReaderWrapper imageReaderWrapper;

    private final CharacteristicsWrapper characteristics;

    /**
     * Holds one entry per input format that reports sizes: the first size after sorting with
     * SizeComparator(true). An empty map makes configure skip ZSL setup.
     */
    private final Map<Integer, Size> inputSizeByFormat;

    private boolean reprocessingSupported = false;
    /**
     * Buffers captured images between the reader listener and dequeueImage. It is given
     * CapturedImage::close as its callback.
     */
    final ImageRingBuffer zslRingBuffer;

    @Override
    public final void setDisabled(boolean z) {
        this.disabled = z;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final void setActive(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    ZslControlImpl(CharacteristicsWrapper characteristicsWrapper) {
        this.characteristics = characteristicsWrapper;
        boolean supported = false;
        int[] capabilities = characteristicsWrapper.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                // 4 = REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING
                if (capability == 4) {
                    supported = true;
                    break;
                }
            }
        }
        this.reprocessingSupported = supported;
        StreamConfigurationMap streamConfigurationMap = this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // With no stream configuration map, or no input formats, the map stays empty, so
        // reprocessing can never be configured even when the capability is reported.
        if (streamConfigurationMap == null || streamConfigurationMap.getInputFormats() == null) {
            this.inputSizeByFormat = new HashMap();
        } else {
            this.inputSizeByFormat = new HashMap();
            for (int format : streamConfigurationMap.getInputFormats()) {
                Size[] inputSizes = streamConfigurationMap.getInputSizes(format);
                if (inputSizes != null) {
                    Arrays.sort(inputSizes, new SizeComparator(true));
                    this.inputSizeByFormat.put(Integer.valueOf(format), inputSizes[0]);
                }
            }
        }
        this.zslRingBuffer = new ImageRingBuffer(CapturedImage::close);
    }

    @Override
    public final void configure(CaptureSessionConfig.Builder builder) {
        // Each buffered image comes from the previous session's reader, so every one is closed
        // before that reader is replaced.
        while (!this.zslRingBuffer.isEmpty()) {
            ((CapturedImage) this.zslRingBuffer.dequeue()).close();
        }
        DeferrableSurface surface = this.deferrableSurface;
        if (surface != null) {
            ImageReaderWrapper readerWrapper = this.imageReaderWrapper;
            if (readerWrapper != null) {
                // The old reader is closed only after the surface's future completes, and that
                // close runs on the given executor rather than here.
                FocusChangedElement.wrapFuture(surface.MediaSessionCompat$QueueItem).addListener(new Runnable() {
                    public final void run() {
                        readerWrapper.closeSafely();
                    }
                }, ComposeRuntimeError.executor());
                this.imageReaderWrapper = null;
            }
            surface.read();
            this.deferrableSurface = null;
        }
        ImageWriter writer = this.imageWriter;
        if (writer != null) {
            writer.close();
            this.imageWriter = null;
        }
        // Everything after this point needs all of the following: the control is enabled,
        // reprocessing is supported, a PRIVATE input size exists, and PRIVATE input can produce
        // JPEG output. If any check fails, configure only tears down, and the session gets no ZSL
        // output, no capture callback and no input configuration.
        if (!this.disabled) {
            if (this.reprocessingSupported && !this.inputSizeByFormat.isEmpty()) {
                // 34 = ImageFormat.PRIVATE
                if (this.inputSizeByFormat.containsKey(34)) {
                    boolean canOutputJpeg = false;
                    StreamConfigurationMap streamConfigurationMap = this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (streamConfigurationMap != null) {
                        int[] validOutputFormatsForInput = streamConfigurationMap.getValidOutputFormatsForInput(34);
                        if (validOutputFormatsForInput != null) {
                            for (int outputFormat : validOutputFormatsForInput) {
                                // 256 = ImageFormat.JPEG
                                if (outputFormat == 256) {
                                    canOutputJpeg = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (canOutputJpeg) {
                        Size size = this.inputSizeByFormat.get(34);
                        // The reader uses the PRIVATE input size recorded by the constructor, so
                        // its output matches what the session will accept as reprocessing input.
                        ReprocessImageReader reprocessReader = new ReprocessImageReader(size.getWidth(), size.getHeight(), 34, 9);
                        this.imageReader = reprocessReader.captureCallback;
                        this.imageReaderWrapper = new ImageReaderWrapper(reprocessReader);
                        // The listener is given this instance, which lets it reach the ring
                        // buffer. It runs on the ImageExecutors executor.
                        reprocessReader.setOnImageAvailableListener(new ZslImageListener(this), ImageExecutors.get());
                        DeferrableSurface newSurface = new WrappedDeferrableSurface(this.imageReaderWrapper.getSurface(), new Size(this.imageReaderWrapper.getWidth(), this.imageReaderWrapper.getHeight()), 34);
                        this.deferrableSurface = newSurface;
                        final ImageReaderWrapper newReaderWrapper = this.imageReaderWrapper;
                        FocusChangedElement.wrapFuture(newSurface.MediaSessionCompat$QueueItem).addListener(new Runnable() {
                            public final void run() {
                                newReaderWrapper.closeSafely();
                            }
                        }, ComposeRuntimeError.executor());
                        final DeferrableSurface outputSurface = this.deferrableSurface;
                        CaptureSessionConfig.OutputConfig outputConfig = ((CaptureSessionConfig.OutputConfig) null).builder(outputSurface).build();
                        // The same surface becomes a session output and a surface of the capture
                        // config, and the reader's capture callback is attached to the capture
                        // requests.
                        builder.outputConfigs.add(outputConfig);
                        builder.captureConfigBuilder.surfaces.add(outputSurface);
                        builder.addCaptureCallback(this.imageReader);
                        // onConfigured is how imageWriter gets its value. If the session has no
                        // input surface, or configuration fails, imageWriter stays null and
                        // queueImageForReprocessing returns false.
                        CameraCaptureSession.StateCallback stateCallback = new CameraCaptureSession.StateCallback() {
                            public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
                                Surface inputSurface = cameraCaptureSession.getInputSurface();
                                if (inputSurface != null) {
                                    ZslControlImpl.this.imageWriter = ImageWriters.newInstance(inputSurface, 1);
                                }
                            }

                            public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                            }
                        };
                        if (!builder.sessionStateCallbacks.contains(stateCallback)) {
                            builder.sessionStateCallbacks.add(stateCallback);
                        }
                        // The input configuration copies the reader's width, height and format, so
                        // images taken from the buffer can be queued straight back as input.
                        builder.inputConfiguration = new InputConfiguration(this.imageReaderWrapper.getWidth(), this.imageReaderWrapper.getHeight(), this.imageReaderWrapper.getImageFormat());
                    }
                }
            }
        }
    }

    /**
     * Returns null rather than throwing when the buffer is empty, so callers must handle null. A
     * NoSuchElementException from the buffer is the only failure caught here.
     */
    @Override
    public final CapturedImage dequeueImage() {
        try {
            return (CapturedImage) this.zslRingBuffer.dequeue();
        } catch (NoSuchElementException e) {
            int i = Build.VERSION.SDK_INT;
            if (LogConfig.minLevel > 6) {
                Log.isLoggable("ZslControlImpl", 6);
            }
            return null;
        }
    }

    /**
     * Returns true only when the API level is at least 23, a writer exists, the image is non-null
     * and queuing does not throw IllegalStateException. For example, before the session reports an
     * input surface the writer is null, so the method returns false.
     */
    @Override
    public final boolean queueImageForReprocessing(CapturedImage capturedImage) {
        Image image = capturedImage.getImage();
        if (Build.VERSION.SDK_INT >= 23) {
            ImageWriter writer = this.imageWriter;
            if (!(writer == null || image == null)) {
                try {
                    ImageWriters.queueInputImage(writer, image);
                    return true;
                } catch (IllegalStateException e) {
                    e.getMessage();
                    int i = Build.VERSION.SDK_INT;
                    if (LogConfig.minLevel > 6) {
                        Log.isLoggable("ZslControlImpl", 6);
                    }
                }
            }
        }
        return false;
    }
}

/*
 * Camera use case that passes frames from an image reader to a user analyzer through an
 * AnalyzerBase chosen at construction: blocking when the backpressure option is 1, otherwise
 * non-blocking on a background executor. Each resolution update makes createPipeline build the
 * input reader, an optional second reader and a session config whose surface wraps the input
 * reader. setAnalyzer and onMergeConfig share the subscribed analyzer under analysisLock, while
 * settings copied onto the AnalyzerBase are partly written under that object's own lock. Building
 * and clearing the pipeline must run on the main thread, and detaching clears the pipeline before
 * it detaches the analyzer.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends CameraUseCase {
    /**
     * Null, so when the one-pixel-shift option is unset, onMergeConfig falls back to the camera's
     * OnePixelShiftQuirk and createPipeline treats the shift as off.
     */
    private static final Boolean DEFAULT_ONE_PIXEL_SHIFT_ENABLED;
    /**
     * Registered as the input reader's image listener; crop, matrix, processed reader and analyzer
     * fields are written under its lock, while format, rotation and pixel-shift fields are set
     * without it.
     */
    final AnalyzerBase imageAnalyzer;
    /**
     * Guards subscribedAnalyzer so that setAnalyzer and onMergeConfig never see it half-updated.
     */
    private final Object analysisLock = new Object();
    /**
     * Wraps the current input reader's surface; it is replaced on every pipeline build and set to
     * null by clearPipeline.
     */
    private DeferrableSurface deferrableSurface;
    /**
     * Holds the analyzer as passed to setAnalyzer, not the adapter; it stays null until the first
     * call, which is what lets notifyActive fire only once.
     */
    private Analyzer subscribedAnalyzer;

    public ImageAnalysis(AnalysisConfig config) {
        super(config);
        // Backpressure value 1 picks the blocking analyzer; any other value, including the default
        // 0, picks the non-blocking one on the configured background executor or the default
        // executor.
        if (((Integer) ((AnalysisConfig) currentConfig).retrieveOption(
                AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)).intValue() == 1) {
            this.imageAnalyzer = new BlockingAnalyzer();
        } else {
            Executor defaultExecutor = CameraExecutors.defaultExecutor();
            this.imageAnalyzer = new NonBlockingAnalyzer(config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor));
        }
        // Unset options give output format 1 and rotation disabled.
        this.imageAnalyzer.outputImageFormat = ((Integer) ((AnalysisConfig) currentConfig)
                .retrieveOption(AnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1)).intValue();
        this.imageAnalyzer.outputImageRotationEnabled = (Boolean) ((AnalysisConfig) currentConfig).retrieveOption(
                AnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, Boolean.FALSE);
    }

    @Override
    protected final CameraUseCaseConfig<?> onMergeConfig(CameraDetails cameraInfo, CameraUseCaseConfig.Builder<?, ?, ?> builder) {
        // An explicit option wins over the device: with the option unset and the quirk present the
        // result is true, while an option of FALSE gives false even when the quirk is present.
        Boolean bool = (Boolean) ((AnalysisConfig) this.currentConfig).retrieveOption(
                AnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, DEFAULT_ONE_PIXEL_SHIFT_ENABLED);
        boolean hasQuirk = cameraInfo.getQuirks().contains(OnePixelShiftQuirk.class);
        AnalyzerBase analyzer = this.imageAnalyzer;
        boolean booleanValue = bool != null ? bool : hasQuirk;
        analyzer.onePixelShiftEnabled = booleanValue;
        Size targetResolution;
        // Only the resolution leaves the locked block, so a concurrent setAnalyzer cannot swap the
        // analyzer while it is read.
        synchronized (this.analysisLock) {
            Analyzer current = this.subscribedAnalyzer;
            if (current != null) {
                targetResolution = current.getDefaultTargetResolution();
            } else {
                targetResolution = null;
            }
        }
        // The analyzer's preferred resolution is inserted only when no target resolution is set
        // already, so an explicit one from the caller is kept.
        if (targetResolution != null) {
            if (!builder.getUseCaseConfig().containsOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION)) {
                builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, targetResolution);
            }
        }
        return builder.getUseCaseConfig();
    }

    private SessionConfig.Builder createPipeline(String cameraId, AnalysisConfig config, Size resolution) {
        // Main-thread only, like clearPipeline, since both replace deferrableSurface without a
        // lock.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        Executor defaultExecutor = CameraExecutors.defaultExecutor();
        Executor backgroundExecutor = config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor);
        // Blocking mode uses the queue-depth option (default 6); non-blocking mode always uses 4
        // images.
        int imageQueueDepth = ((Integer) ((AnalysisConfig) currentConfig).retrieveOption(
                AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)).intValue() == 1
                ? ((Integer) ((AnalysisConfig) currentConfig).retrieveOption(
                        AnalysisConfig.OPTION_IMAGE_QUEUE_DEPTH, 6)).intValue()
                : 4;
        SafeCloseReader processedReader = null;
        SafeCloseReader imageReader;
        // A configured reader provider supplies the input reader; otherwise an ImageReader of the
        // full resolution in the input format is created with imageQueueDepth images.
        if ((ReaderProvider) config.retrieveOption(AnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null) != null) {
            ReaderProvider provider = (ReaderProvider) config.retrieveOption(AnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, null);
            resolution.getWidth();
            resolution.getHeight();
            currentConfig.getInputFormat();
            ReaderProxy readerProxy = provider.createReader();
            imageReader = new SafeCloseReader(readerProxy);
        } else {
            ImageReader reader = ImageReader.newInstance(resolution.getWidth(), resolution.getHeight(),
                    currentConfig.getInputFormat(), imageQueueDepth);
            imageReader = new SafeCloseReader(new AndroidReaderProxy(reader));
        }
        // A rotated output of 90 or 270 degrees swaps width and height.
        boolean swapDimensions;
        // For example, a 640x480 resolution with rotation enabled and a sensor rotation of 90
        // gives a 480x640 second reader; a rotation of 0 or 180, or no camera, keeps 640x480.
        if (getCamera() != null) {
            CameraHandle camera = getCamera();
            if ((Boolean) ((AnalysisConfig) currentConfig).retrieveOption(
                    AnalysisConfig.OPTION_OUTPUT_IMAGE_ROTATION_ENABLED, Boolean.FALSE)
                    && camera.getCameraInfo().getSensorRotationDegrees(
                            ((ImageOutputConfig) currentConfig).getTargetRotation()) % 180 != 0) {
                swapDimensions = true;
            } else {
                swapDimensions = false;
            }
        } else {
            swapDimensions = false;
        }
        int width = swapDimensions ? resolution.getHeight() : resolution.getWidth();
        int height = swapDimensions ? resolution.getWidth() : resolution.getHeight();
        // Output-format option 2 gives the second reader format 1; any other value gives format
        // 35.
        int outputFormat = ((Integer) ((AnalysisConfig) currentConfig).retrieveOption(
                AnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1)).intValue() == 2 ? 1 : 35;
        // True when input format 35 meets output-format option 2, which on its own is enough to
        // require a second reader.
        boolean isYuvToRgb = currentConfig.getInputFormat() == 35 && ((Integer) ((AnalysisConfig) currentConfig).retrieveOption(
                AnalysisConfig.OPTION_OUTPUT_IMAGE_FORMAT, 1)).intValue() == 2;
        // Applies to input format 35 only: a nonzero sensor rotation needs processing whether or
        // not rotated output is enabled, and with rotation 0 or no camera it is needed only when
        // the pixel-shift option is explicitly TRUE.
        boolean needsProcessing = false;
        if (currentConfig.getInputFormat() == 35) {
            if (getCamera() == null || getCamera().getCameraInfo().getSensorRotationDegrees(
                    ((ImageOutputConfig) currentConfig).getTargetRotation()) == 0) {
                if (Boolean.TRUE.equals((Boolean) ((AnalysisConfig) currentConfig).retrieveOption(
                        AnalysisConfig.OPTION_ONE_PIXEL_SHIFT_ENABLED, DEFAULT_ONE_PIXEL_SHIFT_ENABLED))) {
                    needsProcessing = true;
                }
            } else {
                needsProcessing = true;
            }
        }
        // The second reader takes the input reader's image count, so both can hold the same number
        // of frames.
        if (isYuvToRgb || needsProcessing) {
            ImageReader reader = ImageReader.newInstance(width, height, outputFormat, imageReader.getMaxImages());
            processedReader = new SafeCloseReader(new AndroidReaderProxy(reader));
        }
        if (processedReader != null) {
            AnalyzerBase analyzer = this.imageAnalyzer;
            // Handed over under analyzer.lock; when no second reader is built, the analyzer's
            // previous processedImageReader is left as it was.
            synchronized (analyzer.lock) {
                analyzer.processedImageReader = processedReader;
            }
        }
        CameraHandle camera = getCamera();
        if (camera != null) {
            // Without a camera the previous relativeRotation is kept.
            this.imageAnalyzer.relativeRotation = camera.getCameraInfo().getSensorRotationDegrees(
                    ((ImageOutputConfig) currentConfig).getTargetRotation());
        }
        // Frames are delivered to imageAnalyzer on the background executor rather than the calling
        // thread.
        imageReader.setOnImageAvailableListener(this.imageAnalyzer, backgroundExecutor);
        SessionConfig.Builder sessionBuilder = ((SessionConfig.Builder) null).createFrom(config);
        // The previous surface gets the same read() call that clearPipeline makes, before a new
        // surface takes its place.
        DeferrableSurface oldSurface = this.deferrableSurface;
        if (oldSurface != null) {
            oldSurface.read();
        }
        Surface readerSurface = imageReader.getSurface();
        // Copies for the lambda below, which can only capture effectively final locals.
        SafeCloseReader finalImageReader = imageReader;
        SafeCloseReader finalProcessedReader = processedReader;
        this.deferrableSurface = new ImmediateSurface(readerSurface, resolution, currentConfig.getInputFormat());
        // Once the surface's future completes, the main-thread executor closes this build's input
        // reader and any second reader; building a newer pipeline does not close them directly.
        FutureUtils.nonCancelling(this.deferrableSurface.MediaSessionCompat$QueueItem).addListener(() -> {
                    finalImageReader.safeClose();
                    if (finalProcessedReader != null) {
                        finalProcessedReader.safeClose();
                    }
                },
                MainExecutors.mainThreadExecutor());
        DeferrableSurface pipelineSurface = this.deferrableSurface;
        // The same surface is registered both as a session output and as a capture-config surface.
        SessionConfig.OutputConfig outputConfig = ((SessionConfig.OutputConfig) null)
                .builder(pipelineSurface).build();
        sessionBuilder.outputConfigs.add(outputConfig);
        sessionBuilder.captureConfigBuilder.surfaces.add(pipelineSurface);
        // On a session error the pipeline and the analyzer cache are cleared; the rebuild, with
        // the same config and resolution, runs only if isCurrentCamera still accepts cameraId,
        // otherwise the error only tears down.
        SessionConfig.ErrorListener errorListener = () -> {
            clearPipeline();
            this.imageAnalyzer.clearCache();
            if (isCurrentCamera(cameraId)) {
                updateSessionConfig(createPipeline(cameraId, config, resolution).build());
                notifyReset();
            }
        };
        sessionBuilder.errorListeners.add(errorListener);
        return sessionBuilder;
    }

    /**
     * Calling it twice does nothing more, since the field is nulled after read().
     */
    private void clearPipeline() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        DeferrableSurface surface = this.deferrableSurface;
        if (surface != null) {
            surface.read();
            this.deferrableSurface = null;
        }
    }

    /**
     * Locks are taken in the order analysisLock, then analyzer.lock. The analyzer is stored
     * wrapped in an AnalyzerAdapter together with its executor, and notifyActive fires only when
     * no analyzer was set before.
     */
    public final void setAnalyzer(Executor executor, Analyzer analyzer) {
        synchronized (this.analysisLock) {
            AnalyzerBase imageAnalyzer = this.imageAnalyzer;
            AnalyzerAdapter adapter = new AnalyzerAdapter(analyzer);
            synchronized (imageAnalyzer.lock) {
                imageAnalyzer.subscribedAnalyzer = adapter;
                imageAnalyzer.userExecutor = executor;
            }
            if (this.subscribedAnalyzer == null) {
                notifyActive();
            }
            this.subscribedAnalyzer = analyzer;
        }
    }

    static void analyzeImage(Analyzer analyzer, ImageFrame image) {
        analyzer.analyze(image);
    }

    static {
        new Defaults();
        DEFAULT_ONE_PIXEL_SHIFT_ENABLED = null;
    }

    @Override
    public final void setViewPortCropRect(Rect rect) {
        // The crop rect is stored as given and also copied into updatedViewPortCropRect, so later
        // changes to the caller's Rect reach only the first field.
        super.setViewPortCropRect(rect);
        AnalyzerBase analyzer = this.imageAnalyzer;
        synchronized (analyzer.lock) {
            analyzer.viewPortCropRect = rect;
            analyzer.updatedViewPortCropRect = new Rect(analyzer.viewPortCropRect);
        }
    }

    @Override
    public final void setSensorToBufferTransformMatrix(Matrix matrix) {
        // Same pattern as the crop rect: the matrix is kept as given, plus a copy made under the
        // lock.
        super.setSensorToBufferTransformMatrix(matrix);
        AnalyzerBase analyzer = this.imageAnalyzer;
        synchronized (analyzer.lock) {
            analyzer.sensorToBufferMatrix = matrix;
            analyzer.updatedSensorToBufferMatrix = new Matrix(analyzer.sensorToBufferMatrix);
        }
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:" + getName();
    }

    @Override
    public final void onDetached() {
        clearPipeline();
        this.imageAnalyzer.detach();
    }

    @Override
    public final CameraUseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, ConfigFactory factory) {
        // Takes the factory's IMAGE_ANALYSIS config, merged with Defaults when applyDefaultConfig
        // is set; a null result gives null instead of a built config.
        Config config = factory.getConfig(ConfigFactory.CaptureType.IMAGE_ANALYSIS, 1);
        if (applyDefaultConfig) {
            config = ConfigMerger.merge(config, Defaults.getConfig());
        }
        return config == null ? null
                : new Builder(MutableOptions.from(config)).getUseCaseConfig();
    }

    @Override
    public final void onAttached() {
        this.imageAnalyzer.attach();
    }

    @Override
    protected final Size onResolutionUpdated(Size size) {
        AnalysisConfig config = (AnalysisConfig) currentConfig;
        // Every resolution change rebuilds the whole pipeline for the new size; the size is
        // returned unchanged.
        updateSessionConfig(createPipeline(getCameraId(), config, size).build());
        return size;
    }

    @Override
    public final CameraUseCaseConfig.Builder<?, ?, ?> getConfigBuilder(Config config) {
        return new Builder(MutableOptions.from(config));
    }

    /**
     * getDefaultTargetResolution feeds onMergeConfig; analyze is what analyzeImage forwards to.
     */
    public interface Analyzer {
        Size getDefaultTargetResolution();

        void analyze(ImageFrame image);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BackpressureMode {
    }

    public static final class Builder implements CameraUseCaseConfig.Builder {
        public final MutableOptions mutableConfig;

        public Builder() {
            this(MutableOptions.create());
        }

        /**
         * Rejects options whose target class is anything other than ImageAnalysis, then pins the
         * class. When no name is set, it names the target with the canonical class name, a dash
         * and a random UUID, so unnamed use cases get distinct names.
         */
        Builder(MutableOptions options) {
            this.mutableConfig = options;
            Class cls = options.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, null);
            if (cls != null && !cls.equals(ImageAnalysis.class)) {
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
            }
            this.mutableConfig.insertOption(CameraUseCaseConfig.OPTION_TARGET_CLASS, ImageAnalysis.class);
            if (this.mutableConfig.retrieveOption(CameraUseCaseConfig.OPTION_TARGET_NAME, null) == null) {
                this.mutableConfig.insertOption(CameraUseCaseConfig.OPTION_TARGET_NAME, ImageAnalysis.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
        }

        @Override
        public final MutableConfig getMutableConfig() {
            return this.mutableConfig;
        }

        @Override
        public final CameraUseCaseConfig getUseCaseConfig() {
            return new AnalysisConfig(ImmutableOptions.from(this.mutableConfig));
        }
    }

    /**
     * Built once at class load with a 640x480 default resolution, surface occupancy priority 1 and
     * target aspect ratio option 0.
     */
    public static final class Defaults {
        private static final AnalysisConfig DEFAULT_CONFIG;

        static {
            Size size = new Size(640, 480);
            Builder builder = new Builder();
            builder.mutableConfig.insertOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, size);
            builder.mutableConfig.insertOption(CameraUseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, Integer.valueOf(1));
            builder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, Integer.valueOf(0));
            DEFAULT_CONFIG = new AnalysisConfig(ImmutableOptions.from(builder.mutableConfig));
        }

        public static AnalysisConfig getConfig() {
            return DEFAULT_CONFIG;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageFormatMode {
    }
}

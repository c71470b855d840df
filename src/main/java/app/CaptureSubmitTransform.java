/*
 * Turns a list of capture configs into one batch of camera requests and returns a future that
 * combines one completion future per config. Each config is copied into a builder, which may be
 * given a reused capture result or a new template, plus an auto-exposure option. Every built
 * config is submitted in a single submitRequests call, and only after the loop.
 */
package app;

import android.hardware.camera2.CaptureRequest;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CaptureSubmitTransform implements FutureTransform {
    public final CaptureCoordinator.Job job;
    public final List configs;
    public final int flashType;

    @Override
    public final ListenableFuture apply(Object input) {
        CaptureCoordinator.Job job = this.job;
        List configs = this.configs;
        int flashType = this.flashType;
        List futures = new ArrayList<>();
        List<CaptureConfig> builtConfigs = new ArrayList<>();
        for (CaptureConfig config : (List<CaptureConfig>) configs) {
            CaptureConfig.Builder builder = new CaptureConfig.Builder(config);
            CameraResult cameraResult = null;
            // Template-5 configs try to reuse the capture result of a buffered image. This needs
            // the buffer to be neither disabled nor bypassed, and it must accept the dequeued
            // image.
            if (config.templateType == 5
                    && !job.control.imageBuffer.isDisabled()
                    && !job.control.imageBuffer.isBypassed()) {
                BufferedImage image = job.control.imageBuffer.dequeueImage();
                if (image != null && job.control.imageBuffer.accept(image)) {
                    ImageInfo imageInfo = image.getInfo();
                    if (imageInfo instanceof CaptureImageInfo) {
                        cameraResult = ((CaptureImageInfo) imageInfo).captureResult;
                    }
                }
            }
            if (cameraResult != null) {
                builder.cameraResult = cameraResult;
            } else {
                int templateType;
                // With no reused result, capture mode 3 without a template override forces
                // template 4. Configs with template -1 or 5 get template 2, and any other config
                // keeps its own template.
                if (job.captureMode == 3 && !job.templateOverridden) {
                    templateType = 4;
                } else if (config.templateType == -1 || config.templateType == 5) {
                    templateType = 2;
                } else {
                    templateType = -1;
                }

                if (templateType != -1) {
                    builder.templateType = templateType;
                }
            }
            ExposureState exposureState = job.exposureState;
            boolean setAeMode = true;
            // The AE mode option (value 3) is added only when exposure is enabled and required and
            // flashType is 0.
            if (!exposureState.enabled || flashType != 0 || !exposureState.required) {
                setAeMode = false;
            }
            if (setAeMode) {
                CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                Integer aeMode = 3;
                OptionSet.Key option = CaptureOptions.createOption(key);
                optionsBuilder.options.insert(option, aeMode);
                builder.addOptions(new CaptureOptions(ImmutableOptions.copyOf(optionsBuilder.options)));
            }
            // The completion future and the built config are added in the same order, so futures
            // line up with submitted requests.
            futures.add(FutureAdapter.create(new CaptureCompletion(job, builder)));
            builtConfigs.add(builder.build());
        }
        // Requests go out only after every config is built, so a failure while building stops the
        // whole batch from being submitted.
        job.control.requestSubmitter.submitRequests(builtConfigs);
        return FutureLists.allOf(futures);
    }

    public CaptureSubmitTransform(CaptureCoordinator.Job job, List configs, int flashType) {
        this.job = job;
        this.configs = configs;
        this.flashType = flashType;
    }
}

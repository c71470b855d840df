/*
 * Runs queued picture requests one at a time on the main thread. processNext takes the head of the
 * queue only when no request is in flight, the processor is not paused and the OutputProducer
 * reports spare capacity. It then records the request as current, splits it through the producer
 * into a CaptureInput and an InternalRequest, and submits the input's requests to CaptureControl.
 * Each new image from the producer's reader triggers another processNext attempt.
 */
package o;

import android.os.Looper;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

public final class CaptureRequestProcessor implements ImageReaderEvents.OnImageAvailableListener {

    /**
     * Request in flight; while it is non-null, processNext returns without dequeuing and
     * startCapture refuses to replace it.
     */
    public TrackedRequest current;
    public final Deque<PictureRequest> queue;
    public boolean paused;
    final CaptureControl logo;
    final OutputProducer source;

    public CaptureRequestProcessor(CaptureControl internalImageProcessor, OutputProducer outputProducer) {
        this.queue = new ArrayDeque();
        this.paused = false;

        // Check when using this class.
        if(!(Looper.getMainLooper().getThread() == Thread.currentThread())){
            throw new IllegalStateException("Not in application's main thread");
        }

        this.logo = internalImageProcessor;
        this.source = outputProducer;

        if(!(Looper.getMainLooper().getThread() == Thread.currentThread())){
            throw new IllegalStateException("Not in application's main thread");
        }

        final ImageReaderProvider imageReaderProxyProvider = outputProducer.readerProvider;

        if(!(Looper.getMainLooper().getThread() == Thread.currentThread())){
            throw new IllegalStateException("Not in application's main thread");
        }

        // The producer's reader must already exist, because this processor registers itself as
        // that reader's image listener below.
        boolean imageReaderProxyCreated = imageReaderProxyProvider.imageReader != null;
        if(!imageReaderProxyCreated){
            throw new IllegalStateException("The ImageReader is not initialized.");
        }

        final ImageReaderWrapper outputImageReaderProxy = imageReaderProxyProvider.imageReader;

        synchronized (outputImageReaderProxy.lock) {
            outputImageReaderProxy.listener = this;
        }
    }

    public final void processNext() {
        if(!(Looper.getMainLooper().getThread() == Thread.currentThread())){
            throw new IllegalStateException("Not in application's main thread");
        }

        boolean inProgress = this.current != null;
        if(inProgress){
            // The previous request hasn't finished yet.
            return;
        }

        if (this.paused) {
            return;
        }

        // Zero capacity leaves the request queued, and the next image arrival calls processNext
        // again.
        if (this.source.getCapacity() == 0) {
            return;
        }

        PictureRequest captureRequest = this.queue.poll();
        if (captureRequest == null) {
            return;
        }

        TrackedRequest requestWithCallback = new TrackedRequest(captureRequest);
        // startCapture runs first, so current is set and the finish listener is attached before
        // any submission outcome.
        this.startCapture(requestWithCallback);

        // offer request to outputProducer
        ObjectPair processingRequest = this.source.createRequests(captureRequest, requestWithCallback);
        // requireNonNull turns a missing half of the producer's pair into a NullPointerException
        // before anything is submitted to CaptureControl.
        CaptureInput input = Objects.requireNonNull((CaptureInput) processingRequest.first);
        InternalRequest processingRequestInternal = Objects.requireNonNull((InternalRequest) processingRequest.second);

        this.submit(input, new SubmittedCallback(this,  processingRequestInternal));
    }

    private void startCapture(TrackedRequest request) {
        boolean originPattern = this.current == null;
        if(!originPattern){
            throw new IllegalStateException((String) null);
        }

        this.current = request;
        // Use check MainThread
        boolean origin = Looper.getMainLooper().getThread() == Thread.currentThread();
        if(!origin){
            throw new IllegalStateException("Not in application's main thread");
        }

        // When the request's future completes, RequestFinishedAction runs on the executor from
        // ExecutorProvider.get().
        request.future.addListener(new RequestFinishedAction(this), ExecutorProvider.get());
    }

    private void submit(CaptureInput input, Runnable onDone) {
        int i = Looper.getMainLooper().getThread() == Thread.currentThread() ? 1 : 0;
        if(!(i != 0)){
            throw new IllegalStateException("Not in application's main thread");
        }

        // The lock taken here is released in both callback paths, so it covers the time from
        // submission until CaptureControl reports a result.
        logo.lock();

        FocusChangedElement.addCallback(this.logo.submit(input.requests), new GestureCancellationException() {
            @Override
            public void onSuccess(Object result) {
                Void origin = (Void) result;
                onDone.run();
                logo.unlock();
            }

            @Override
            public void onFailure(Throwable t) {
                // Other failures are wrapped as an ImageCaptureException with error code 2, so the
                // input always receives that type; onDone is not run on failure.
                if (t instanceof ImageCaptureException) {
                    input.onCaptureFailure((ImageCaptureException) t);
                } else {
                    input.onCaptureFailure(
                            new ImageCaptureException(2, "Failed to submit capture request", t));
                }
                logo.unlock();
            }
        }, ComposeRuntimeError.mainThreadExecutor());

    }

    @Override
    public final void onImageAvailable(ImageReaderHandle image) {
        // Defers processing of the next queued request to the main thread executor.
        ComposeRuntimeError.mainThreadExecutor().execute(this::processNext);
    }
}

/*
 * Follows one picture request through capture and hands its outcome to the request's callback
 * executor. The constructor creates captureFuture through FutureBridge, and CaptureFutureAttacher
 * stores that future's setter in captureCompleter. onCaptureCompleted or onCaptureFailure then
 * completes the future. Only after that may onFinalResult, onFinalImage or onProcessFailure
 * deliver anything. The completed flag allows at most one delivery. Every entry point must run on
 * the main thread, and once aborted is true each one returns without acting after that check.
 */
package app;

import android.os.Looper;

import androidx.camera.core.ImageCaptureException;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureCallback implements CaptureListener {
    final ListenableFuture<Void> captureFuture;
    /**
     * Filled in by CaptureFutureAttacher.attach, which the constructor passes to
     * FutureBridge.create. Setting it to null completes captureFuture.
     */
    public FutureBridge.Setter<Void> captureCompleter;
    /**
     * Set by the first failure or final-result delivery; any later delivery attempt throws
     * instead.
     */
    private boolean completed = false;
    public final PictureRequest request;
    public boolean aborted = false;

    CaptureCallback(PictureRequest request) {
        this.request = request;
        this.captureFuture = FutureBridge.create(new CaptureFutureAttacher(this));
    }

    @Override
    public final void onCaptureFailure(ImageCaptureException exception) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!this.aborted) {
            // A capture failure counts as the request's single delivery, so a later onFinalResult,
            // onFinalImage or onProcessFailure throws.
            if (this.completed) {
                throw new IllegalStateException("The callback can only complete once.");
            }
            this.completed = true;
            // The future is completed here as well, so captureFuture reports done even though the
            // capture failed.
            this.captureCompleter.set(null);
            notifyFailure(exception);
        }
    }

    @Override
    public final boolean isAborted() {
        return this.aborted;
    }

    @Override
    public final void onCaptureCompleted() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!this.aborted) {
            // Only completes the future; the result itself must still arrive through onFinalResult
            // or onFinalImage.
            this.captureCompleter.set(null);
        }
    }

    @Override
    public final void onFinalResult(SavedOutput.Results results) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!this.aborted) {
            // captureFuture is completed by onCaptureCompleted or onCaptureFailure, so a final
            // result that arrives before either of them throws below.
            if (this.captureFuture.isDone()) {
                if (this.completed) {
                    throw new IllegalStateException("The callback can only complete once.");
                }
                this.completed = true;
                PictureRequest pictureRequest = this.request;
                // The result runs on the request's own executor, not directly on the main thread.
                pictureRequest.getCallbackExecutor().execute(new SavedResultTask(pictureRequest, results));
                return;
            }
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
    }

    /**
     * Shared by onCaptureFailure and onProcessFailure. It does not touch completed, so each caller
     * sets that flag first.
     */
    private void notifyFailure(ImageCaptureException exception) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PictureRequest pictureRequest = this.request;
        pictureRequest.getCallbackExecutor().execute(new FailureTask(pictureRequest, exception));
    }

    @Override
    public final void onProcessFailure(ImageCaptureException exception) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!this.aborted) {
            // A processing failure obeys the same order and single-delivery rules as a final
            // result.
            if (this.captureFuture.isDone()) {
                if (!this.completed) {
                    this.completed = true;
                    notifyFailure(exception);
                    return;
                }
                throw new IllegalStateException("The callback can only complete once.");
            }
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
    }

    @Override
    public final void onFinalImage(CapturedImage image) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (!this.aborted) {
            if (this.captureFuture.isDone()) {
                if (this.completed) {
                    throw new IllegalStateException("The callback can only complete once.");
                }
                this.completed = true;
                PictureRequest pictureRequest = this.request;
                // The captured image is passed to the request's executor wrapped in an
                // ImageResultTask.
                pictureRequest.getCallbackExecutor().execute(new ImageResultTask(pictureRequest, image));
                return;
            }
            throw new IllegalStateException("onImageCaptured() must be called before onFinalResult()");
        }
    }
}

/*
 * Chains two capture processors through an intermediate image reader so that the first one's
 * output becomes the second one's input. process() hands each bundle to preProcessor, which writes
 * into the reader's surface. The final output surface goes only to postProcessor. The listener
 * attached in onResolutionUpdate is given this object, which exposes lock, the flags, executor and
 * postProcessor to it. closed, processing and closeCompleter are shared under lock and decide
 * whether close() can release the reader and finish the close future once both children have
 * closed.
 */
package app;

import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

final class CaptureProcessorPipeline implements CaptureProcessor {
    /**
     * Created on the first getCloseFuture call while the pipeline is open or busy, then reused for
     * every later caller.
     */
    private ListenableFuture<Void> closeFuture;
    private final int maxImages;
    /**
     * Stays null until getCloseFuture has created closeFuture; while it is null, closeIfReady has
     * no future to complete.
     */
    private FutureAdapter.Completer<Void> closeCompleter;
    private final CaptureProcessor preProcessor;
    /**
     * Built once in the constructor from both children's close futures, so close can wait on them
     * without asking the children again.
     */
    private final ListenableFuture<List<Void>> childrenCloseFuture;
    private ImageReaderProxy intermediateReader = null;
    /**
     * Set on the processing thread without taking lock, from the first image of the most recent
     * bundle.
     */
    ImageInfo sourceImageInfo = null;
    final Object lock = new Object();
    boolean closed = false;
    boolean processing = false;
    final Executor executor;
    final CaptureProcessor postProcessor;

    /**
     * getCloseFuture is called on both children here, so they must be fully constructed before
     * this constructor runs.
     */
    CaptureProcessorPipeline(CaptureProcessor preProcessor, int maxImages, CaptureProcessor postProcessor, Executor executor) {
        this.preProcessor = preProcessor;
        this.postProcessor = postProcessor;
        ArrayList arrayList = new ArrayList();
        arrayList.add(preProcessor.getCloseFuture());
        arrayList.add(postProcessor.getCloseFuture());
        this.childrenCloseFuture = FutureUtils.allAsList(arrayList);
        this.executor = executor;
        this.maxImages = maxImages;
    }

    @Override
    public final void onOutputSurface(Surface surface, int i) {
        this.postProcessor.onOutputSurface(surface, i);
    }

    @Override
    public final void process(ImageProxyBundle bundle) {
        // The closed check and the processing flag are set together under lock, so a close() that
        // wins the race makes this call a no-op.
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.processing = true;
        }
        // Only the image for the first capture id is inspected; the other images in the bundle are
        // left to preProcessor.
        ListenableFuture<ImageProxy> imageProxyFuture = bundle.getImageProxy(bundle.getCaptureIds().get(0).intValue());
        // The image must already be available, because get() is called without waiting; a pending
        // future falls through to the bare IllegalArgumentException below.
        if (imageProxyFuture.isDone()) {
            try {
                this.sourceImageInfo = imageProxyFuture.get().getImageInfo();
                this.preProcessor.process(bundle);
                return;
            } catch (InterruptedException | ExecutionException unused) {
                throw new IllegalArgumentException("Can not successfully extract ImageProxy from the ImageProxyBundle.");
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void onResolutionUpdate(Size size) {
        // 35 is ImageFormat.YUV_420_888, and maxImages caps how many images the reader can hold at
        // once.
        ImageReaderProxy readerProxy = new ImageReaderWrapper(ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, this.maxImages));
        this.intermediateReader = readerProxy;
        // preProcessor writes into the intermediate reader, while the real output surface reaches
        // only postProcessor through onOutputSurface.
        this.preProcessor.onOutputSurface(readerProxy.getSurface(), 35);
        this.preProcessor.onResolutionUpdate(size);
        this.postProcessor.onResolutionUpdate(size);
        // The listener is attached last, after both children already know the new size.
        this.intermediateReader.setOnImageAvailableListener(new PipelineImageListener(this), DefaultExecutor.get());
    }

    @Override
    public final void close() {
        // closed can only go from false to true, so a repeated close() returns here and the
        // children are closed once.
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        this.preProcessor.close();
        this.postProcessor.close();
        closeIfReady();
    }

    final void closeIfReady() {
        boolean isClosed;
        boolean isProcessing;
        FutureAdapter.Completer<Void> completer;
        synchronized (this.lock) {
            // The flags and completer are copied under lock, and the listener is registered after
            // the lock is released.
            isClosed = this.closed;
            isProcessing = this.processing;
            completer = this.closeCompleter;
            // While processing is true the reader stays open and no completion is scheduled.
            if (isClosed && !isProcessing) {
                this.intermediateReader.close();
            }
        }
        if (isClosed && !isProcessing && completer != null) {
            // The pipeline's own future completes only after both children have finished closing.
            this.childrenCloseFuture.addListener(() -> completeClose(completer), DefaultExecutor.get());
        }
    }

    static void completeClose(FutureAdapter.Completer completer) {
        completer.set(null);
    }

    @Override
    public final ListenableFuture<Void> getCloseFuture() {
        ListenableFuture<Void> future;
        synchronized (this.lock) {
            // This branch covers a pipeline that is still open or still processing, so the shared
            // future must wait for closeIfReady.
            if (!this.closed || this.processing) {
                if (this.closeFuture == null) {
                    this.closeFuture = FutureAdapter.getFuture(completer -> {
                        synchronized (this.lock) {
                            this.closeCompleter = completer;
                        }
                        return "CaptureProcessorPipeline-close";
                    });
                }
                // Callers get a wrapper, so a caller cancelling its copy cannot cancel the shared
                // future that other callers depend on.
                future = FutureUtils.nonCancellationPropagating(this.closeFuture);
            } else {
                // When the pipeline is closed and idle, the caller waits directly on the children,
                // with the list result replaced by null.
                future = FutureUtils.transform(this.childrenCloseFuture, new NullResultFunction(), DefaultExecutor.get());
            }
        }
        return future;
    }
}

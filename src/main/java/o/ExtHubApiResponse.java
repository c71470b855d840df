/*
 * Parallel search task for ExtHubBridgeExtensionManifest: the source is split into child tasks,
 * and each leaf runs the pipeline into its own collector. A non-null result is published once to
 * sharedResult through compareAndSet. In non-exclusive mode the first result published wins,
 * whichever leaf found it. In exclusive mode a leaf only publishes if it is leftmost; otherwise it
 * cancels the tasks after it. onCompletion then keeps the leftmost child result that passes the
 * manifest's predicate. Empty input yields the manifest's fallback.
 */
package o;

import java.util.concurrent.CountedCompleter;
import java.util.concurrent.atomic.AtomicReference;

final class ExtHubApiResponse extends WSConstant {
    /**
     * Shared with every child through the private constructor.
     */
    private final ExtHubBridgeExtensionManifest manifest;

    @Override
    protected final Object computeLeaf() {
        StreamPipeline launchMode = pipeline;
        // Each leaf gets a fresh collector, so leaves never share collector state.
        ResultCollector predicateBuilder = (ResultCollector) this.manifest.supplier.get();
        launchMode.copyInto(this.source, predicateBuilder);
        Object result = predicateBuilder.getResult();
        // Non-exclusive: the first non-null result to win the compareAndSet is kept and the leaf
        // returns null; the loop also stops once another leaf has already set a value.
        if (!this.manifest.exclusive) {
            if (result != null) {
                AtomicReference rawResult = this.sharedResult;
                while (!rawResult.compareAndSet(null, result)) {
                    if (rawResult.get() != null) {
                        break;
                    }
                }
                return null;
            }
            return null;
        } else if (result != null) {
            // Walks up the completers to find out whether this task is the leftmost one
            CountedCompleter<?> p = this;
            boolean leftmost;
            while (true) {
                if (p == null) {
                    leftmost = true;
                    break;
                }
                BaseWebSocketClient par = (BaseWebSocketClient) p.getCompleter();
                // A task counts as leftmost only if it is the leftChild of every ancestor;
                // reaching the root (null completer) means leftmost.
                if (par != null && par.leftChild != p) {
                    leftmost = false;
                    break;
                }
                p = par;
            }
            if (!leftmost) {
                // A result found further right cancels the later tasks and is handed up for the
                // parent to weigh in onCompletion.
                cancelFollowingTasks();
                return result;
            }
            AtomicReference rawResult1 = this.sharedResult;
            // The leftmost leaf publishes its result unless one is already present.
            while (!rawResult1.compareAndSet(null, result)) {
                if (rawResult1.get() != null) {
                    return result;
                }
            }
            return result;
        } else {
            return null;
        }
    }

    @Override // java.util.concurrent.CountedCompleter
    public final void onCompletion(CountedCompleter<?> completer) {
        // Exclusive mode visits leftChild and then rightChild; a task without children has
        // leftChild null, equal to the initial v, so the loop doesn't run.
        if (this.manifest.exclusive) {
            BaseWebSocketClient x = this.leftChild;
            for (BaseWebSocketClient v = null; x != v; v = x, x = this.rightChild) {
                ExtHubApiResponse xx = (ExtHubApiResponse) x;
                Object y = xx.getLocalResult();
                // The first child, in left-to-right order, whose result passes the predicate
                // becomes this task's local result.
                if (y != null && this.manifest.predicate.test(y)) {
                    setLocalResult(y);
                    CountedCompleter<?> p = this;
                    boolean leftmost;
                    while (true) {
                        if (p == null) {
                            leftmost = true;
                            break;
                        }
                        BaseWebSocketClient par = (BaseWebSocketClient) p.getCompleter();
                        if (par != null && par.leftChild != p) {
                            leftmost = false;
                            break;
                        }
                        p = par;
                    }
                    if (!leftmost) {
                        cancelFollowingTasks();
                    } else {
                        AtomicReference rawResult = this.sharedResult;
                        while (!rawResult.compareAndSet(null, y)) {
                            if (rawResult.get() != null) {
                                break;
                            }
                        }
                    }
                    super.onCompletion(completer);
                    return;
                }
            }
        }
        super.onCompletion(completer);
    }

    private ExtHubApiResponse(ExtHubApiResponse counter, SplitSource ms) {
        super(counter, ms);
        this.manifest = counter.manifest;
    }

    ExtHubApiResponse(ExtHubBridgeExtensionManifest manifest, StreamPipeline launchMode, SplitSource ms) {
        super(launchMode, ms);
        this.manifest = manifest;
    }

    @Override
    protected final Object getEmptyResult() {
        // The manifest's fallback is the result when a split produces nothing.
        return this.manifest.fallback;
    }

    @Override
    protected final BaseWebSocketClient makeChild(SplitSource ms) {
        return new ExtHubApiResponse(this, ms);
    }
}

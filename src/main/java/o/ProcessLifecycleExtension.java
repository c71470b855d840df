/*
 * Implements the interface with no indexed elements: both index lookups throw
 * IndexOutOfBoundsException for any index. The other members hand work to static helpers on
 * processingInstruction or return MultiThreadWorkerCallback.write().
 */
package o;

final class ProcessLifecycleExtension extends LifecycleManager$4 implements ExtHubMetaInfoParser$PluginInfoErrorHandler {
    /**
     * Passes itself and both longs to processingInstruction.read; regionIfExists is not forwarded.
     */
    @Override
    public final characters IconCompatParcelizer(long j, long j2, removeLoadingFlagIfExists regionIfExists) {
        return processingInstruction.read(this, j, j2);
    }

    @Override
    public final Object MediaMetadataCompat() {
        return processingInstruction.IconCompatParcelizer;
    }

    @Override
    public final ExtHubEventManager RemoteActionCompatParcelizer(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final initConfig MediaBrowserCompat$CustomActionResultReceiver() {
        return MultiThreadWorkerCallback.write();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(isAppIdInList functionElement) {
        processingInstruction.IconCompatParcelizer(this, functionElement);
    }

    @Override
    public final ResultToken MediaBrowserCompat$ItemReceiver() {
        return MultiThreadWorkerCallback.write();
    }

    @Override
    public final characters write(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * The array is cast to Double[], so any other array type fails with ClassCastException.
     */
    @Override
    public final void RemoteActionCompatParcelizer(Object[] objArr, int index) {
        processingInstruction.MediaBrowserCompat$CustomActionResultReceiver(this, (Double[]) objArr, index);
    }
}

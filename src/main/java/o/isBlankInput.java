/*
 * Defines a double-valued stage that gets its elements from an upstream processingInstruction and
 * passes them to DoubleConsumer callbacks. It serves them in two ways:
 * RemoteActionCompatParcelizer hands the consumer straight to the upstream on its first call while
 * no buffer exists yet, and read(DoubleConsumer) takes one element at a time from a
 * getExtraTypeProviders buffer. MediaSessionCompat$Token creates that buffer and wires the
 * upstream to fill it. MediaBrowserCompat$CustomActionResultReceiver(initConfig) builds a sibling
 * that shares the same upstream and flag.
 */
package o;

import java.util.function.DoubleConsumer;

final class isBlankInput extends scanIdent implements onConsoleMessage {
    @Override
    public final ResultToken MediaMetadataCompat() {
        return (onConsoleMessage) super.read();
    }

    isBlankInput(processingInstruction processinginstruction, checkMapResolve mapResolve, boolean flag) {
        super(processinginstruction, mapResolve, flag);
    }

    private isBlankInput(processingInstruction processinginstruction, initConfig config, boolean flag) {
        super(processinginstruction, config, flag);
    }

    @Override
    final scanIdent MediaBrowserCompat$CustomActionResultReceiver(initConfig config) {
        return new isBlankInput(this.MediaBrowserCompat$SearchResultReceiver, config, this.MediaBrowserCompat$CustomActionResultReceiver);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Object read) {
        return read((DoubleConsumer) read);
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(isAppIdInList readWriteLock) {
        return SubPackageBridgeExtension$ResultDispatchFuture.write(this, readWriteLock);
    }

    @Override
    public final onConsoleMessage MediaDescriptionCompat() {
        return (onConsoleMessage) super.read();
    }

    /**
     * Sets up buffered mode: the new buffer is wrapped in nextIdent mode 0 for the upstream, and a
     * checkMapResolve is created with 5 and this stage.
     */
    @Override
    final void MediaSessionCompat$Token() {
        getExtraTypeProviders ext = new getExtraTypeProviders();
        this.IconCompatParcelizer = ext;
        this.RemoteActionCompatParcelizer = this.MediaBrowserCompat$SearchResultReceiver.write(new nextIdent(ext, 0));
        this.MediaBrowserCompat$MediaItem = new checkMapResolve(5, this);
    }

    @Override
    public final void RemoteActionCompatParcelizer(DoubleConsumer consumer) {
        // The direct path is used only once, when no buffer exists and read is still false;
        // setting read makes later calls go through the loop below.
        if (this.IconCompatParcelizer == null && !this.read) {
            MediaSessionCompat$ResultReceiverWrapper();
            processingInstruction processinginstruction = this.MediaBrowserCompat$SearchResultReceiver;
            nextIdent ident = new nextIdent(consumer, 1);
            processinginstruction.IconCompatParcelizer(this.MediaMetadataCompat, ident);
            this.read = true;
            return;
        }
        // Otherwise the stage drains itself by pulling single elements until read reports that
        // none are left.
        while (read(consumer)) {
        }
    }

    @Override
    public final void read(Object read) {
        RemoteActionCompatParcelizer((DoubleConsumer) read);
    }

    @Override
    public final void read(isAppIdInList readWriteLock) {
        SubPackageBridgeExtension$ResultDispatchFuture.MediaBrowserCompat$CustomActionResultReceiver(this, readWriteLock);
    }

    @Override
    public final boolean read(DoubleConsumer consumer) {
        // Elements come from the flat array when both ext.read and the chunk index are 0;
        // otherwise from chunk write at offset j minus that chunk's start, for example start 100
        // and j 105 give element 5 of the chunk.
        boolean filled = MediaBrowserCompat$ItemReceiver();
        if (filled) {
            getExtraTypeProviders ext = (getExtraTypeProviders) this.IconCompatParcelizer;
            long j = this.write;
            int write = ext.write(j);
            consumer.accept(ext.read == 0 && write == 0 ? ((double[]) ext.RemoteActionCompatParcelizer)[(int) j] : ((double[][]) ext.MediaBrowserCompat$ItemReceiver)[write][(int) (j - ext.IconCompatParcelizer[write])]);
        }
        return filled;
    }

}

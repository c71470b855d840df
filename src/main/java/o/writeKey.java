/*
 * Wraps another beginStructure given to the constructor. RemoteActionCompatParcelizer() and read()
 * forward to that delegate, and the isAppIdInList overload wraps its argument in an isAppInList
 * tied to this wrapper. The long, int and double overloads call a processingInstruction method and
 * then throw null, so they never return normally.
 */
package o;

public abstract class writeKey implements beginStructure {
    protected final beginStructure delegate;

    public writeKey(beginStructure beginstructure) {
        delegate = beginstructure;
    }

    @Override // o.beginStructure
    public final void MediaBrowserCompat$CustomActionResultReceiver(int i) {
        processingInstruction.getDefaultViewModelProviderFactory();
        throw null;
    }

    @Override // o.beginStructure
    public final isAppIdInList RemoteActionCompatParcelizer(isAppIdInList isappidinlist) {
        return new isAppInList(0, this, isappidinlist);
    }

    @Override // o.beginStructure
    public void RemoteActionCompatParcelizer() {
        // Not final, so subclasses can add work around forwarding to the delegate, as they can for
        // read().
        delegate.RemoteActionCompatParcelizer();
    }

    @Override // o.beginStructure
    public final void RemoteActionCompatParcelizer(long j) {
        processingInstruction.getActivityResultRegistry();
        throw null;
    }

    @Override // o.beginStructure
    public final void read(double d) {
        processingInstruction.getFullyDrawnReporter();
        throw null;
    }

    @Override // o.beginStructure
    public boolean read() {
        return delegate.read();
    }
}

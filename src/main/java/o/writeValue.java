/*
 * An abstract handlerParameterizedType that forwards RemoteActionCompatParcelizer() and read() to
 * a wrapped beginStructure. IconCompatParcelizer and write(Long) are passed, together with this
 * object, to static helpers on processingInstruction. The two factory overrides wrap their
 * argument in a new isAppInList or getPerfLogData.
 */
package o;

public abstract class writeValue implements handlerParameterizedType {
    /**
     * The delegate behind the two non-final overrides, set once in the constructor.
     */
    protected final beginStructure read;

    public writeValue(beginStructure beginstructure) {
        this.read = beginstructure;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        this.read.RemoteActionCompatParcelizer();
    }

    @Override
    public boolean read() {
        return this.read.read();
    }

    @Override
    public final void read(double d) {
        processingInstruction.getFullyDrawnReporter();
        throw null;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(int i) {
        processingInstruction.getDefaultViewModelProviderFactory();
        throw null;
    }

    @Override
    public final void IconCompatParcelizer(Object obj) {
        processingInstruction.read(this, obj);
    }

    @Override
    public final void write(Long l) {
        processingInstruction.RemoteActionCompatParcelizer(this, l);
    }

    @Override
    public final isAppIdInList RemoteActionCompatParcelizer(isAppIdInList aapiidinlist) {
        // Each call builds a new isAppInList from 0, this object and the argument.
        return new isAppInList(0, this, aapiidinlist);
    }

    @Override
    public final getBizJSContext MediaBrowserCompat$CustomActionResultReceiver(getBizJSContext getbizjscontext) {
        return new getPerfLogData(this, getbizjscontext);
    }
}

/*
 * An instruction whose only working member is getLifecycle, which builds a ComponentType from the
 * stored value and config. Every other override throws AbstractMethodError.
 */
package o;

import androidx.lifecycle.Lifecycle;

final class RelatedArray extends BaseInstruction {
    private IntConfig config;
    private double value;

    // The methods below are stubs that are not expected to be called.
    @Override
    protected Entry transformEntry(Entry value) {
        throw new AbstractMethodError();
    }

    @Override
    protected Entry resolveEntry(Key key, Entry entry) {
        throw new AbstractMethodError();
    }

    @Override
    protected void applyEntry(Key key, Entry entry) {
        throw new AbstractMethodError();
    }

    @Override
    protected void attachEntry(Key key, Entry entry) {
        throw new AbstractMethodError();
    }

    @Override
    protected int getIntValue() {
        throw new AbstractMethodError();
    }

    @Override
    protected long getLongValue(Key key) {
        throw new AbstractMethodError();
    }

    @Override
    protected Locator createLocator(long id, Options options) {
        throw new AbstractMethodError();
    }

    @Override
    public final Lifecycle getLifecycle() {
        // A new ComponentType is created on each call, so two calls never return the same object.
        return new ComponentType(value, config);
    }

    /**
     * The value and config are kept only to be passed to ComponentType in getLifecycle.
     */
    RelatedArray(IntConfig config, double value) {
        super((byte) 0);
        this.config = config;
        this.value = value;
    }
}

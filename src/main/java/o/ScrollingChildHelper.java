/*
 * A read-only nested scope with a reference count that starts at 1 for the scope itself. Each
 * child opened raises the count and each child closed or dispose lowers it; when it reaches 0,
 * closeLocked and then releaseLocked run while holding ScopeRegistry.lock(). For example, one
 * child opened gives 2, closing it gives 1, and disposing the scope gives 0 and releases it.
 * Writes are refused through recordChange.
 */
package o;

import kotlin.Unit;
import kotlin.KotlinNothingValueException;

public final class ScrollingChildHelper extends NestedScope {
    // Number of open users of this scope; resources are released when it drops to zero.
    private int references = 1;
    private final ValueCallback<Object, Unit> writer;

    public ScrollingChildHelper(int id, ScopeState scopeState, ValueCallback<Object, Unit> callback) {
        super(id, scopeState, null);
        this.writer = callback;
    }

    @Override
    public final ValueCallback<Object, Unit> getObserver() {
        return this.writer;
    }

    @Override
    public final NestedScope createChild(ValueCallback<Object, Unit> callback) {
        // The scope is checked through ScopeRegistry.validate before a child is built, and the new
        // child gets this scope as its parent.
        ScopeRegistry.validate(this);
        return new ChildScope(getId(), getScopeState(), callback, this);
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ValueCallback<Object, Unit> getSecondaryObserver() {
        return null;
    }

    @Override
    public final void notifyInitialized() {
    }

    @Override
    public final void dispose() {
        // Guarded by isDisposed, so the count is lowered here only while the scope is not yet
        // disposed; super.dispose runs whether or not the count reached 0.
        if (!isDisposed()) {
            this.references--;
            if (this.references == 0) {
                synchronized (ScopeRegistry.lock()) {
                    closeLocked();
                    releaseLocked();
                    Unit voidResult = Unit.INSTANCE;
                }
            }
            super.dispose();
        }
    }

    @Override
    public final void onChildOpened(NestedScope child) {
        this.references++;
    }

    @Override
    public final void onChildClosed(NestedScope child) {
        this.references--;
        if (this.references == 0) {
            synchronized (ScopeRegistry.lock()) {
                closeLocked();
                releaseLocked();
                Unit voidResult = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void recordChange(TrackedState state) {
        // The explicit throw ends the method even though ScopeRegistry.rejectWrite returns.
        ScopeRegistry.rejectWrite();
        throw new KotlinNothingValueException();
    }
}

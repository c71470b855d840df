/*
 * Modifier element that records each Outcome it receives and passes it first to the
 * construction-time handler, then to an observer block read from the scope under the Keys key. The
 * zero-argument invoke returns the last recorded outcome. getProvidedValue offers this collector
 * itself as the block, so it can serve as the value under that same key.
 */
package o;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
final class ResultCollector implements Observer, Function0, Block {
    private final Block<Outcome, Unit> handler;
    private Outcome last;
    private Block<? super Outcome, Unit> observer;

    public ResultCollector(Block<? super Outcome, Unit> handler) {
        // Throws at once when handler is null, so invoke can call it without a check.
        Intrinsics.checkNotNullParameter(handler, "");
        this.handler = (Block<Outcome, Unit>) handler;
    }

    // Forwards each outcome to the handler and then to the observer from the scope.
    @Override
    public final Object invoke(Object value) {
        Outcome outcome = (Outcome) value;
        // last is stored before either callback runs, so a callback calling invoke() already sees
        // this outcome.
        this.last = outcome;
        this.handler.invoke(outcome);
        Block<? super Outcome, Unit> observer = this.observer;
        if (observer != null) {
            observer.invoke(outcome);
        }
        return Unit.INSTANCE;
    }

    // Returns the most recent outcome, or null when none has been forwarded yet.
    @Override
    public final Object invoke() {
        return this.last;
    }

    @Override
    public final Ref<Block<Outcome, Unit>> getKey() {
        return Keys.get();
    }

    @Override
    public final void setContext(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        // A null value in the scope clears the observer, so outcomes then reach only the handler.
        Block<? super Outcome, Unit> current = (Block) scope.getValue(Keys.get());
        if (!Intrinsics.areEqual(current, this.observer)) {
            this.observer = current;
        }
    }

    @Override
    public final boolean any(Block block) {
        Intrinsics.checkNotNullParameter(block, "");
        return (Boolean) block.invoke(this);
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        // The operation is applied exactly once, with this element as the only one folded.
        return operation.invoke(initial, this);
    }

    @Override
    public final Object getProvidedValue() {
        return (Block) this;
    }

    @Override
    public final Modifier combine(Modifier other) {
        return ElementDefaults.combine(this, other);
    }
}

/*
 * Modifier element that stores each Outcome given to onResult and forwards it to a callback block
 * looked up from the scope under the Keys key. A successful outcome reaches the callback as is; an
 * unsuccessful one reaches it as null. The callback starts as null and only setContext sets it, so
 * onResult notifies nobody until setContext has run.
 */
package o;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class ResultObserver implements Observer, Element {
    private Outcome outcome;
    private Block<? super Outcome, Unit> callback;

    @Override
    public final void onResult(Outcome outcome) {
        // Throws on a null outcome, so the stored field is non-null after this call.
        Intrinsics.checkNotNullParameter(outcome, "");
        this.outcome = outcome;
        if (outcome.isSuccess()) {
            // Only notify while the stored outcome is still successful.
            Outcome current = this.outcome;
            // current was just taken from the non-null outcome, so this null check passes in the
            // shown code.
            if (current != null) {
                Intrinsics.checkNotNull(current);
                if (current.isSuccess()) {
                    Block<? super Outcome, Unit> callback = this.callback;
                    if (callback != null) {
                        callback.invoke(this.outcome);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // An unsuccessful outcome is still stored, but the callback receives null rather than the
        // outcome.
        Block<? super Outcome, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public final void setContext(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        Block<? super Outcome, Unit> current = (Block) scope.getValue(Keys.get());
        // Tell the previous callback that nothing is observed any more.
        if (current == null) {
            Block<? super Outcome, Unit> previous = this.callback;
            if (previous != null) {
                previous.invoke(null);
            }
        }
        // Replaces the stored callback even when the new value is equal to the old one.
        this.callback = current;
    }

    @Override
    public final boolean any(Block block) {
        Intrinsics.checkNotNullParameter(block, "");
        return (Boolean) block.invoke(this);
    }

    @Override
    public final Object fold(Object initial, Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "");
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier combine(Modifier other) {
        return ElementDefaults.combine(this, other);
    }
}

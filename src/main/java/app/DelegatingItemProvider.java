/*
 * Forwards every ItemProvider query to whichever provider the ValueState holds at call time, so
 * replacing the state's value redirects later calls without recreating this object. The key map,
 * keys, count and content types pass straight through. item() wraps the delegate's item() in a
 * restartable composer group: it works out change flags for its arguments, skips the delegate when
 * nothing changed, and registers a restart lambda that calls item() again with the same index.
 */
package app;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class DelegatingItemProvider implements ItemProvider {
    private final ValueState<ItemProvider> state;

    public DelegatingItemProvider(ValueState<? extends ItemProvider> providerState) {
        Intrinsics.checkNotNullParameter(providerState, "");
        // The cast is unchecked; it works because the state is only read, never written with
        // another provider type.
        this.state = (ValueState<ItemProvider>) providerState;
    }

    @Override // app.ItemProvider
    public final Map<Object, Integer> getKeyToIndexMap() {
        return this.state.getValue().getKeyToIndexMap();
    }

    @Override // app.ItemProvider
    public final Object getKey(int index) {
        return this.state.getValue().getKey(index);
    }

    @Override // app.ItemProvider
    public final int getItemCount() {
        return this.state.getValue().getItemCount();
    }

    @Override // app.ItemProvider
    public final void item(final int index, GroupComposer composer, final int changed) {
        int flags;
        GroupComposer listener = composer.startGroup(1633511187);
        // When the caller's bits under 14 are zero, the index's change status is unknown, so the
        // composer compares it: 4 marks it as changed and 2 as unchanged.
        if ((changed & 14) == 0) {
            if (listener.changedValue(index)) {
                flags = 4;
            } else {
                flags = 2;
            }
            flags |= changed;
        } else {
            flags = changed;
        }
        // The bits under 112 describe this receiver in the same way: 32 means changed and 16 means
        // unchanged.
        if ((changed & 112) == 0) {
            flags |= listener.changedInstance(this) ? 32 : 16;
        }
        // Skipping needs flags of exactly 18 under mask 91. For example, with changed 0, an
        // unchanged index (2) and an unchanged receiver (16) give 18, so the body is skipped if
        // the composer is skipping.
        if ((flags & 91) == 18 && listener.isSkipping()) {
            listener.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1633511187, changed, -1, "androidx.compose.foundation.lazy.layout.DefaultDelegatingLazyLayoutItemProvider.Item (LazyLayoutItemProvider.kt:194)");
            }
            // Only the index bits (flags & 14) are forwarded, because the delegate gets no
            // receiver flags from this call.
            this.state.getValue().item(index, listener, flags & 14);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        UpdateScope scope = listener.endGroup();
        // A non-null scope means the group can be recomposed, so a lambda is registered that
        // re-enters item() with the captured index and changed values.
        if (scope != null) {
            final class RestartItem extends Lambda implements Function2 {
                RestartItem() {
                    super(2);
                }

                @Override // app.BinaryFunction
                public final Object invoke(Object first, Object second) {
                    GroupComposer listener2 = (GroupComposer) first;
                    // Re-run with the caller's flags marked as forced and shifted into the changed bits.
                    int forced = changed | 1;
                    int lowBits = 0x12492492 & forced;
                    int highBits = 0x24924924 & forced;
                    DelegatingItemProvider.this.item(index, listener2, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartItem());
        }
    }

    @Override // app.ItemProvider
    public final Object getContentType(int index) {
        return this.state.getValue().getContentType(index);
    }
}

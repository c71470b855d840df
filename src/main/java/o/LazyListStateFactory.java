/*
 * Supplies a new LazyListState built from its stored index and offset, serving as a zero-argument
 * factory lambda.
 */
package o;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
final class LazyListStateFactory extends Lambda implements Function0 {
    final int initialIndex;
    final int initialOffset;

    @Override // Function0
    public final Object invoke() {
        return new LazyListState(this.initialIndex, this.initialOffset);
    }

    LazyListStateFactory(int initialIndex, int initialOffset) {
        // Arity zero matches the Function0 interface that invoke implements.
        super(0);
        this.initialIndex = 0;
        this.initialOffset = 0;
    }
}

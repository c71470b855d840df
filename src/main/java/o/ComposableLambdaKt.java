/*
 * Installs CompositionLocal values around a composable content block and builds composable
 * lambdas. CompositionLocalProvider opens a restart group, brackets one call to content with
 * startProvider and endProvider, and closes the group. If the composer hands back a recompose
 * scope, it stores a CompositionLocalProviderBlock there that reruns the function with the same
 * values, content and flags. read wraps a producer in a ComposableLambdaImpl tied to the
 * ComposableSingletons instance.
 */
package o;

import androidx.compose.runtime.Composer;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
public final class ComposableLambdaKt {

    /**
     * Replay lambda kept by the recompose scope; each call re-enters CompositionLocalProvider with
     * the captured content and a copy of the captured values.
     */
    static final class CompositionLocalProviderBlock extends Lambda implements Function2 {
        final int changed;
        final Function2<? super Composer, ? super Integer, Unit> content;
        final ProvidedValue<?>[] values;

        @Override
        public final Object invoke(Object first, Object second) {
            Composer composer = (Composer) first;
            Number number = (Number) second;
            ProvidedValue<?>[] captured = this.values;
            // Arrays.copyOf gives each replay its own array instance of the same length.
            ProvidedValue[] copy = Arrays.copyOf(captured, captured.length);
            Function2<? super Composer, ? super Integer, Unit> block = this.content;
            // Remaps the captured change flags before calling the provider again.
            int flags = this.changed | 1;
            // Bit 0 is forced on; bits under 0xc9249249 pass through, high moves down one place,
            // low stays, and low << 1 & high keeps a high bit only where the bit below it was in
            // low. Example: changed 0 gives flags 1, low 0, high 0, result 1.
            int low = 0x12492492 & flags;
            int high = 0x24924924 & flags;
            ComposableLambdaKt.CompositionLocalProvider(copy, block, composer,
                    flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
            return Unit.INSTANCE;
        }

        CompositionLocalProviderBlock(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, int changed) {
            super(2);
            this.values = values;
            this.content = content;
            this.changed = changed;
        }
    }

    /**
     * Null-checks the singleton and producer and casts the singleton to ComposableCallback, which
     * fails with ClassCastException if it does not implement that type.
     */
    public static final ComposableLambda read(Function0 producer) {
        ComposableSingletons singletons = ComposableSingletons.INSTANCE;
        Intrinsics.checkNotNull(singletons);
        ComposableCallback callback = (ComposableCallback) singletons;
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(producer, "");
        return (ComposableLambda) new ComposableLambdaImpl<>(callback, producer);
    }

    public static final void CompositionLocalProvider(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(values, "");
        Intrinsics.checkNotNullParameter(content, "");
        // The constant key identifies this restart group to the composer.
        Composer group = composer.startRestartGroup(-1390796515);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart("androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:225)");
        }
        // Values provided here apply only to what content composes before endProvider.
        group.startProvider(values);
        // (changed >> 3) & 14 moves bits 4..6 of changed down to bits 1..3; changed 0x30 gives 6.
        content.invoke(group, Integer.valueOf((changed >> 3) & 14));
        group.endProvider();
        ComposerKt.isTraceInProgress();
        // Only a non-null scope gets the replay lambda; with null no replay is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new CompositionLocalProviderBlock(values, content, changed));
        }
    }
}

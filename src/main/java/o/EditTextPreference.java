package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * runtime's effects in compiled form under the names the files call them by (build/library-names.md,
 * "EditTextPreference"): {@code write} = {@code LaunchedEffect(key, block)}, {@code read} =
 * {@code DisposableEffect(key, effect)} (and, with a key array and a block, {@code LaunchedEffect(*keys, block)}), for Kotlin callers (Kotlin sees a composable only in its source form).
 */
public final class EditTextPreference {
    private EditTextPreference() {
    }

    @SuppressWarnings("unchecked")
    public static void write(Object key, Function2<?, ?, ?> block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void read(Object key, Function1<?, ?> effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key,
                (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, changed);
    }

    /** {@code LaunchedEffect(*keys, block)} (ui/SeeMoreText.java: the call lost its changed int, 0 here). */
    @SuppressWarnings("unchecked")
    public static void read(Object[] keys, Function2<?, ?, ?> block, Composer composer) {
        EffectsKt.LaunchedEffect(keys,
                (Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?>) block, composer, 0);
    }
}

/*
 * A remember observer that builds a value by applying the given mapping to
 * EditTextPreference.current() when remembered, and disposes and clears that value when forgotten.
 * Abandonment does nothing.
 */
package o;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.internal.Intrinsics;

final class NavController$$ExternalSyntheticLambda0 implements RememberObserver {
    private final Mapping<AudioAttributesImplBaseParcelizer, AudioAttributesImplBase> function;
    private AudioAttributesImplBase value;


    public NavController$$ExternalSyntheticLambda0(Mapping<? super AudioAttributesImplBaseParcelizer, ? extends AudioAttributesImplBase> factory) {
        Intrinsics.checkNotNullParameter(factory, "");
        this.function = (Mapping<AudioAttributesImplBaseParcelizer, AudioAttributesImplBase>) factory;
    }

    @Override
    public final void onRemembered() {
        // Replaces any earlier value without disposing it, so each onRemembered should be followed
        // by onForgotten.
        this.value = this.function.invoke(EditTextPreference.current());
    }

    @Override
    public final void onForgotten() {
        AudioAttributesImplBase audioattributesimplbase = this.value;
        if (audioattributesimplbase != null) {
            audioattributesimplbase.dispose();
        }
        // Clearing the field makes a repeated onForgotten a no-op instead of a second dispose.
        this.value = null;
    }

    @Override
    public final void onAbandoned() {
    }
}

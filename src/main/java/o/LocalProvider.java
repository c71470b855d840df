/*
 * Modifier element supplying a value paired with the ProvidableModifierLocal key it provides.
 */
package o;

import androidx.compose.ui.modifier.ProvidableModifierLocal;


public interface LocalProvider<T> extends androidx.compose.ui.Modifier.Element {
    T getValue();

    ProvidableModifierLocal<T> getKey();
}

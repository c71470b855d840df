/*
 * Modifier element whose onLocalsUpdated receives a read scope for modifier locals.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public interface LocalConsumer extends Modifier.Element {
    void onLocalsUpdated(ModifierLocalReadScope scope);
}

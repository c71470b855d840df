/*
 * Single-method contract that takes a Modifier and an Alignment and returns a Modifier.
 */
package o;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface getAccessibilityNodeProvider {
    Modifier apply(Modifier modifier, Alignment placement);
}

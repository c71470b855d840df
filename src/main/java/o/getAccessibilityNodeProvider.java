package o;

import androidx.compose.ui.Modifier;

public interface getAccessibilityNodeProvider {
    Modifier apply(Modifier modifier, assertInLayoutOrScroll placement);
}

package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** ui's {@code Modifier.alpha(alpha)}. */
public final class ensureBottomGlow {
    private ensureBottomGlow() {
    }

    public static Modifier IconCompatParcelizer(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}

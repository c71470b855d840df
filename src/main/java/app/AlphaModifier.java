package app;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import o.requestChildFocus;

public final class AlphaModifier {
    public static final Modifier apply(Modifier modifier, float alpha) {
        Intrinsics.checkNotNullParameter(modifier, "");
        if (alpha == 1.0f) {
            return modifier;
        }
        return requestChildFocus.write(modifier, 0.0f, 0.0f, alpha, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126971);
    }
}

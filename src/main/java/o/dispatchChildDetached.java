package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** ui's {@code Modifier.composed(inspectorInfo, factory)}. */
public final class dispatchChildDetached {
    private dispatchChildDetached() {
    }

    public static Modifier IconCompatParcelizer(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, (Function1<InspectorInfo, Unit>) inspectorInfo,
                (Function3<Modifier, Composer, Integer, Modifier>) factory);
    }
}

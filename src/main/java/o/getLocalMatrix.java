package o;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** ui's inspector switch: {@code isDebugInspectorInfoEnabled} and {@code NoInspectorInfo}. */
public final class getLocalMatrix {
    private getLocalMatrix() {
    }

    public static boolean IconCompatParcelizer() {
        return InspectableValueKt.isDebugInspectorInfoEnabled();
    }

    public static Function1<InspectorInfo, Unit> write() {
        return InspectableValueKt.getNoInspectorInfo();
    }
}

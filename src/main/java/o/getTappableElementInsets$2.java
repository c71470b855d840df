package o;

import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The inspector of foundation-layout's {@code Modifier.offset(x, y)} (dp, held as floats). */
public final class getTappableElementInsets$2 extends Lambda<Unit> implements Function1<InspectorInfo, Unit> {
    private final float x;
    private final float y;

    public getTappableElementInsets$2(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public Unit invoke(InspectorInfo info) {
        info.setName("offset");
        info.getProperties().set("x", x);
        info.getProperties().set("y", y);
        return Unit.INSTANCE;
    }
}

package o;

import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The inspector of {@code Modifier.animateContentSize(animationSpec, finishedListener)}: its name and values. */
public final class setTransitionDuration$2 extends Lambda<Unit> implements Function1<InspectorInfo, Unit> {
    private final setOptimizationLevel animationSpec;
    private final Function2 finishedListener;

    public setTransitionDuration$2(setOptimizationLevel animationSpec, Function2 finishedListener) {
        super(1);
        this.animationSpec = animationSpec;
        this.finishedListener = finishedListener;
    }

    @Override
    public Unit invoke(InspectorInfo info) {
        info.setName("animateContentSize");
        info.getProperties().set("animationSpec", animationSpec.spec);
        info.getProperties().set("finishedListener", finishedListener);
        return Unit.INSTANCE;
    }
}

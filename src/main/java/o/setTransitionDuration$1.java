package o;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The factory of animation's {@code Modifier.animateContentSize(animationSpec, finishedListener)} (its compiled
 * lambda {@code AnimationModifierKt$animateContentSize$2(finishedListener, animationSpec)}): the library's modifier.
 */
public final class setTransitionDuration$1 extends Lambda<Modifier> implements Function3<Modifier, Composer, Integer, Modifier> {
    private final Function2 finishedListener;
    private final setOptimizationLevel animationSpec;

    public setTransitionDuration$1(Function2 finishedListener, setOptimizationLevel animationSpec) {
        super(3);
        this.finishedListener = finishedListener;
        this.animationSpec = animationSpec;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Modifier invoke(Modifier modifier, Composer composer, Integer changed) {
        return AnimationModifierKt.animateContentSize(modifier, animationSpec.spec, finishedListener);
    }
}

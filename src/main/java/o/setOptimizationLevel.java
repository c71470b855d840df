package o;

import androidx.compose.animation.core.SpringSpec;

/** A size animation's spec (animation-core {@code spring()}), as SeeMoreText animates its text's size. */
public final class setOptimizationLevel {
    public final SpringSpec spec;

    setOptimizationLevel(SpringSpec spec) {
        this.spec = spec;
    }
}

package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A function that combines two values into one (o/IntegerRunning.java: the Int form; o/ScrapCallback.java takes one).
 * Written from its callers (DEVELOPERS.md step 3): IntegerRunning's {@code super(function, null)} is the compiled
 * form of a Kotlin sealed class's constructor, so the one constructor takes the DefaultConstructorMarker.
 */
public abstract class CombiningFunction {
    private final Function2 function;

    public CombiningFunction(Function2 function, DefaultConstructorMarker marker) {
        this.function = function;
    }

    public final Function2 getFunction() {
        return this.function;
    }
}

/*
 * Wraps a Consumer of ContentDrawScope as a findViewHolderForItemId element so a drawing callback
 * can join a Modifier chain; accept passes each draw scope to the consumer.
 */
package o;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
final class setFitsSystemWindows implements findViewHolderForItemId {
    private final Consumer<ContentDrawScope> read;

    public setFitsSystemWindows(Consumer<ContentDrawScope> onstartnestedscroll) {
        Intrinsics.checkNotNullParameter((Object) onstartnestedscroll, "");
        this.read = onstartnestedscroll;
    }

    @Override
    public final void accept(ContentDrawScope onitemrangechanged) {
        Intrinsics.checkNotNullParameter((Object) onitemrangechanged, "");
        this.read.accept(onitemrangechanged);
    }

    /**
     * Tests this element alone: the predicate is called with this, and its Boolean result is
     * unboxed.
     */
    @Override
    public final boolean matches(Function1 getfieldtype) {
        Intrinsics.checkNotNullParameter((Object) getfieldtype, "");
        return ((Boolean) getfieldtype.invoke(this)).booleanValue();
    }

    /**
     * Calls the function with the incoming value and this element, and returns whatever it
     * produces.
     */
    @Override
    public final Object read(Object obj, Function2 castobiginteger) {
        Intrinsics.checkNotNullParameter((Object) castobiginteger, "");
        return castobiginteger.invoke(obj, this);
    }

    /**
     * Chains this element in front of the given modifier via
     * consumePendingUpdateOperations.combine.
     */
    @Override
    public final Modifier then(Modifier considerreleasingglowsonscroll) {
        return consumePendingUpdateOperations.combine(this, considerreleasingglowsonscroll);
    }
}

package o;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A draw modifier element under the tree's member names (o/setFitsSystemWindows.java): ui's DrawModifier, whose draw is {@link #accept}. */
public interface findViewHolderForItemId extends DrawModifier {
    void accept(ContentDrawScope scope);

    /** The element's predicate check: a single element answers for itself (any and all alike). */
    boolean matches(Function1 predicate);

    /** The element's fold: a single element folds itself once (foldIn and foldOut alike). */
    Object read(Object initial, Function2 operation);

    @Override
    default void draw(ContentDrawScope scope) {
        accept(scope);
    }

    @Override
    default boolean any(Function1 predicate) {
        return matches(predicate);
    }

    @Override
    default boolean all(Function1 predicate) {
        return matches(predicate);
    }

    @Override
    default Object foldIn(Object initial, Function2 operation) {
        return read(initial, operation);
    }
}

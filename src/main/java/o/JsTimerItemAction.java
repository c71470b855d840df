package o;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The timers list's row at a position, in compiled form: the timer's label with a radio button that
 * is on for the chosen timer ({@code selected}); a click hands the timer to {@code action}.
 */
final class JsTimerItemAction extends Lambda<Unit>
        implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<JsTimer> items;
    private final Function1<JsTimer, Unit> action;
    private final int selected;

    JsTimerItemAction(List<JsTimer> items, Function1<JsTimer, Unit> action, int selected) {
        super(4);
        this.items = items;
        this.action = action;
        this.selected = selected;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer position, Composer composer, Integer changed) {
        JsTimer timer = items.get(position);
        SearchSections.optionRow(timer.getPayload(), position == selected, () -> action.invoke(timer), composer, 0);
        return Unit.INSTANCE;
    }
}

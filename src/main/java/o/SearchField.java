package o;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The menu search's query field in compiled form; its body is src/compose/o/SearchSections.kt's {@code searchField}. */
public final class SearchField {
    private SearchField() {
    }

    public static void compose(Function0<Unit> onBack, String query, Function1<? super String, Unit> onQueryChange,
            Function1<? super KeyboardActionScope, Unit> onSearch, FocusRequester focus, Modifier modifier,
            Composer composer, int changed, int defaults) {
        SearchSections.searchField(onBack, query, onQueryChange, onSearch, focus, modifier, composer, changed, defaults);
    }
}

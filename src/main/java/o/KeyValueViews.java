package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Pair;

/**
 * A search result's detail row as its compiled item lambda calls it (o/SearchResultReader.kt): the
 * row itself is src/compose/o/SearchSections.kt's keyValueRow.
 */
public final class KeyValueViews {
    private KeyValueViews() {
    }

    /** The label and value that the row's state holds now. */
    public static Pair<String, String> currentEntry(State<Pair<String, String>> state) {
        return state.getValue();
    }

    public static void keyValueRow(String key, String value, Composer composer, int changed) {
        SearchSections.keyValueRow(key, value, composer, changed);
    }
}

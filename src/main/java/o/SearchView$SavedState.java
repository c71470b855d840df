package o;

import java.util.Collections;
import java.util.List;

/**
 * The holder of the constant that o/animateThumbToCheckedState.java answers, through the synthetic accessor it calls
 * ({@code access$13100()}, a private field's). Which constant it is stands in no file: the empty list, the answer of a
 * list's mapping that keeps nothing of it.
 */
public final class SearchView$SavedState {
    private static final List<Object> EMPTY = Collections.emptyList();

    private SearchView$SavedState() {
    }

    public static List<Object> access$13100() {
        return EMPTY;
    }
}

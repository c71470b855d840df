/*
 * Maps its input, cast to List, to the result of SearchView$SavedState.access$13100() and ignores
 * the list's contents; a non-List argument makes the cast throw ClassCastException.
 */
package o;

import java.util.List;

public final class animateThumbToCheckedState implements removeItemAtInt {
    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        List list = (List) obj;
        return SearchView$SavedState.access$13100();
    }
}

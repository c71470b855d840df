package o;

import java.util.List;

/**
 * Callbacks for changes to a list of ExtHubContextBinder items, covering single items, whole-list
 * replacement, clearing, selection and focus.
 */
public interface PageSource {
    void onItemsChanged(List<ExtHubContextBinder> items);

    void onItemChanged(ExtHubContextBinder item);

    void onItemRemoved(ExtHubContextBinder item);

    void onItemMoved(ExtHubContextBinder item);

    void onItemInserted(ExtHubContextBinder item);

    void onItemRangeChanged(ExtHubContextBinder item);

    void onClear();

    void onItemSelected(ExtHubContextBinder item);

    void onItemFocused(ExtHubContextBinder item);

    /**
     * Each guard passes its argument to NullChecks.checkParameter. guardItems checks only the list
     * itself, not its elements.
     */
    final class Checks {

        public static void guardItem(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardRemoved(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardMoved(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardInserted(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardRangeChanged(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardItems(List<ExtHubContextBinder> items) {
            NullChecks.checkParameter(items, "");
        }

        public static void guardSelected(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }

        public static void guardFocused(ExtHubContextBinder item) {
            NullChecks.checkParameter(item, "");
        }
    }
}

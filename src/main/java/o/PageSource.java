/*
 * Listener for changes to a list of ExtHubContextBinder items, with one method per kind of change.
 * Every per-kind selection default, and onSelectionConfirmed, forwards to onItemSelected. An
 * implementer that only overrides onItemSelected therefore still receives all of them. The nested
 * Checks class holds static guards that reject null arguments through Kotlin's Intrinsics.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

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

    /* The manage-businesses screen's choices (o/PageLog.kt): each kind of business chosen is a selection. */

    default void onLukuSelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    default void onGovernmentSelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    default void onUtilitySelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    default void onMerchantSelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    default void onAgentSelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    default void onBusinessSelected(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    /**
     * Unless overridden, a confirmation reaches onItemSelected just like a first selection, so the
     * implementer cannot tell them apart there.
     */
    default void onSelectionConfirmed(ExtHubContextBinder item) {
        onItemSelected(item);
    }

    /** The add-a-business row was chosen: the list gets a new entry. */
    default void onAddBusiness() {
    }

    /**
     * Each guard only checks for null and throws from Intrinsics.checkNotNullParameter; none
     * checks list contents or item state.
     */
    final class Checks {

        public static void guardItem(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        public static void guardRemoved(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        public static void guardMoved(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        public static void guardInserted(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        public static void guardRangeChanged(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        /**
         * Only the list reference is checked; null elements inside it pass.
         */
        public static void guardItems(List<ExtHubContextBinder> items) {
            Intrinsics.checkNotNullParameter(items, "");
        }

        public static void guardSelected(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }

        public static void guardFocused(ExtHubContextBinder item) {
            Intrinsics.checkNotNullParameter(item, "");
        }
    }
}

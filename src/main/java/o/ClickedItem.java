package o;

/**
 * The item of a list row that o/JSWorkerImportScriptsListener.kt hands to its ItemClickHandler. Written from
 * that caller (DEVELOPERS.md step 3), which only passes it on: a marker for the row's item.
 */
public interface ClickedItem {
}

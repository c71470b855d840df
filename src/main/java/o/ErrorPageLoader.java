/*
 * Maps an ActivityOnPausePoint, an ActivityHelperOnCreateFinishedPoint and a PageContext to a
 * LoadedPage.
 */
package o;

public interface ErrorPageLoader {
    LoadedPage load(ActivityOnPausePoint activityOnPausePoint, ActivityHelperOnCreateFinishedPoint activityHelperOnCreateFinishedPoint, PageContext pageContext);
}

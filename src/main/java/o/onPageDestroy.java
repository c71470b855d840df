/*
 * Holds a string and a float FragmentPausePoint; read ignores its second argument and passes the
 * first, the onPageInit and this object to a new VisitUrlPoint.
 */
package o;

public final class onPageDestroy implements populateErrorPage {
    public final String url;
    public final FragmentPausePoint<Float, Float> read;

    public onPageDestroy(String str, FragmentPausePoint<Float, Float> fragmentPausePoint) {
        this.url = str;
        this.read = fragmentPausePoint;
    }

    @Override
    public final handlePushWindow read(ActivityOnPausePoint activityOnPausePoint, ActivityHelperOnCreateFinishedPoint activityHelperOnCreateFinishedPoint, onPageInit onpageinit) {
        return new VisitUrlPoint(activityOnPausePoint, onpageinit, this);
    }
}

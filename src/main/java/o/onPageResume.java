/*
 * Wraps one child container that it builds itself, and forwards drawing, bounds calculation and
 * dispatch requests to it. The constructor names the container "__container", passes it a value
 * from the interceptPushPage argument, and then calls it once with two empty lists. getError and
 * getInfo use the superclass result first and fall back to the onPagePause object only when that
 * result is null.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public final class onPageResume extends onPageInit {
    private final onPagePause pause;
    private final loadUrlDirectlyWithNoIntercept container;

    onPageResume(ActivityOnPausePoint activityOnPausePoint, interceptPushPage interceptPushPage, onPagePause onpagepause, ActivityHelperOnCreateFinishedPoint activityHelperOnCreateFinishedPoint) {
        super(activityOnPausePoint, interceptPushPage);
        this.pause = onpagepause;
        interceptPageExit interceptpageexit = new interceptPageExit("__container", interceptPushPage.RatingCompat, false);
        this.container = new loadUrlDirectlyWithNoIntercept(activityOnPausePoint, this, interceptpageexit, activityHelperOnCreateFinishedPoint);
        this.container.MediaBrowserCompat$CustomActionResultReceiver(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    final void draw(Canvas canvas, Matrix matrix, int i) {
        this.container.write(canvas, matrix, i);
    }

    @Override
    public final void transform(RectF rectF, Matrix matrix, boolean z) {
        super.transform(rectF, matrix, z);
        // The superclass fills rectF first. The container then gets the inherited
        // MediaBrowserCompat$CustomActionResultReceiver field rather than the incoming matrix
        // parameter.
        this.container.IconCompatParcelizer(rectF, MediaBrowserCompat$CustomActionResultReceiver, z);
    }

    @Override
    public final onJsErrorMessage getError() {
        onJsErrorMessage error = super.getError();
        return error == null ? this.pause.MediaBrowserCompat$CustomActionResultReceiver() : error;
    }

    @Override
    public final queryTabBarInfo getInfo() {
        queryTabBarInfo info = super.getInfo();
        return info == null ? this.pause.write() : info;
    }

    @Override
    protected final void dispatch(createDialog createdialog, int i, List<createDialog> list, createDialog createdialog2) {
        // Every dispatch request goes to the container with its arguments unchanged, and this
        // class adds no handling of its own.
        this.container.RemoteActionCompatParcelizer(createdialog, i, list, createdialog2);
    }
}

/*
 * Holds PointF keyframes passed to the superclass constructor and makes createTrack return a
 * PointTrack built from those frames.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class EngineInitFailedPoint$Action extends WebviewExceptionPoint<PointF, PointF> {
    public EngineInitFailedPoint$Action(List<ValueFrame<PointF>> list) {
        super(list);
    }
    @Override
    public final AgreementConfirmPoint<PointF, PointF> createTrack() {
        return new PointTrack(frames);
    }

}

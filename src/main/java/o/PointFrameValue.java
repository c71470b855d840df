/*
 * Wraps a list of PointF keyframes and decides whether they are fixed and which track to build
 * from them. isFixed is true only for a list of exactly one frame whose three easing fields are
 * all null. createTrack checks only the first frame and returns a PointTrack when it has no
 * easing, otherwise a CurvedPointTrack.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class PointFrameValue implements FragmentPausePoint<PointF, PointF> {
    private final List<ValueFrame<PointF>> points;
    public PointFrameValue(List<ValueFrame<PointF>> list)
    {
        points = list;
    }

    @Override
    public final List<ValueFrame<PointF>> frames()
    {
        return points;
    }

    @Override
    public final boolean isFixed()
    {
        ValueFrame frame;
        // Any other size, including an empty list, is reported as not fixed.
        if(points.size() == 1)
        {
            if(((ValueFrame)points.get(0)).easing == null && ((ValueFrame)points.get(0)).startEasing == null && ((ValueFrame)points.get(0)).endEasing == null)
            {
                frame = (ValueFrame)points.get(0);
            } else
            {
                frame = null;
            }
            if(frame == null)
            {
                return false;
            } else
            {
                return true;
            }
        } else
        {
            return false;
        }
    }

    @Override
    public final AgreementConfirmPoint<PointF, PointF> createTrack()
    {
        AgreementConfirmPoint<PointF, PointF> track;
        // get(0) throws IndexOutOfBoundsException on an empty list. Only the first frame is
        // checked, so easing set on later frames does not change which track is built.
        ValueFrame frame = (ValueFrame)points.get(0);
        if(frame.easing == null && frame.startEasing == null && frame.endEasing == null)
        {
            track = new PointTrack(points);
        } else
        {
            track = new CurvedPointTrack(points);
        }
        return track;
    }
}

/*
 * Keyframe holder for Integer values whose createTrack wraps the inherited frames in an
 * IntegerTrack.
 */
package o;

import java.util.List;

public final class ChoiceList extends WebviewExceptionPoint<Integer, Integer> {
    @Override
    public final AgreementConfirmPoint<Integer, Integer> createTrack() {
        return new IntegerTrack(frames);
    }

    public ChoiceList(List<ValueFrame<Integer>> list) {
        super(list);
    }
}

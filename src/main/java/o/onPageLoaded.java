/*
 * A float keyframe list; each call to read makes a new onRelease over the inherited values.
 */
package o;

import java.util.List;

public final class onPageLoaded extends WebviewExceptionPoint<Float, Float> {
    public onPageLoaded(List<onChange<Float>> list) {
        super(list);
    }

    @Override
    public final AgreementConfirmPoint<Float, Float> read() {
        return new onRelease(this.values);
    }
}

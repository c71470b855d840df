/*
 * FontBar specialisation of WebviewExceptionPoint whose confirm point is a FontBarConfirmation
 * built over the base class's handlers field.
 */
package o;

import java.util.List;

public final class FontBarExceptionPoint extends WebviewExceptionPoint<FontBar, FontBar> {
    public FontBarExceptionPoint(List<ChangeHandler<FontBar>> list) {
        super(list);
    }

    @Override
    public final AgreementConfirmPoint<FontBar, FontBar> createConfirmPoint() {
        return new FontBarConfirmation(this.handlers);
    }
}

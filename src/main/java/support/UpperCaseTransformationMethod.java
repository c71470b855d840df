/*
 * Shows text in upper case using the locale read once at construction, so later locale changes are
 * not picked up.
 */
package support;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows text in upper case, using the locale of the given context.
 */
public final class UpperCaseTransformationMethod implements TransformationMethod {
    private Locale locale;

    public UpperCaseTransformationMethod(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A null source yields null; the result is a plain String, so any spans in styled source
        // are dropped.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    /**
     * Left empty because the transformation does not depend on focus.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence source, boolean gainFocus, int direction
            , Rect previouslyFocusedRect) {
    }

}

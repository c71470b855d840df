/*
 * Static helpers for the app's views. Most are setters that forward text, visibility, focus and
 * elevation, some with a null or type guard. Others inflate a layout without attaching it, read
 * the theme's action bar height, find the ancestor a floating view should be added to, and blur or
 * unblur a TextView's glyphs. inflate, inflateChild, getActionBarSize, findSuitableParent,
 * blurText and clearBlur share flowCounter and flowState, each storing one field's sum modulo 128
 * in the other.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ViewUtils {
    /** A row's label: its text, which is also what accessibility reads for the row (app/ConfirmationDetailViewHolder.kt). */
    public static void setLabelText(TextView view, CharSequence text) {
        view.setText(text);
        view.setContentDescription(text);
    }

    /** The row's texts in bold while it is highlighted, in their normal weight otherwise. */
    public static void setHighlighted(boolean highlighted, TextView... views) {
        for (TextView view : views) {
            // The new face is derived from the current typeface, so the font family is kept and
            // only its style is replaced.
            view.setTypeface(android.graphics.Typeface.create(view.getTypeface(),
                    highlighted ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
        }
    }

    /** Shows [text] in [view] (app/TierLimitsFragment.kt). */
    /** Shows the text in the view. */
    public static void applyText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Puts the value in the field when it differs, the cursor at its end. */
    public static void applyInput(android.widget.EditText input, String value) {
        EditTexts.setValue(input, value);
    }

    /** Puts the text in the field when it differs, the cursor at its end. */
    public static void setInputText(android.widget.EditText input, String text) {
        // This is the same call as applyInput; both go through EditTexts.setValue.
        EditTexts.setValue(input, text);
    }

    /** Gives the view the input focus. */
    public static void focus(View view) {
        view.requestFocus();
    }

    /** Takes the view out of the layout (app/SelectionFieldHolder.kt's hidden network row). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Java picks this overload over the View one whenever the argument's static type is TextView,
     * so there is no guard here: a null view throws NullPointerException, while the View overload
     * ignores null.
     */
    public static void setText(android.widget.TextView view, CharSequence text) {
        view.setText(text);
    }

    /** Shows the text in the view when it is a text view (o/DropdownSpinnerView.kt's detail view). */
    public static void setText(View view, CharSequence text) {
        // Views that are not TextViews, and null, are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** The view's visibility, when there is a view (o/DropdownSpinnerView.kt's detail view). */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** The view's elevation (app/LibToolbar.kt removes its shadow with 0), through androidx.core's ViewCompat. */
    public static void setElevation(View view, float elevation) {
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }

    /**
     * These are stepped by each other modulo 128, for example flowState 1 + 103 = 104 stored in
     * flowCounter.
     */
    private static int flowCounter;
    private static int flowState = 1;

    public static View inflate(ViewGroup viewGroup, int layoutId) {
        int marker;
        try {
            int next = flowState + 103;
            flowCounter = next % 128;
            marker = next % 2 != 0 ? 92 : 16;
        } catch (Exception e) {
            throw e;
        }
        View view;
        // Either branch gives an unattached view, because inflateChild does not pass its attach
        // flag on to the inflater.
        if (marker != 16) {
            try {
                view = inflateChild(viewGroup, layoutId, true);
            } catch (Exception e) {
                throw e;
            }
        } else {
            view = inflateChild(viewGroup, layoutId, false);
        }
        int next = flowState + 117;
        flowCounter = next % 128;
        int parity = next % 2;
        return view;
    }

    private static View inflateChild(ViewGroup viewGroup, int layoutId, boolean attach) {
        int next = flowCounter + 37;
        flowState = next % 128;
        int parity = next % 2;
        View view;
        try {
            // Intrinsics throws a NullPointerException for a null viewGroup or a null inflate
            // result.
            Intrinsics.checkNotNullParameter(viewGroup, "");
            // Passing viewGroup with attachToRoot false gives the new view the parent's layout
            // params without adding it, so the caller must add it.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "");
        } catch (Exception e) {
            throw e;
        }
        int next2 = flowCounter + 99;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 22 : 18) != 18) {
            try {
                int length = ((Object[]) null).length;
                return view;
            } catch (Throwable e) {
                throw e;
            }
        }
        return view;
    }

    public static final int getActionBarSize(Context context) {
        int next = flowCounter + 11;
        flowState = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(context, "");
        // Resolves android.R.attr.actionBarSize from the context's theme; the single requested
        // attribute sits at index 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        // Gives 0 when the theme does not define the attribute; the dimension is converted to
        // whole pixels.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        // The TypedArray must be recycled once read and not used afterwards.
        obtainStyledAttributes.recycle();
        int next2 = flowState + 91;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return dimensionPixelSize;
    }

    // Walks up to a CoordinatorLayout or the content frame; otherwise returns the last other FrameLayout passed.
    public static final ViewGroup findSuitableParent(View view) {
        // fallback ends as the last non-content FrameLayout met on the way up, which is the one
        // nearest the root; a null view skips every check and returns null.
        ViewGroup fallback = null;
        do {
            if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
                return (ViewGroup) view;
            }
            boolean isFrameLayout = view instanceof FrameLayout;
            if (isFrameLayout) {
                int next = flowCounter + 51;
                flowState = next % 128;
                int parity = next % 2;
                if (((FrameLayout) view).getId() == android.R.id.content) {
                    int next2 = flowCounter + 85;
                    flowState = next2 % 128;
                    int parity2 = next2 % 2;
                    return (ViewGroup) view;
                }
            }
            // The content frame never reaches this point because it returned above, so only other
            // FrameLayouts replace fallback.
            if ((isFrameLayout ? 0 : 1) != 1 && ((FrameLayout) view).getId() != android.R.id.content) {
                fallback = (ViewGroup) view;
                int next = flowState + 49;
                flowCounter = next % 128;
                int parity = next % 2;
            }
            if (view != null) {
                int next = flowCounter + 113;
                flowState = next % 128;
                int parity = next % 2;
                ViewParent parent = view.getParent();
                // The walk stops when the parent is not a View, as at the top of a window's
                // hierarchy.
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        int next = flowCounter + 81;
        flowState = next % 128;
        int parity = next % 2;
        return fallback;
    }

    public static final void blurText(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        // Type 1 is View.LAYER_TYPE_SOFTWARE, so the text is drawn through a software layer with
        // the paint's mask filter.
        textView.setLayerType(1, null);
        // The blur radius is half the text size in pixels, so 40px text gives a 20px radius.
        textView.getPaint()
                .setMaskFilter((MaskFilter) new BlurMaskFilter(textView.getTextSize() / 2.0F, BlurMaskFilter.Blur.NORMAL));
        int next = flowCounter + 7;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final void clearBlur(TextView textView) {
        int next = flowCounter + 5;
        flowState = next % 128;
        // Both branches clear the mask filter and leave the software layer that blurText set.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            Intrinsics.checkNotNullParameter(textView, "");
            textView.setLayerType(1, null);
            textView.getPaint().setMaskFilter(null);
        } else {
            try {
                Intrinsics.checkNotNullParameter(textView, "");
                textView.setLayerType(1, null);
                textView.getPaint().setMaskFilter(null);
            } catch (Exception e) {
                throw e;
            }
        }
    }
}

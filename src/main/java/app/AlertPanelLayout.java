/*
 * Measures and lays out a vertical dialog panel built from an optional top panel, button panel and
 * first content or custom panel, each found by view id. Measuring reserves the top panel's full
 * height and the button panel's minimum height, and gives the content panel what remains. Leftover
 * space then goes first to the button panel, up to its natural height, then to the content panel.
 * Layout stacks the visible children in child order, using gravity, margins and dividers. Any
 * other visible child makes measuring fall back to LinearLayoutCompat.
 */
package app;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

public class AlertPanelLayout extends LinearLayoutCompat {
    public AlertPanelLayout(final Context context) {
        super(context);
    }
    
    public AlertPanelLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    /**
     * The width spec comes first and the height spec second. GONE (8) children are ignored
     * throughout. A second content or custom panel, or any other id, sets unexpectedChild and
     * stops the scan.
     */
    protected void onMeasure(int measureSpec, int measureSpec2) {
        final int childCount = this.getChildCount();
        boolean unexpectedChild = false;
        View view = null;
        View buttonPanel = null;
        View view2 = null;
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                final int id = child.getId();
                if (id == R.id.topPanel) {
                    view = child;
                }
                else if (id == R.id.buttonPanel) {
                    buttonPanel = child;
                }
                else if ((id == R.id.contentPanel || id == R.id.customPanel) && view2 == null) {
                    view2 = child;
                }
                else {
                    unexpectedChild = true;
                    break;
                }
            }
        }
        // Any child other than the known panels falls back to the plain linear measuring.
        if (unexpectedChild) {
            super.onMeasure(measureSpec, measureSpec2);
            return;
        }
        final int mode = View.MeasureSpec.getMode(measureSpec2);
        final int size = View.MeasureSpec.getSize(measureSpec2);
        final int mode2 = View.MeasureSpec.getMode(measureSpec);
        int usedHeight = this.getPaddingTop() + this.getPaddingBottom();
        int childState;
        if (view != null) {
            // A height spec of 0 is UNSPECIFIED, so the top panel takes its natural height, all of
            // which is reserved.
            view.measure(measureSpec, 0);
            usedHeight += view.getMeasuredHeight();
            childState = View.combineMeasuredStates(0, view.getMeasuredState());
        }
        else {
            childState = 0;
        }
        int minButtonHeight;
        int extraButtonHeight;
        if (buttonPanel != null) {
            // This first pass only learns the natural height; the panel is measured again at an
            // exact height once the leftover space is known.
            buttonPanel.measure(measureSpec, 0);
            // Look for a minimum height, descending through single-child groups.
            View current = buttonPanel;
            // Walks down while a level has no minimum height and is a group with exactly one
            // child; anything else without a minimum yields 0.
            while (true) {
                minButtonHeight = ViewCompat.getMinimumHeight(current);
                if (minButtonHeight > 0) {
                    break;
                }
                if (current instanceof ViewGroup) {
                    final ViewGroup group = (ViewGroup) current;
                    if (group.getChildCount() == 1) {
                        current = group.getChildAt(0);
                        continue;
                    }
                }
                minButtonHeight = 0;
                break;
            }
            // Only the minimum is reserved now; the rest of the natural height may be granted
            // later as extra.
            extraButtonHeight = buttonPanel.getMeasuredHeight() - minButtonHeight;
            usedHeight += minButtonHeight;
            childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
        }
        else {
            extraButtonHeight = 0;
            minButtonHeight = 0;
        }
        int contentHeight;
        if (view2 != null) {
            // With an UNSPECIFIED parent height the content is also unconstrained; otherwise it is
            // bounded by what is left, floored at 0, in the parent's mode.
            view2.measure(measureSpec, mode == 0 ? 0 : View.MeasureSpec.makeMeasureSpec(Math.max(0, size - usedHeight), mode));
            contentHeight = view2.getMeasuredHeight();
            usedHeight += contentHeight;
            childState = View.combineMeasuredStates(childState, view2.getMeasuredState());
        }
        else {
            contentHeight = 0;
        }
        // This can be negative on overflow, or when the height is UNSPECIFIED with size 0; the
        // button panel then keeps only its minimum.
        int remainingHeight = size - usedHeight;
        if (buttonPanel != null) {
            // Example: height 500, no padding, top 100, button natural 120 with minimum 48,
            // content 300. Used is 448 and remaining 52, so the button is measured at exactly
            // (1073741824 is EXACTLY) 100 and remaining drops to 0.
            final int extra = Math.min(remainingHeight, extraButtonHeight);
            int buttonHeight;
            if (extra > 0) {
                remainingHeight -= extra;
                buttonHeight = extra + minButtonHeight;
            }
            else {
                buttonHeight = minButtonHeight;
            }
            buttonPanel.measure(measureSpec, View.MeasureSpec.makeMeasureSpec(buttonHeight, 1073741824));
            // Swaps the reserved minimum for the measured height; in the example 448 - 48 + 100
            // gives 500.
            usedHeight = usedHeight - minButtonHeight + buttonPanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, buttonPanel.getMeasuredState());
        }
        // Any space left after the button panel grows the content panel by that amount.
        if (view2 != null && remainingHeight > 0) {
            view2.measure(measureSpec, View.MeasureSpec.makeMeasureSpec(remainingHeight + contentHeight, mode));
            usedHeight = usedHeight - contentHeight + view2.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, view2.getMeasuredState());
        }
        // The width is the widest visible child plus horizontal padding.
        int maxWidth = 0;
        for (int i = 0; i < childCount; ++i) {
            final View child2 = this.getChildAt(i);
            if (child2.getVisibility() != 8) {
                maxWidth = Math.max(maxWidth, child2.getMeasuredWidth());
            }
        }
        this.setMeasuredDimension(View.resolveSizeAndState(maxWidth + (this.getPaddingLeft() + this.getPaddingRight()), measureSpec, childState), View.resolveSizeAndState(usedHeight, measureSpec2, 0));
        // When the width is not EXACTLY, MATCH_PARENT-width (-1) children are measured again at
        // this view's final width. Their layout height is set to the measured height only for that
        // call, so their height stays unchanged.
        if (mode2 != 1073741824) {
            final int exactWidthSpec = View.MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 1073741824);
            for (int i = 0; i < childCount; ++i) {
                final View child3 = this.getChildAt(i);
                if (child3.getVisibility() != 8) {
                    final LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) child3.getLayoutParams();
                    if (layoutParams.width == -1) {
                        final int height = layoutParams.height;
                        layoutParams.height = child3.getMeasuredHeight();
                        this.measureChildWithMargins(child3, exactWidthSpec, 0, measureSpec2, 0);
                        layoutParams.height = height;
                    }
                }
            }
        }
    }
    
    /**
     * After the gravity offset, the variable paddingTop acts as the running top edge, advanced
     * past each child and its bottom margin.
     */
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        final int paddingLeft = this.getPaddingLeft();
        final int width = right - left;
        final int paddingRight = this.getPaddingRight();
        final int childSpace = width - paddingLeft - this.getPaddingRight();
        final int measuredHeight = this.getMeasuredHeight();
        final int childCount = this.getChildCount();
        final int gravity = this.getGravity();
        int paddingTop;
        // 0x70 masks vertical gravity: 16 centers the stack in the spare height, 80 pushes it
        // down, and anything else starts at the top padding. Example: height 600, measured 500,
        // top padding 10, centered, gives 60.
        if ((paddingTop = (gravity & 0x70)) != 16) {
            if (paddingTop != 80) {
                paddingTop = this.getPaddingTop();
            }
            else {
                paddingTop = this.getPaddingTop() + bottom - top - measuredHeight;
            }
        }
        else {
            paddingTop = this.getPaddingTop() + (bottom - top - measuredHeight) / 2;
        }
        final Drawable dividerDrawable = this.getDividerDrawable();
        int dividerHeight;
        if (dividerDrawable == null) {
            dividerHeight = 0;
        }
        else {
            dividerHeight = dividerDrawable.getIntrinsicHeight();
        }
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (child != null && child.getVisibility() != 8) {
                final int measuredWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                final LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) child.getLayoutParams();
                int childGravity;
                // A negative layout gravity means none was set, so the layout's own relative
                // horizontal gravity is used, then resolved against the layout direction.
                if ((childGravity = layoutParams.gravity) < 0) {
                    childGravity = (gravity & 0x800007);
                }
                final int absoluteGravity = GravityCompat.getAbsoluteGravity(childGravity, ViewCompat.getLayoutDirection(this));
                int childLeft;
                // Center-horizontal centers the child between the paddings, shifted by leftMargin
                // minus rightMargin. Right (5) aligns the child to the right padding and margin;
                // everything else aligns left.
                if ((absoluteGravity & 0x7) != 0x1) {
                    childLeft = absoluteGravity & 0x7;
                    if (childLeft != 5) {
                        childLeft = layoutParams.leftMargin + paddingLeft;
                    }
                    else {
                        childLeft = width - paddingRight - measuredWidth - layoutParams.rightMargin;
                    }
                }
                else {
                    childLeft = (childSpace - measuredWidth) / 2 + paddingLeft + layoutParams.leftMargin - layoutParams.rightMargin;
                }
                int childTop;
                if (this.hasDividerBeforeChildAt(i)) {
                    childTop = paddingTop + dividerHeight;
                }
                else {
                    childTop = paddingTop;
                }
                childTop += layoutParams.topMargin;
                child.layout(childLeft, childTop, childLeft + measuredWidth, childTop + childHeight);
                paddingTop = childTop + (childHeight + layoutParams.bottomMargin);
            }
        }
    }
}

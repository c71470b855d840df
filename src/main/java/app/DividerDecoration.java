/*
 * Draws a divider drawable after each visible RecyclerView child and reserves room for it through
 * item offsets. For a vertical list (orientation 1), getItemOffsets adds the divider's intrinsic
 * height below each item; for any other orientation it adds the intrinsic width to the right.
 * onDraw then paints the drawable into that reserved strip, keeping to the padded area when
 * clip-to-padding is on and following each child's translation. Both methods read the same divider
 * and orientation fields, so the painted strip lines up with the space reserved for it.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Public and mutable; when null, onDraw returns at once and getItemOffsets reserves no space,
     * which turns the decoration off.
     */
    public Drawable divider;
    /**
     * 1 means a vertical list with a divider under each item; any other value gives a divider at
     * each item's right edge.
     */
    private int orientation;
    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame; its contents are valid
     * only within one loop iteration.
     */
    private final Rect bounds = new Rect();
    /**
     * The single theme attribute read by the one-argument constructor, found at index 0 of the
     * returned TypedArray.
     */
    private static final int[] ATTRS = {16843284};

    public DividerDecoration(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        // Null when the theme supplies no drawable for the attribute, in which case nothing is
        // drawn or reserved.
        this.divider = attributes.getDrawable(0);
        // The TypedArray must be recycled once the drawable has been read from it.
        attributes.recycle();
        // Defaults to a vertical list.
        this.orientation = 1;
    }

    /** A divider of the given drawable, for a list of the given orientation (1: vertical). */
    public DividerDecoration(Context context, int orientation, int drawableRes) {
        // ContextCompat resolves the resource against the context's theme.
        this.divider = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getLayoutManager() == null || this.divider == null) {
            return;
        }
        if (this.orientation != 1) {
            canvas.save();
            // With clip-to-padding the divider runs only across the padded area: for a height of
            // 500 with top padding 20 and bottom padding 30, it spans 20 to 470; otherwise it
            // spans 0 to 500.
            int top = recyclerView.getClipToPadding() ? recyclerView.getPaddingTop() : 0;
            int height = recyclerView.getClipToPadding() ? recyclerView.getHeight() - recyclerView.getPaddingBottom() : recyclerView.getHeight();
            if (recyclerView.getClipToPadding()) {
                // The clip stops dividers from drawing into the padding while items scroll beneath
                // it.
                canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
            }
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                // These bounds include the decoration offsets and margins, so bounds.right is the
                // outer edge of the strip that getItemOffsets reserved.
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, this.bounds);
                // Adding the translation keeps the divider attached to animated items: with right
                // 300, translationX 12.4 and width 2, the divider covers 310 to 312.
                int round = this.bounds.right + Math.round(childAt.getTranslationX());
                int intrinsicWidth = this.divider.getIntrinsicWidth();
                this.divider.setBounds(round - intrinsicWidth, top, round, height);
                this.divider.draw(canvas);
            }
            // Restoring the canvas removes the clip, so later drawing is not affected.
            canvas.restore();
            return;
        }
        canvas.save();
        int paddingLeft = recyclerView.getClipToPadding() ? recyclerView.getPaddingLeft() : 0;
        int width = recyclerView.getClipToPadding() ? recyclerView.getWidth() - recyclerView.getPaddingRight() : recyclerView.getWidth();
        if (recyclerView.getClipToPadding()) {
            canvas.clipRect(paddingLeft, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // Same placement as the horizontal case, using the bottom edge and translationY.
            int round = this.bounds.bottom + Math.round(childAt.getTranslationY());
            int intrinsicHeight = this.divider.getIntrinsicHeight();
            this.divider.setBounds(paddingLeft, round - intrinsicHeight, width, round);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            // With a divider height of 2, RecyclerView adds 2 pixels under each item, and onDraw
            // fills bounds.bottom - 2 to bounds.bottom.
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }
}

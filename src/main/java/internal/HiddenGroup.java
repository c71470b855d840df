/*
 * A ViewGroup that is GONE from construction and never positions its children. Its job is to hand
 * children LayoutParams that read per-view transform attributes from XML. When children are
 * inflated, generateLayoutParams(AttributeSet) builds the nested LayoutParams, which pulls alpha,
 * elevation, rotation, scale, pivot and translation values from the ConstraintSet styleable. Any
 * attribute absent from the XML keeps its identity default.
 */
package internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.R;

public final class HiddenGroup extends ViewGroup {
    ConstraintSetHolder constraintSet;

    public HiddenGroup(Context context) {
        super(context);
        // 8 is View.GONE, so the group takes no space in its parent and is not drawn.
        super.setVisibility(8);
    }

    public HiddenGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setVisibility(8);
    }

    public HiddenGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        super.setVisibility(8);
    }

    /**
     * Left empty on purpose: children keep whatever bounds they already had, because this group
     * only carries their attribute data.
     */
    @Override
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override
    protected final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Params coming from another parent are converted to the base constraint params, so the
        // transform fields keep their defaults.
        return new ConstraintContainer.BaseLayoutParams(layoutParams);
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new LayoutParams();
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // The path inflation takes for each XML child, and the only path that reads transform
        // attributes.
        return new LayoutParams(getContext(), attributeSet);
    }

    /**
     * Every field starts at the identity transform (alpha 1, scale 1, everything else 0), so unset
     * attributes leave a view looking unchanged.
     */
    public static final class LayoutParams extends ConstraintContainer.BaseLayoutParams {
        public float alpha = 1.0f;
        /**
         * Set only when an elevation is actually read. This lets readers tell an explicit
         * elevation of 0 from one that was never given.
         */
        public boolean applyElevation = false;
        public float elevation = 0.0f;
        public float rotation = 0.0f;
        public float rotationX = 0.0f;
        public float rotationY = 0.0f;
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
        public float transformPivotX = 0.0f;
        public float transformPivotY = 0.0f;
        public float translationX = 0.0f;
        public float translationY = 0.0f;
        public float translationZ = 0.0f;

        public LayoutParams() {
            super(-2, -2);
        }

        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            // The TypedArray must be recycled after the last read, which is done once the loop
            // ends.
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ConstraintSet);
            int indexCount = typedArray.getIndexCount();
            // getIndexCount covers only the attributes present in the XML. Each getFloat passes
            // the current value as its fallback, so the defaults survive.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                if (index == R.styleable.ConstraintSet_android_alpha) {
                    this.alpha = typedArray.getFloat(index, this.alpha);
                } else if (index == R.styleable.ConstraintSet_android_elevation) {
                    // Below API 21 the elevation attribute is ignored, and applyElevation stays
                    // false.
                    if (Build.VERSION.SDK_INT >= 21) {
                        this.elevation = typedArray.getFloat(index, this.elevation);
                        this.applyElevation = true;
                    }
                } else if (index == R.styleable.ConstraintSet_android_rotationX) {
                    this.rotationX = typedArray.getFloat(index, this.rotationX);
                } else if (index == R.styleable.ConstraintSet_android_rotationY) {
                    this.rotationY = typedArray.getFloat(index, this.rotationY);
                } else if (index == R.styleable.ConstraintSet_android_rotation) {
                    this.rotation = typedArray.getFloat(index, this.rotation);
                } else if (index == R.styleable.ConstraintSet_android_scaleX) {
                    this.scaleX = typedArray.getFloat(index, this.scaleX);
                } else if (index == R.styleable.ConstraintSet_android_scaleY) {
                    this.scaleY = typedArray.getFloat(index, this.scaleY);
                } else if (index == R.styleable.ConstraintSet_android_transformPivotX) {
                    this.transformPivotX = typedArray.getFloat(index, this.transformPivotX);
                } else if (index == R.styleable.ConstraintSet_android_transformPivotY) {
                    this.transformPivotY = typedArray.getFloat(index, this.transformPivotY);
                } else if (index == R.styleable.ConstraintSet_android_translationX) {
                    this.translationX = typedArray.getFloat(index, this.translationX);
                } else if (index == R.styleable.ConstraintSet_android_translationY) {
                    this.translationY = typedArray.getFloat(index, this.translationY);
                } else if (index == R.styleable.ConstraintSet_android_translationZ && Build.VERSION.SDK_INT >= 21) {
                    this.translationZ = typedArray.getFloat(index, this.translationZ);
                }
            }
            // Returns the array to the framework pool. Reading from it after this line is not
            // allowed.
            typedArray.recycle();
        }
    }
}

/*
 * View that reapplies layout features when it is attached, when its visibility changes and when
 * its elevation changes. In updatePostLayout it collapses its layout widget to zero width and
 * height.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ResizableView extends LayoutHelperView {
    public ResizableView(Context context) {
        super(context);
    }

    public ResizableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ResizableView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Set after super.init so it overrides whatever the base initialisation assigned.
        this.useViewMeasure = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyLayoutFeatures();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        applyLayoutFeatures();
    }

    @Override
    protected final void applyLayoutFeaturesInContainer(LayoutContainer container) {
        // Delegates to the container-taking overload so the features are applied against the given
        // container.
        applyLayoutFeatures(container);
    }

    @Override
    public final void updatePostLayout() {
        // Assumes the params are LayoutContainer.LayoutParams; any other type throws
        // ClassCastException here.
        LayoutContainer.LayoutParams layoutParams = (LayoutContainer.LayoutParams) getLayoutParams();
        layoutParams.widget.setWidth(0);
        layoutParams.widget.setHeight(0);
    }
}

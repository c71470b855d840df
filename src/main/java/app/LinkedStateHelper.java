/*
 * A constraint helper view that records whether android:visibility and android:elevation were set
 * in its attributes. When it is attached inside a HelperLayout, it copies its visibility to each
 * referenced view and adds its elevation to their translationZ. Later visibility or elevation
 * changes call refreshReferences, and layout updates go to applyLayout.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public abstract class LinkedStateHelper extends ReferenceHelper {
    /**
     * Both flags are set only when the matching attribute is present and gate all propagation in
     * onAttachedToWindow.
     */
    private boolean hasElevation;
    private boolean hasVisibility;

    public LinkedStateHelper(Context context) {
        super(context);
    }

    public LinkedStateHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LinkedStateHelper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // app.ReferenceHelper
    public void initAttributes(AttributeSet attributeSet) {
        super.initAttributes(attributeSet);
        if (attributeSet != null) {
            // Iterates only the attributes actually present, so an absent attribute leaves its
            // flag false.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_visibility) {
                    this.hasVisibility = true;
                } else if (index == androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout_android_elevation) {
                    this.hasElevation = true;
                }
            }
            // TypedArray must be recycled after reading so the system can reuse it.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Propagation runs only when the parent is a HelperLayout, which resolves the referenced
        // ids.
        if (this.hasVisibility || this.hasElevation) {
            ViewParent parent = getParent();
            if (parent instanceof HelperLayout) {
                HelperLayout layout = (HelperLayout) parent;
                int visibility = getVisibility();
                float f = 0.0f;
                // getElevation exists from API 21; on older devices the elevation stays 0 and no
                // translationZ is added.
                if (Build.VERSION.SDK_INT >= 21) {
                    f = getElevation();
                }
                // Mirror this helper's visibility and elevation onto the referenced views.
                for (int i = 0; i < this.referenceCount; i++) {
                    // Ids that the layout cannot resolve return null and are skipped.
                    View viewById = layout.getViewById(this.referenceIds[i]);
                    if (viewById != null) {
                        if (this.hasVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        if (this.hasElevation && f > 0.0f && Build.VERSION.SDK_INT >= 21) {
                            // Adds to the existing translationZ, so each attach adds the helper's
                            // elevation again, e.g. 4 added twice gives 8.
                            viewById.setTranslationZ(viewById.getTranslationZ() + f);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Calls refreshReferences after the helper's own visibility has changed.
        refreshReferences();
    }

    @Override // android.view.View
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        refreshReferences();
    }

    @Override // app.ReferenceHelper
    protected final void onLayoutUpdate(HelperLayout layout) {
        // Final, so subclasses cannot change this delegation to applyLayout.
        applyLayout(layout);
    }

    /**
     * Does nothing by default; subclasses may supply a measurement for the widget.
     */
    public void measureWidget(MeasuredWidget widget, int widthSpec, int heightSpec) {
    }
}

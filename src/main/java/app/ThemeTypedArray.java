/*
 * Wraps a TypedArray obtained from a Context's styled attributes. When an attribute holds a
 * resource id, drawables and color state lists are resolved through helper classes; otherwise the
 * TypedArray's own getters are used. The private constructor makes the obtain factories the only
 * way to build an instance, and the context is kept so each lookup can load resources with it.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class ThemeTypedArray {
    final Context context;
    public final TypedArray typedArray;
    TypedValue tmpValue;

    public static ThemeTypedArray obtain(Context context, AttributeSet set, int[] attrs) {
        return new ThemeTypedArray(context, context.obtainStyledAttributes(set, attrs));
    }

    public static ThemeTypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new ThemeTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static ThemeTypedArray obtain(Context context, int resId, int[] attrs) {
        return new ThemeTypedArray(context, context.obtainStyledAttributes(resId, attrs));
    }

    private ThemeTypedArray(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public final Drawable getDrawable(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            // A resource id of 0 means the attribute holds no reference, such as an inline color,
            // so the TypedArray resolves it directly.
            if (resourceId != 0) {
                return CompatResources.getDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    public final Drawable getDrawableIfKnown(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Unlike getDrawable, this returns null when the attribute is missing or is not a
                // resource reference, and it passes true to the drawable manager.
                return ResourceDrawableManager.getInstance().getDrawable(this.context, resourceId, true);
            }
        }
        return null;
    }

    public final ColorStateList getColorStateList(int index) {
        if (this.typedArray.hasValue(index)) {
            int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = CompatResources.getColorStateList(this.context, resourceId);
                // A null result from CompatResources falls through to the TypedArray lookup below.
                if (list != null) {
                    return list;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }
}

/*
 * Shared constant key objects, grouped by type: boxed integers 1 to 5, boxed floats from 0 to 18
 * plus 12.1, five separate PointF instances, a FontBar, a ColorFilter, an empty Integer array, the
 * default Typeface, a tiny bitmap and a text label. As interface fields they are implicitly public
 * static final. They are created once, when the interface is initialized. Several float keys are
 * aliases of earlier entries, not new boxes.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface AppOnConfigurationChangedPoint {
    public static final Integer INTEGER_KEY_ONE = 1;
    public static final Integer INTEGER_KEY_TWO = 2;
    public static final Integer INTEGER_KEY_THREE = 3;
    public static final Integer INTEGER_KEY_FOUR = 4;
    public static final Integer INTEGER_KEY_FIVE = 5;
    /**
     * Each PointF key is its own new instance, so all of them start at (0,0) yet differ by
     * identity.
     */
    public static final PointF FIRST_POINT_KEY = new PointF();
    public static final PointF SECOND_POINT_KEY = new PointF();
    public static final Float FLOAT_KEY_FIFTEEN = 15.0f;
    public static final Float FLOAT_KEY_SIXTEEN = 16.0f;
    public static final Float FLOAT_KEY_SEVENTEEN = 17.0f;
    public static final PointF THIRD_POINT_KEY = new PointF();
    public static final PointF FOURTH_POINT_KEY = new PointF();
    public static final Float FLOAT_KEY_ZERO = 0.0f;
    public static final PointF FIFTH_POINT_KEY = new PointF();
    public static final FontBar FONT_BAR_KEY = new FontBar();
    public static final Float FLOAT_KEY_ONE = 1.0f;
    // The alias keys reuse the instance of the key they are assigned from.
    public static final Float FLOAT_KEY_ZERO_ALIAS = AppOnConfigurationChangedPoint.FLOAT_KEY_ZERO;
    /**
     * Chains through FLOAT_KEY_ZERO_ALIAS, so all three zero keys are one object. Interface fields
     * initialize in textual order, so the alias must be declared above this line.
     */
    public static final Float FLOAT_KEY_ZERO_SECOND_ALIAS = AppOnConfigurationChangedPoint.FLOAT_KEY_ZERO_ALIAS;
    public static final Float FLOAT_KEY_TWO = 2.0f;
    public static final Float FLOAT_KEY_THREE = 3.0f;
    public static final Float FLOAT_KEY_FOUR = 4.0f;
    public static final Float FLOAT_KEY_FIVE = 5.0f;
    public static final Float FLOAT_KEY_SIX = 6.0f;
    public static final Float FLOAT_KEY_SEVEN = 7.0f;
    public static final Float FLOAT_KEY_EIGHT = 8.0f;
    public static final Float FLOAT_KEY_NINE = 9.0f;
    public static final Float FLOAT_KEY_TEN = 10.0f;
    public static final Float FLOAT_KEY_ELEVEN = 11.0f;
    public static final Float FLOAT_KEY_TWELVE = 12.0f;
    /**
     * 12.1 has no exact float form, so this holds the nearest representable float value.
     */
    public static final Float FLOAT_KEY_TWELVE_POINT_ONE = 12.1f;
    public static final Float FLOAT_KEY_THIRTEEN = 13.0f;
    public static final Float FLOAT_KEY_FOURTEEN = 14.0f;
    public static final Float FLOAT_KEY_FIFTEEN_ALIAS = AppOnConfigurationChangedPoint.FLOAT_KEY_FIFTEEN;
    public static final Float FLOAT_KEY_SIXTEEN_ALIAS = AppOnConfigurationChangedPoint.FLOAT_KEY_SIXTEEN;
    public static final Float FLOAT_KEY_SEVENTEEN_ALIAS = AppOnConfigurationChangedPoint.FLOAT_KEY_SEVENTEEN;
    public static final Float FLOAT_KEY_EIGHTEEN = 18.0f;
    public static final ColorFilter COLOR_FILTER_KEY = new ColorFilter();
    /**
     * A zero-length shared array; it has no elements, so sharing it cannot expose mutable state.
     */
    public static final Integer[] INTEGER_ARRAY_KEY = new Integer[0];
    public static final Typeface TYPEFACE_KEY = Typeface.DEFAULT;
    /**
     * Allocates a real 1×1 bitmap with only an alpha channel when the interface initializes.
     */
    public static final Bitmap BITMAP_KEY = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Calls the static method below once, during interface initialization; later reads return the
     * stored label.
     */
    public static final CharSequence TEXT_KEY = getDynamicTextLabel();

    /**
     * Interface static methods are implicitly public and callable only through the interface name;
     * this one returns a fixed string.
     */
    static CharSequence getDynamicTextLabel() {
        return "dynamic_text";
    }
}

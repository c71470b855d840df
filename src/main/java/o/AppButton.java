package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The app's button, as the done screen's binding (o/LukuDoneScreenBinding.java) finds its done and more buttons:
 * a Material button (as common/DynamicFormButton.java), inflated from a layout.
 */
public class AppButton extends MaterialButton {
    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

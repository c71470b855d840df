package common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import o.ScreenFieldBinder;

/** A dynamic form's button (layout/dynamic_form_button.xml): a click goes to the form's binder. */
public class DynamicFormButton extends MaterialButton {
    public DynamicFormButton(Context context) {
        super(context);
    }

    public DynamicFormButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonController(ScreenFieldBinder controller) {
        setOnClickListener(controller);
    }
}

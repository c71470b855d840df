/*
 * A CheckBox whose button is always the library's check box drawable, set in every constructor.
 */
package com.alibaba.griver.base.ui.widget;

import android.widget.CheckBox;
import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.griver.base.R;


public class GriverCheckBox extends CheckBox {

    public GriverCheckBox(Context context) {
        super(context);
        applyButtonDrawable();
    }

    public GriverCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyButtonDrawable();
    }

    public GriverCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyButtonDrawable();
    }

    /**
     * Runs after the superclass constructor, so it replaces any button drawable given by XML
     * attributes or a style.
     */
    private void applyButtonDrawable() {
        setButtonDrawable(R.drawable.griver_check_box);
    }
}

/*
 * Builds a TextBox view from TextData. It records the data and the new view as the layout's
 * contexts before calling the inherited steps for layout params, background and padding, then
 * copies text, colour, size, line limit, stroke, alignment and weight onto the view. Missing
 * values fall back to black text and a size of 12. Alignment or weight strings other than the ones
 * checked leave the view unchanged. Font size and stroke width are treated as dp and converted to
 * pixels.
 */
package com.alipay.mobile.zebra.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.alipay.mobile.zebra.data.TextData;
import com.alipay.mobile.zebra.graphics.ZebraColor;
import com.alipay.mobile.zebra.internal.ZebraDisplay;
import com.alipay.mobile.zebra.widget.TextBox;

/**
 * Component Layout for Text data type
 */
public class TextLayout extends ZebraLayout<TextData> {

    /**
     * Opaque black in ARGB.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF000000;

    /**
     * In dp; converted to pixels like any given size.
     */
    private static final int DEFAULT_TEXT_SIZE = 12;

    @Override
    public View render(Context context, TextData data) {
        setDataContext(data);

        TextBox tv = new TextBox(context);

        setRenderContext(tv);

        onRenderLayoutParams(context);

        onRenderBackground(context);

        onRenderPadding(context);

        String text = data.getText();
        if (text != null) {
            tv.setText(text);
        }

        String color = data.getColor();
        if (color != null) {
            int colorInt = ZebraColor.parseColor(color);
            tv.setTextColor(colorInt);
        } else {
            tv.setTextColor(DEFAULT_TEXT_COLOR);
        }

        float fontSize = data.getFontSize();
        // -1 means no font size was given
        if (fontSize == -1.0f) {
            fontSize = DEFAULT_TEXT_SIZE;
        }
        // COMPLEX_UNIT_PX keeps the view from scaling the already converted value a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ZebraDisplay.dp2px(context, fontSize));

        int maxLine = data.getNumberOfLines();
        // Zero or negative means no line limit; with a limit, overflowing text ends in an
        // ellipsis.
        if (maxLine > 0) {
            tv.setMaxLines(maxLine);
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }

        float strokeWidth = data.getStrokeWidth();
        if (strokeWidth > 0) {
            tv.setStrokeWidth(ZebraDisplay.dp2px(context, strokeWidth));
        }

        String strokeColor = data.getStrokeColor();
        if (strokeColor != null) {
            tv.setStrokeColor(ZebraColor.parseColor(strokeColor, -1));
        }

        String textAlign = data.getTextAlign();
        if (textAlign != null) {
            // Only horizontal gravity is set; each branch replaces the view's whole gravity, so
            // vertical alignment falls back to top.
            if ("center".equals(textAlign)) {
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            } else if ("right".equals(textAlign)) {
                tv.setGravity(Gravity.RIGHT);
            } else if ("left".equals(textAlign)) {
                tv.setGravity(Gravity.LEFT);
            }
        }

        String fontWeigth = data.getFontWeight();
        if (fontWeigth != null) {
            // Weights other than bold and normal leave the typeface unchanged.
            if ("bold".equals(fontWeigth)) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else if ("normal".equals(fontWeigth)) {
                tv.setTypeface(Typeface.DEFAULT);
            }
        }

        return tv;
    }

}

// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The data of a text in a zebra layout, as the page sends it; -1 and null mean "not given".
package com.alipay.mobile.zebra.data;

public class TextData {

    private String text;
    private String color;
    private float fontSize = -1.0f;
    private int numberOfLines;
    private float strokeWidth;
    private String strokeColor;
    private String textAlign;
    private String fontWeight;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getNumberOfLines() {
        return numberOfLines;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public String getTextAlign() {
        return textAlign;
    }

    public String getFontWeight() {
        return fontWeight;
    }
}

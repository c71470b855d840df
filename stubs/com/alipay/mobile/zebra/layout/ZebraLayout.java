// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Makes one view of a zebra (card) layout from its data: the layout keeps the data and the view
// it renders into, and sets the view's layout parameters, background and padding.
package com.alipay.mobile.zebra.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ZebraLayout<T> {

    protected T mData;
    protected View mView;

    public abstract View render(Context context, T data);

    protected void setDataContext(T data) {
        mData = data;
    }

    protected void setRenderContext(View view) {
        mView = view;
    }

    /** The view takes the size of its content. */
    protected void onRenderLayoutParams(Context context) {
        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The data carries no background here: the view keeps none. */
    protected void onRenderBackground(Context context) {
        mView.setBackground(null);
    }

    /** The data carries no padding here: the view has none. */
    protected void onRenderPadding(Context context) {
        mView.setPadding(0, 0, 0, 0);
    }
}

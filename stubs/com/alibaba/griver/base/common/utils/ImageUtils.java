// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Loads a menu icon from its address into an image view, with a drawable shown meanwhile and on failure.
package com.alibaba.griver.base.common.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void loadImage(ImageView view, Drawable fallback, String url) {
        Glide.with(view).load(url).placeholder(fallback).error(fallback).into(view);
    }
}

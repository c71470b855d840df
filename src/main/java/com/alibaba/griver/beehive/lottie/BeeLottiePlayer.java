/*
 * Exposes the parent's constructor overloads one for one and passes every argument through
 * unchanged. It adds no fields or methods, so all loading and playback behaviour comes from the
 * parent.
 */
package com.alibaba.griver.beehive.lottie;

import android.content.Context;

/**
  * 定义BeeLottiePlayer，使用CDPLottiePlayer的逻辑
 */
public class BeeLottiePlayer extends CDPLottiePlayer {
    public BeeLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset){
        super(context, tag, url, name, isFullReset);

    }

    /**
     * Same leading types as the five-argument form plus a urlSuffix String, and its boolean is the
     * loop flag rather than full reset.
     */
    public BeeLottiePlayer(Context context, String tag, String url, String urlSuffix, String name, boolean isLoop){
        super(context, tag, url, urlSuffix, name, isLoop);

    }

    public BeeLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset, boolean isLoop){
        super(context, tag, url, name, isFullReset, isLoop);

    }

    /**
     * Its boolean is the loop flag, followed by an image path.
     */
    public BeeLottiePlayer(Context context, String tag, String url, String name, boolean isLoop, String imagePath){
        super(context, tag, url, name, isLoop, imagePath);
    }

    public BeeLottiePlayer(Context context, String tag, String url, String urlSuffix, String name, boolean isFullReset, String imagePath){
        super(context, tag, url, urlSuffix, name, isFullReset, imagePath);

    }
    public BeeLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset, boolean isLoop, String imagePath){
        super(context, tag, url, name, isFullReset, isLoop, imagePath);

    }
    /**
     * Takes a single scope string in place of tag, url and name.
     */
    public BeeLottiePlayer(Context context, String scope){
        super(context, scope);
    }
}

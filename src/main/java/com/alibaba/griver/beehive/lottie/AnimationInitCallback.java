package com.alibaba.griver.beehive.lottie;

import android.graphics.Rect;

/**
 * Reports how setting up an animation ended: success with a network flag and a rectangle, or
 * failure with an error code and a message.
 */
public abstract class AnimationInitCallback {
        public abstract void onSuccess(boolean fromNetwork, Rect rect);

        public abstract void onFail(int errorCode, String message);
}

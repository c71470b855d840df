// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's Lottie player view. Rendering is the host engine's and is not
// rebuilt: this view keeps what it was made with (tag, url, suffix, name, flags,
// image path) and shows nothing.
package com.alibaba.griver.beehive.lottie;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.alibaba.griver.beehive.lottie.player.ILottieDataStatus;

public class CDPLottiePlayer extends FrameLayout {

    protected final String tag;
    protected final String url;
    protected final String urlSuffix;
    protected final String name;
    protected final boolean isFullReset;
    protected final boolean isLoop;
    protected final String imagePath;
    private ILottieDataStatus dataStatus;
    private Object animationData;

    /** Told whether the animation could be set up. */
    public interface LottieInitCallback {
        void onSuccess(boolean fromNetwork, Rect rect);

        void onFail(int errorCode, String message);
    }

    // The accessors below are named as the compiler names them for an outer class's private
    // members: the tree's LottieDataStatusAdapter reaches the player through them.

    static String access$000(CDPLottiePlayer player) {
        return player.tag;
    }

    static void access$700(CDPLottiePlayer player, LottieInitCallback callback, int errorCode, String reason) {
        if (callback != null) {
            callback.onFail(errorCode, reason);
        }
    }

    /** The data is ready; nothing is rendered here (host engine), the set-up is answered. */
    static void access$1200(CDPLottiePlayer player, LottieInitCallback callback, Object animationData, boolean fromNetwork) {
        if (callback != null) {
            callback.onSuccess(fromNetwork, new Rect());
        }
    }

    static ILottieDataStatus access$1300(CDPLottiePlayer player) {
        return player.dataStatus;
    }

    static Object access$1400(CDPLottiePlayer player) {
        return player.animationData;
    }

    public CDPLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset) {
        this(context, tag, url, null, name, isFullReset, false, null);
    }

    public CDPLottiePlayer(Context context, String tag, String url, String urlSuffix, String name, boolean isLoop) {
        this(context, tag, url, urlSuffix, name, false, isLoop, null);
    }

    public CDPLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset, boolean isLoop) {
        this(context, tag, url, null, name, isFullReset, isLoop, null);
    }

    public CDPLottiePlayer(Context context, String tag, String url, String name, boolean isLoop, String imagePath) {
        this(context, tag, url, null, name, false, isLoop, imagePath);
    }

    public CDPLottiePlayer(Context context, String tag, String url, String urlSuffix, String name, boolean isFullReset, String imagePath) {
        this(context, tag, url, urlSuffix, name, isFullReset, false, imagePath);
    }

    public CDPLottiePlayer(Context context, String tag, String url, String name, boolean isFullReset, boolean isLoop, String imagePath) {
        this(context, tag, url, null, name, isFullReset, isLoop, imagePath);
    }

    public CDPLottiePlayer(Context context, String scope) {
        this(context, scope, null, null, null, false, false, null);
    }

    private CDPLottiePlayer(Context context, String tag, String url, String urlSuffix, String name,
                            boolean isFullReset, boolean isLoop, String imagePath) {
        super(context);
        this.tag = tag;
        this.url = url;
        this.urlSuffix = urlSuffix;
        this.name = name;
        this.isFullReset = isFullReset;
        this.isLoop = isLoop;
        this.imagePath = imagePath;
    }
}

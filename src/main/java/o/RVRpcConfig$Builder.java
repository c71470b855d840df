package o;

import app.RpcRegion;

/**
 * What app/RpcConfigClickListener.java hands each click over with, in the compiled form it calls
 * ({@code RVRpcConfig$Builder.read(builder, callback)}). No other file names it or shows what it builds: the click
 * goes to the callback with the builder it was made with.
 */
public final class RVRpcConfig$Builder {
    public static void read(RVRpcConfig$Builder builder, RpcRegion.Callback callback) {
        callback.onClick(builder);
    }

    /** o/enableEncrypt.java's form of {@link #read}: the same click, to the region's listener. */
    public static void notifyClick(RVRpcConfig$Builder builder, region.Listener listener) {
        read(builder, listener);
    }
}

/*
 * Turns a Drawable into a result object for the onJsBridgeReady contract. When requestAsync.write
 * agrees, the drawable is redrawn into a Bitmap sized from values held by getUseDynamicPlugins.
 * Factory builds instances from an untyped source object plus that getUseDynamicPlugins. The
 * result always reports AppLoadResult.MEMORY together with whether a conversion happened.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
public final class onPageShow implements onJsBridgeReady {
    private final Drawable drawable;
    private final getUseDynamicPlugins plugins;

    public onPageShow(Drawable drawable, getUseDynamicPlugins getusedynamicplugins) {
        this.drawable = drawable;
        this.plugins = getusedynamicplugins;
    }

    public static final class Factory implements onJsBridgeReady.RemoteActionCompatParcelizer {
        @Override
        public final onJsBridgeReady create(Object obj, getUseDynamicPlugins getusedynamicplugins) {
            // The source object is cast to Drawable, so any other type fails with
            // ClassCastException.
            return new onPageShow((Drawable) obj, getusedynamicplugins);
        }
    }

    @Override
    public final Object write(Continuation<? super Page$JsBridgeReadyListener> nameFilter) {
        Drawable resultDrawable;
        boolean write = requestAsync.write(this.drawable);
        if (write) {
            getMtopInstance getmtopinstance = getMtopInstance.INSTANCE;
            Bitmap bitmap = getMtopInstance.RemoteActionCompatParcelizer(this.drawable, this.plugins.MediaBrowserCompat$CustomActionResultReceiver, this.plugins.MediaSessionCompat$QueueItem, this.plugins.MediaSessionCompat$Token, this.plugins.RemoteActionCompatParcelizer);
            Resources resources = this.plugins.write.getResources();
            // The Resources come from plugins.write, so the new BitmapDrawable takes its display
            // metrics from that object.
            resultDrawable = new BitmapDrawable(resources, bitmap);
        } else {
            resultDrawable = this.drawable;
        }
        // The method takes a Continuation but never suspends and returns the result directly. The
        // write flag records whether the original drawable was replaced.
        return new Page$RenderReadyListener(resultDrawable, write, AppLoadResult.MEMORY);
    }
}

/*
 * Resource holder for an animated GIF drawable. It reports the drawable's memory size and, when
 * recycled, releases the frame loader's bitmaps, targets and decoder.
 */
package o;

import android.graphics.Bitmap;

public final class RVAppFactory extends DrawableHolder<AnimatedGifDrawable> {
    public RVAppFactory(AnimatedGifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override // o.DrawableHolder
    public final Class<AnimatedGifDrawable> getResourceClass() {
        return AnimatedGifDrawable.class;
    }

    /**
     * Size is the decoder's byte size plus the loader's frameSize; for example, 40000 plus 12000
     * gives 52000.
     */
    @Override // o.DrawableHolder
    public final int getSize() {
        RVAppOperatorProxy loader = ((AnimatedGifDrawable) this.drawable).state.frameLoader;
        return loader.decoder.getByteSize() + loader.frameSize;
    }

    /**
     * Stops the animation before releasing anything, then returns the first frame to the bitmap
     * pool and clears the current, next and pending targets. Each of these references is nulled
     * after release, so a second recycle skips them.
     */
    @Override // o.DrawableHolder
    public final void recycle() {
        ((AnimatedGifDrawable) this.drawable).stop();
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) this.drawable;
        gifDrawable.isRecycled = true;
        RVAppOperatorProxy loader = gifDrawable.state.frameLoader;
        loader.callbacks.clear();
        Bitmap bitmap = loader.firstFrame;
        if (bitmap != null) {
            loader.bitmapPool.put(bitmap);
            loader.firstFrame = null;
        }
        loader.isRunning = false;
        RVAppOperatorProxy.FrameTarget current = loader.current;
        if (current != null) {
            loader.requestManager.clear(current);
            loader.current = null;
        }
        RVAppOperatorProxy.FrameTarget next = loader.next;
        if (next != null) {
            loader.requestManager.clear(next);
            loader.next = null;
        }
        RVAppOperatorProxy.FrameTarget pending = loader.pendingTarget;
        if (pending != null) {
            loader.requestManager.clear(pending);
            loader.pendingTarget = null;
        }
        loader.decoder.clear();
        loader.isCleared = true;
    }

    /**
     * Relies on firstFrame being set. recycle nulls it, so this must not run after recycle.
     */
    @Override // o.DrawableHolder
    public final void initialize() {
        ((AnimatedGifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }
}

/*
 * Builds an ImageView holding a snapshot of a view, laid out at the view's bounds as mapped into
 * the scene root's coordinates, and merges two optional animators. read maps the view's size
 * through a matrix and draws the view at a capped resolution. If the view is detached, it may
 * briefly move the view into the scene root's overlay so that it can be drawn.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class setFailureListener {
    private static final boolean CAN_USE_OVERLAY = (Build.VERSION.SDK_INT >= 18);
    private static final boolean write = (Build.VERSION.SDK_INT >= 28);
    /**
     * Attachment is only checked on API 19+; below that, detached stays false and the view is
     * always drawn.
     */
    private static final boolean CAN_CHECK_ATTACHED;

    static {
        boolean supported;
        if (Build.VERSION.SDK_INT >= 19) {
            supported = true;
        } else {
            supported = false;
        }
        CAN_CHECK_ATTACHED = supported;
    }

    static View read(ViewGroup sceneRoot, View view, View container) {
        Matrix matrix = new Matrix();
        // Starting from the negated container scroll shifts the mapped bounds by the container's
        // current scroll position.
        matrix.setTranslate((float) (-container.getScrollX()), (float) (-container.getScrollY()));
        setImageAssetDelegate.write(view, matrix);
        setImageAssetDelegate.transformToLocal(sceneRoot, matrix);
        // The view's own 0..width by 0..height rectangle, mapped through the combined matrix,
        // gives the rounded bounds used for the ImageView's layout.
        RectF bounds = new RectF(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = null;
        boolean canDraw = false;
        boolean detached = false;
        if (CAN_CHECK_ATTACHED) {
            detached = !view.isAttachedToWindow();
            canDraw = sceneRoot == null ? false : sceneRoot.isAttachedToWindow();
        }
        ViewGroup parent = null;
        int index = 0;
        // On API 18+, a detached view is drawn only when the scene root is attached; otherwise
        // canDraw stays false and the ImageView gets no bitmap.
        if (!CAN_USE_OVERLAY || !detached) {
            canDraw = true;
        } else if (canDraw) {
            // A detached view is drawn through the scene root's overlay
            parent = (ViewGroup) view.getParent();
            index = parent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }
        if (canDraw) {
            int width = Math.round(bounds.width());
            int height = Math.round(bounds.height());
            if (width > 0) {
                if (height > 0) {
                    // Caps the bitmap near 1048576 pixels: a 2048x1024 view (2097152 px) gives min
                    // 0.5 and a 1024x512 bitmap, while smaller views keep scale 1.
                    float min = Math.min(1.0f, 1048576.0f / ((float) (width * height)));
                    int scaledWidth = Math.round(((float) width) * min);
                    int scaledHeight = Math.round(((float) height) * min);
                    matrix.postTranslate(-bounds.left, -bounds.top);
                    matrix.postScale(min, min);
                    // API 28+ records the drawing into a Picture and builds the bitmap from it;
                    // older levels draw straight into an ARGB_8888 bitmap.
                    if (write) {
                        Picture picture = new Picture();
                        Canvas beginRecording = picture.beginRecording(scaledWidth, scaledHeight);
                        beginRecording.concat(matrix);
                        view.draw(beginRecording);
                        picture.endRecording();
                        bitmap = Bitmap.createBitmap(picture);
                    } else {
                        Bitmap createBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        canvas.concat(matrix);
                        view.draw(canvas);
                        bitmap = createBitmap;
                    }
                }
            }
            // Returns the view to its old parent at its old index, undoing the overlay move made
            // above.
            if (CAN_USE_OVERLAY && detached) {
                sceneRoot.getOverlay().remove(view);
                parent.addView(view, index);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the ImageView is sized to the mapped bounds even
        // when it has no bitmap.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * If either side is null the other is returned unchanged, so two nulls give null; otherwise
     * both play together in a new AnimatorSet.
     */
    static Animator mergeAnimators(Animator first, Animator second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(first, second);
        return animatorSet;
    }
}

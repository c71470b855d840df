/*
 * Contract for a source of sized frames, exposed as a Bitmap or a ByteBuffer, with a frame count
 * and an advance step. The nested ResourcePool lets implementations borrow bitmaps and byte or int
 * arrays and hand them back for reuse.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface ViewSpecProvider {

    Bitmap getBitmap();

    int getHeight();

    void advance();

    ByteBuffer getBuffer();

    int getWidth();

    int write();

    int getFrameCount();

    void read(Bitmap.Config bitmapConfig);

    void read();

    /**
     * Each obtain method has a matching release method for the same type, so memory taken from the
     * pool can be returned to it.
     */
    interface ResourcePool {

        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        byte[] obtainByteArray(int size);

        int[] obtainIntArray(int size);

        void releaseByteArray(byte[] bytes);

        void releaseIntArray(int[] array);

        void releaseBitmap(Bitmap bitmap);
    }
}

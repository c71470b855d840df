/*
 * Decodes an ImageDecoder.Source into a Bitmap resource through the getTarget interface. The
 * generic entry point casts its input and delegates to the typed read. That method calls
 * ImageDecoder.decodeBitmap with a setLaunchParams header listener built from the two ints and the
 * options. It then wraps the bitmap and this decoder's tabItem in an isDisplay resource. Static
 * sequence and phase counters are stepped modulo 128 on each call.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;

import java.io.IOException;

public final class generateTabBarColorModel implements getTarget {
    /**
     * One SwitchTabPoint, created with the decoder and handed to every isDisplay it returns.
     */
    private final addTabItem tabItem = new SwitchTabPoint();

    @Override // o.getTarget
    public final boolean read(Object obj, Options decider) throws IOException {
        try {
            int i2 = sequence + 35;
            phase = i2 % 128;
            int i3 = i2 % 2;
            // This cast throws ClassCastException for anything that is not an ImageDecoder.Source;
            // the source is not examined further.
            ImageDecoder.Source source = (ImageDecoder.Source) obj;
            // The answer depends only on counter parity. From the initial sequence of 0, step is
            // 35, which is odd, so this returns true; phase becomes 35 and then sequence 68.
            boolean z = i3 != 0;
            int i4 = phase + 33;
            sequence = i4 % 128;
            if (i4 % 2 == 0) {
                return z;
            }
            ((generateTabBarColorModel) null).superHashCode();
            return z;
        } catch (Exception e) {
            throw e;
        }
    }

    private static int phase = 1;
    private static int sequence;

    @Override // o.getTarget
    public final Resource IconCompatParcelizer(Object obj, int i, int i2, Options decider)
            throws IOException {
        int i4 = sequence + 55;
        phase = i4 % 128;
        Resource<Bitmap> result;
        if (i4 % 2 != 0) {
            // Both parity branches decode in the same way.
            result = read((ImageDecoder.Source) obj, i, i2, decider);
        } else {
            result = read((ImageDecoder.Source) obj, i, i2, decider);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i7 = phase + 1;
        sequence = i7 % 128;
        if (i7 % 2 == 0) {
            return result;
        }
        try {
            int i11 = 35 / 0;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Resource<Bitmap> read(ImageDecoder.Source source, int i, int i2, Options decider)
            throws IOException {
        try {
            try {
                // decodeBitmap passes the decoded header to the setLaunchParams listener before
                // decoding the pixels; an IOException from decoding reaches the caller.
                Bitmap bitmap = ImageDecoder.decodeBitmap(source, new setLaunchParams(i, i2, decider));
                // Priority 2 is Log.VERBOSE. At that level the bitmap's width and height are read,
                // but the values are discarded.
                if (Log.isLoggable("BitmapImageDecoder", 2)) {
                    int i5 = sequence + 43;
                    phase = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        bitmap.getWidth();
                        bitmap.getHeight();
                        TextUtils.getOffsetBefore("", 0);
                        TextUtils.getOffsetAfter("", 0);
                        ViewConfiguration.getLongPressTimeout();
                    } catch (Exception e) {
                        throw e;
                    }
                }
                addTabItem item = this.tabItem;
                try {
                    // The returned resource pairs the bitmap with the shared tabItem.
                    isDisplay display = new isDisplay(bitmap, item);
                    int i7 = sequence + 63;
                    phase = i7 % 128;
                    int i8 = i7 % 2;
                    return display;
                } catch (Exception e2) {
                    throw e2;
                }
            } catch (Exception e3) {
                throw e3;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    private static char[] marks = {'\u2861'};
    private static long seed = -4902511404714974602L;

    private int superHashCode() {
        return super.hashCode();
    }
}

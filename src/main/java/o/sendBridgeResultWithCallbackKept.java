/*
 * Binds a ConstraintLayout root that holds a FrameLayout, fragmentContent, and a top bar, topBar,
 * which is wrapped in TopBarViewBinding. of looks up the children in order and stops at the first
 * one that is missing. It then appends that child's resource name to a message from decode and
 * throws a NullPointerException. decode expands its input with monitorTimeout.prepare and replaces
 * each character from index 4 on through a method found by reflection. It returns everything after
 * the first four characters, and caches its reflective lookups in ReflectionCache.methodCache.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class sendBridgeResultWithCallbackKept implements ViewBinding {
    public static final int magic = 169;
    public static final byte[] encodedBytes = {};
    private static int stateB = 1;
    /**
     * Used twice: xored with a constant for prepare, and passed unchanged as the third argument of
     * each per-character call.
     */
    private static long seedKey = 7189925262368899682L;
    private static int counterB = 1;
    private static int counterA = 0;
    private static int stateA = 0;
    private final ConstraintLayout options;
    public final TopBarViewBinding params;
    public final FrameLayout frame;

    private sendBridgeResultWithCallbackKept(ConstraintLayout setconnectionoptions, FrameLayout frameLayout, TopBarViewBinding setparams) {
        this.options = setconnectionoptions;
        this.frame = frameLayout;
        this.params = setparams;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same ConstraintLayout as getRoot; the counter updates around it have no effect
     * on the result.
     */
    public final ConstraintLayout getOptions() {
        int i = stateB + 69;
        stateA = i % 128;
        int i2 = i % 2;
        ConstraintLayout setconnectionoptions = this.options;
        int i3 = stateA + 65;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return setconnectionoptions;
    }

    public static sendBridgeResultWithCallbackKept of(View view) {
        int i2 = stateA + 3;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // id always names the child last looked up, so the failure message reports the first
        // missing child.
        int id = R.id.fragmentContent;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            int i4 = stateB + 93;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            id = R.id.topBar;
            View topBar = ViewBindings.findChildViewById(view, id);
            if (topBar != null) {
                // topBar is bound as its own nested binding and kept in params.
                TopBarViewBinding write = TopBarViewBinding.bind(topBar);
                // The root is cast to ConstraintLayout, so a root of any other type fails with
                // ClassCastException.
                ConstraintLayout setconnectionoptions = (ConstraintLayout) view;
                sendBridgeResultWithCallbackKept kept = new sendBridgeResultWithCallbackKept(setconnectionoptions, frameLayout, write);
                int i7 = stateA + 89;
                stateB = i7 % 128;
                int i8 = i7 % 2;
                return kept;
            }
        }
        // Reached when either child is missing; the resource name of the id that failed is
        // appended to the decoded text.
        String resourceName = view.getResources().getResourceName(id);
        int mirror = -TextUtils.indexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decode(mirror, new char[0], objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an encoded string; the result is stored in objArr[0]
    private static void decode(int offset, char[] cArr, Object[] objArr) {
        try {
            monitorTimeout monitortimeout = new monitorTimeout();
            // prepare receives the xored key, the input characters and the offset, and returns the
            // working array that decode rewrites in place.
            char[] chars = monitorTimeout.prepare(seedKey ^ 0xf17ac0b275acd111L, cArr, offset);
            // The first four characters act as a mask and are never overwritten, because writing
            // starts at index 4.
            monitortimeout.read = 4;
            int i2 = counterB + 9;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            while (monitortimeout.read < chars.length) {
                int i5 = counterB + 111;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                // offset is the position within the output, which is read - 4.
                monitortimeout.offset = monitortimeout.read - 4;
                // The write index is captured before the calls below, because the cursor method
                // may advance read.
                int i4 = monitortimeout.read;
                // Each character is xored with mask character read % 4. At read 6, chars[6] is
                // xored with chars[2] and the position passed on is 2.
                long j = chars[monitortimeout.read] ^ chars[monitortimeout.read % 4];
                long j3 = monitortimeout.offset;
                long key = seedKey;
                char charValue;
                try {
                    Object[] objArr3 = new Object[3];
                    objArr3[2] = Long.valueOf(key);
                    objArr3[1] = Long.valueOf(j3);
                    objArr3[0] = Long.valueOf(j);
                    Object obj = ReflectionCache.methodCache.get(-1162548397);
                    if (obj == null) {
                        int rgb = -16777167 - Color.rgb(0, 0, 0);
                        char maximumFlingVelocity = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int offsetAfter = 1510 - TextUtils.getOffsetAfter("", 0);
                        byte b = (byte) -1;
                        byte b2 = (byte) (b + 1);
                        Object[] objArr4 = new Object[1];
                        buildName(b, b2, b2, objArr4);
                        // The transform is cached under -1162548397 and takes three longs: the
                        // masked character, its position and seedKey.
                        obj = ((Class) ReflectionCache.read(rgb, maximumFlingVelocity, offsetAfter)).getMethod((String) objArr4[0], Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.methodCache.put(-1162548397, obj);
                    }
                    charValue = ((Character) ((Method) obj).invoke(null, objArr3)).charValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                chars[i4] = charValue;
                try {
                    Object[] objArr5 = new Object[2];
                    objArr5[1] = monitortimeout;
                    objArr5[0] = monitortimeout;
                    Object obj2 = ReflectionCache.methodCache.get(1319151859);
                    if (!(obj2 != null)) {
                        int defaultSize = 3 - View.getDefaultSize(0, 0);
                        char pressedStateDuration = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int defaultSize2 = 1418 - View.getDefaultSize(0, 0);
                        byte b3 = (byte) -1;
                        byte b4 = (byte) (b3 + 1);
                        Object[] objArr6 = new Object[1];
                        buildName(b3, b4, (byte) (b4 + 1), objArr6);
                        obj2 = ((Class) ReflectionCache.read(defaultSize, pressedStateDuration, defaultSize2)).getMethod((String) objArr6[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr5);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
            }
            // Drops the four mask characters, so the result has chars.length - 4 characters.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from encodedBytes; the result is stored in objArr[0]
    private static void buildName(short s, byte b, byte b2, Object[] objArr) {
        // The length is 1 - 2*b and the first byte is 106 - 4*b2. Both calls in this class pass b
        // = 0, which gives a one-byte name, so encodedBytes is not read.
        int length = 1 - (b * 2);
        byte[] bArr = encodedBytes;
        int i2 = 106 - (b2 * 4);
        int i3 = s + 4;
        byte[] bArr2 = new byte[length];
        int i = -1;
        int i4 = length - 1;
        // With no byte array, the first byte is replaced by length - 1 - (s + 4).
        if (bArr == null) {
            i2 = i4 + (-i3);
            i = -1;
        }
        while (true) {
            i++;
            bArr2[i] = (byte) i2;
            if (!(i == i4)) {
                i3 += 1;
                // After the first byte, each byte is the previous one minus encodedBytes at the
                // next index.
                i2 += -bArr[i3];
            } else {
                // The hibyte constructor with 0 maps each byte to a char in 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a plain rethrow of the original throwable, and the return
        // type lets callers end a path with throw sneakyThrow(th).
        throw (T) thrown;
    }
}

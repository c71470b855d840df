/*
 * Binds the views of a rating layout and decodes the text of its error message. fromView looks up
 * each child id under the given root in a fixed order: buttons container, close image,
 * description, image, title, primary and secondary buttons. It returns a binding only when every
 * id is found. Otherwise it throws a NullPointerException whose message is a decoded prefix plus
 * the missing resource name. decode derives round keys from codes through reflected methods cached
 * in ReflectionCache.methodCache, then runs a 16-round block routine over pairs of ints. The
 * static stateA to stateD counters are stepped modulo 128 on each call and pick between branches.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class AppRatingBinding implements ViewBinding {
    public static final byte[] stringTable = {};
    /**
     * Masked with 5 or 0xe to build the arguments that decodeString uses for reflected method
     * names.
     */
    public static final int seed;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Key material for decode, passed through a reflected int-to-int method before use; if it is
     * null the key steps are skipped.
     */
    private static int[] codes;
    private final LinearLayout options;
    private LinearLayout layout;
    public final ImageView icon;
    public final TextView interceptor;
    public final ImageView icon1;
    public final TextView interceptor1;
    private LinearLayout options1;
    public final MaterialButton time;
    public final MaterialButton time1;

    static {
        seed = 195;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        codes = new int[]{};
    }

    /**
     * The root is the view given to fromView, cast to LinearLayout.
     */
    public LinearLayout getRoot() { return options; }


    private AppRatingBinding(LinearLayout options, LinearLayout layout, ImageView icon, TextView interceptor, ImageView icon1, TextView interceptor1, LinearLayout options1, MaterialButton time, MaterialButton time1) {
        this.options = options;
        this.layout = layout;
        this.icon = icon;
        this.interceptor = interceptor;
        this.icon1 = icon1;
        this.interceptor1 = interceptor1;
        this.options1 = options1;
        this.time = time;
        this.time1 = time1;
    }

    public static AppRatingBinding fromView(View view) {
        // With the initial stateD of 1, i is 38, so the first call takes the even branch.
        int i = stateD + 37;
        stateC = i % 128;
        int id;
        missing:
        {
            LinearLayout layout;
            if (i % 2 == 0) {
                id = R.id.appRatingButtonsContainer;
                layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (layout == null) {
                    break missing;
                }
            } else {
                id = R.id.appRatingButtonsContainer;
                layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                // Dereferences null on purpose and throws a NullPointerException
                int length = ((Object[]) null).length;
                if (layout == null) {
                    break missing;
                }
            }
            id = R.id.appRatingCloseButton;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.appRatingDescription;
                TextView interceptor = (TextView) ViewBindings.findChildViewById(view, id);
                if (interceptor != null) {
                    // stateC was just set to i % 128, so the first call gives 38 + 105 = 143 and
                    // stateD becomes 15, which selects the else branch.
                    int i1 = stateC + 105;
                    stateD = i1 % 128;
                    ImageView icon1;
                    if (i1 % 2 == 0) {
                        id = R.id.appRatingImage;
                        icon1 = (ImageView) ViewBindings.findChildViewById(view, id);
                        // Dereferences null on purpose and throws a NullPointerException
                        ((AppRatingBinding) null).baseHashCode();
                        if (icon1 == null) {
                            break missing;
                        }
                    } else {
                        id = R.id.appRatingImage;
                        icon1 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (icon1 == null) {
                            break missing;
                        }
                    }
                    id = R.id.appRatingTitle;
                    TextView interceptor1 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (interceptor1 != null) {
                        int i2 = stateD + 63;
                        stateC = i2 % 128;
                        // The root is cast to LinearLayout without a check and is passed for both
                        // options and options1.
                        LinearLayout options = (LinearLayout) view;
                        id = R.id.primaryButton;
                        MaterialButton time = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (time != null) {
                            id = R.id.secondaryButton;
                            MaterialButton time1 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (time1 != null) {
                                return new AppRatingBinding(options, layout, icon, interceptor, icon1, interceptor1, options, time, time1);
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the id that failed, for example the entry name of the title id when
        // the title is absent.
        String resourceName = view.getResources().getResourceName(id);
        // makeMeasureSpec(0, 0) returns 0, so decode is asked for a 31-char string.
        int outLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 31;
        int[] data = {};
        Object[] result = new Object[1];
        decode(outLength, data, result);
        // The decoded prefix is interned and the resource name is appended to it to form the
        // exception text.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decrypts the given block data into a string of the given length
    private static void decode(int outLength, int[] data, Object[] result) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // Each key is mapped through a static int-to-int method found by reflection. The
            // Method is cached under a fixed key, so the class lookup and name decoding run only
            // when the cache has no entry.
            int[] keys = codes;
            if (keys != null) {
                int i1 = stateB + 37;
                stateA = i1 % 128;
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int i3 = stateB + 1;
                    stateA = i3 % 128;
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - KeyEvent.normalizeMetaState(0);
                            char c = (char) TextUtils.getOffsetAfter("", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(nameLength, c,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 864);
                            byte b = (byte) (seed & 5);
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // Reflection wraps exceptions in InvocationTargetException; the catch
                        // below rethrows the underlying cause so callers see the original
                        // exception.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                }
                int i2 = stateB + 43;
                stateA = i2 % 128;
                keys = transformed;
            }
            // keyLength comes from the transformed copy of codes, and roundKeys takes that many
            // entries from a second transformed copy of codes.
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] source = codes;
            if (source != null) {
                int sourceLength = source.length;
                int[] transformed = new int[sourceLength];
                for (int k = 0; k < sourceLength; k++) {
                    int key = source[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int nameLength = 3 - TextUtils.getTrimmedLength("");
                            char c = (char) Color.argb(0, 0, 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(nameLength, c,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 864);
                            byte b = (byte) (seed & 5);
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[k] = intValue;
                }
                source = transformed;
            }
            // The block loop reads roundKeys[0] to roundKeys[17], so the key schedule needs at
            // least 18 entries.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            cipherState.index = 0;
            while (true) {
                // Each pass consumes data[index] and data[index + 1] as one 64-bit block and ends
                // when index reaches data.length.
                if (cipherState.index >= data.length) {
                    result[0] = new String(chars, 0, outLength);
                    return;
                }
                int i1 = stateA + 63;
                stateB = i1 % 128;
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                CipherState.rotateKey(roundKeys);
                // Sixteen rounds: left is XORed with the round key and mixed by roundFunction. A
                // reflected call combines the mix with the state into the new right, and the old
                // right becomes the new left.
                for (int r = 0; r < 16; r++) {
                    cipherState.left ^= roundKeys[r];
                    int mixed = CipherState.roundFunction(cipherState.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = mixed;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            int nameLength = 41 - TextUtils.indexOf("", "");
                            char c = (char) (806 - (KeyEvent.getMaxKeyCode() >> 16));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(nameLength, c,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 671);
                            byte b = (byte) (seed & 0xe);
                            byte b1 = (byte) (b - 3);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                // The swap after the last round is undone, then both halves are XORed with round
                // keys 16 and 17.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.rotateKey(roundKeys);
                // Each block yields four chars at index * 2 through index * 2 + 3. If index
                // advances by 2 per block, the chars are filled without gaps.
                chars[cipherState.index * 2] = block[0];
                chars[(cipherState.index * 2) + 1] = block[1];
                chars[(cipherState.index * 2) + 2] = block[2];
                chars[(cipherState.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.loadClass(42
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 872);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the reflected calls pass out without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds half * 2 + 1 bytes, so half 3 gives 7 bytes. The first byte is 105 - base, and each
     * later byte subtracts the next stringTable entry, starting at stringTable[start + 5], from
     * the previous value.
     */
    private static void decodeString(byte base, int start, short half, Object[] out) {
        int value = 105 - base;
        int size = half * 2 + 1;
        byte[] table = stringTable;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            value += -last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -table[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is rethrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

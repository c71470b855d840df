package o;

import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds the views of the fast login layout.
 */
public final class EngineRouter$RenderInitListener implements ViewBinding {
    private final ConstraintLayout options;
    public final TextView topDescription;
    public final TextView bottomDescription;
    public final SwitchCompat switchView;
    public final TextView switchStatus;
    public final TextView toggleText;
    private View line1;
    private View line2;

    // Counters that drive the opaque branch checks.
    private static int tokenBase = 0;
    private static int tokenIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    // Encoded words of the cipher key.
    private static int[] encodedWords = new int[]{};

    public static final int SEED = 23;
    public static final byte[] ENCODED_BYTES = new byte[] { };

    private EngineRouter$RenderInitListener(ConstraintLayout ConstraintLayout, TextView stepInterceptor, SwitchCompat themifyContext, TextView stepInterceptor2, TextView stepInterceptor3, TextView stepInterceptor4, View view, View view2) {
        this.options = ConstraintLayout;
        this.bottomDescription = stepInterceptor;
        this.switchView = themifyContext;
        this.switchStatus = stepInterceptor2;
        this.toggleText = stepInterceptor3;
        this.topDescription = stepInterceptor4;
        this.line1 = view;
        this.line2 = view2;
    }

    public final ConstraintLayout getRoot() { return options; }

    public static EngineRouter$RenderInitListener create(View view) {
        int id = com.ixvoza.mpesa.R.id.fastLoginBottomDescriptionText;
        TextView bottomDescription = (TextView) ViewBindings.findChildViewById(view, id);
        if (bottomDescription != null) {
            id = com.ixvoza.mpesa.R.id.fastLoginSwitch;
            SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchView != null) {
                id = com.ixvoza.mpesa.R.id.fastLoginSwitchStatusText;
                TextView switchStatus = (TextView) ViewBindings.findChildViewById(view, id);
                if (switchStatus != null) {
                    int count = stateB + 7;
                    stateA = count % 128;
                    id = com.ixvoza.mpesa.R.id.fastLoginToggleText;
                    TextView toggleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (toggleText != null) {
                        id = com.ixvoza.mpesa.R.id.fastLoginTopDescriptionText;
                        TextView topDescription = (TextView) ViewBindings.findChildViewById(view, id);
                        if (topDescription != null) {
                            id = com.ixvoza.mpesa.R.id.line1;
                            View line12 = ViewBindings.findChildViewById(view, id);
                            if (line12 != null) {
                                int count2 = stateA + 21;
                                stateB = count2 % 128;
                                id = com.ixvoza.mpesa.R.id.line2;
                                View line2 = ViewBindings.findChildViewById(view, id);
                                if (count2 % 2 == 0) {
                                    // Deliberately throws an ArithmeticException.
                                    int trap = 27 / 0;
                                }
                                if (line2 != null) {
                                    return new EngineRouter$RenderInitListener((ConstraintLayout) view, bottomDescription, switchView, switchStatus, toggleText, topDescription, line12, line2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing: report the resource name of the one that was not found.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int[] iArr = {};
        Object[] objArr = new Object[1];
        buildString(length, iArr, objArr);
        String MediaDescriptionCompat = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(MediaDescriptionCompat);
    }

    private static void buildString(int length, int[] encoded, Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            char[] cArr = new char[4];
            char[] cArr2 = new char[encoded.length * 2];
            int[] keyWords = encodedWords;
            if (keyWords != null) {
                int wordCount = keyWords.length;
                int[] unpacked = new int[wordCount];
                int i2 = 0;
                while (i2 < wordCount) {
                    int count = tokenIndex + 87;
                    tokenBase = count % 128;
                    int word = keyWords[i2];
                    int intValue;
                    try {
                        Object[] objArr2 = {word};
                        Object obj = ReflectionCache.methodCache.get(-499357890);
                        if (obj == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                    + 3, (char) Color.red(0), TextUtils.getOffsetBefore("", 0) + 865);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            obj = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unpacked[i2] = intValue;
                    i2++;
                    int count2 = tokenBase + 125;
                    tokenIndex = count2 % 128;
                }
                keyWords = unpacked;
            }
            int keyLength = keyWords.length;
            int[] iArr5 = new int[keyLength];
            int[] sourceWords = encodedWords;
            if (sourceWords != null) {
                int count = tokenBase + 83;
                tokenIndex = count % 128;
                int sourceLength = sourceWords.length;
                int[] unpacked = new int[sourceLength];
                for (int i4 = 0; i4 < sourceLength; i4++) {
                    int word = sourceWords[i4];
                    int intValue;
                    try {
                        Object[] objArr2 = {word};
                        Object obj = ReflectionCache.methodCache.get(-499357890);
                        if (obj == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            obj = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, obj);
                        }
                        intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unpacked[i4] = intValue;
                }
                sourceWords = unpacked;
            }
            System.arraycopy(sourceWords, 0, iArr5, 0, keyLength);
            cipherState.position = 0;

            while (cipherState.position < encoded.length) {
                int count = tokenIndex + 13;
                tokenBase = count % 128;
                cArr[0] = (char) (encoded[cipherState.position] >> 16);
                cArr[1] = (char) encoded[cipherState.position];
                cArr[2] = (char) (encoded[cipherState.position + 1] >> 16);
                cArr[3] = (char) encoded[cipherState.position + 1];
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.reverseKeyOrder(iArr5);
                for (int i5 = 0; i5 < 16; i5++) {
                    cipherState.left ^= iArr5[i5];
                    int mixed = CipherState.roundFunction(cipherState.left);
                    int intValue;
                    try {
                        Object[] objArr4 = new Object[4];
                        objArr4[3] = cipherState;
                        objArr4[2] = cipherState;
                        objArr4[1] = mixed;
                        objArr4[0] = cipherState;
                        Object obj2 = ReflectionCache.methodCache.get(222621426);
                        if (obj2 == null) {
                            int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(classLength,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 806),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 672);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 2), name);
                            obj2 = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, obj2);
                        }
                        intValue = (Integer) ((Method) obj2).invoke(null, objArr4);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                int i6 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i6;
                cipherState.right ^= iArr5[16];
                cipherState.left ^= iArr5[17];
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.reverseKeyOrder(iArr5);
                cArr2[cipherState.position * 2] = cArr[0];
                cArr2[(cipherState.position * 2) + 1] = cArr[1];
                cArr2[(cipherState.position * 2) + 2] = cArr[2];
                cArr2[(cipherState.position * 2) + 3] = cArr[3];
                // Advances to the next block.
                try {
                    Object[] objArr6 = new Object[2];
                    objArr6[1] = cipherState;
                    objArr6[0] = cipherState;
                    Object obj3 = ReflectionCache.methodCache.get(-735829337);
                    if (obj3 == null) {
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 871);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        obj3 = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr6);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
            String str = new String(cArr2, 0, length);
            int count = tokenBase + 63;
            tokenIndex = count % 128;
            if (count % 2 == 0) {
                // Deliberately throws an ArithmeticException.
                int trap = 40 / 0;
            }
            out[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeString(int indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
        int index = indexSeed + 4;
        int value = 105 - valueSeed;
        int length = 1 - lengthSeed * 2;
        byte[] source = ENCODED_BYTES;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

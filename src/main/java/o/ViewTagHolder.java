package o;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ViewTagHolder implements ViewBinding {

    public static final byte[] EMPTY_BYTES = {};

    public static final int KEY_SEED = 244;

    private static char seedChar = '\ub739';
    private static int decodeState = 0;
    private static int decodeCursor = 1;
    private static int flowState = 0;
    private static int flowCursor = 1;
    private static char[] encodedChars = new char[]{};
    private final LinearLayout tag;
    public final ImageView icon;
    public final TextView interceptor;

    public LinearLayout getRoot() { return tag; }

    private ViewTagHolder(LinearLayout tag, ImageView icon, TextView interceptor) {
        this.tag = tag;
        this.icon = icon;
        this.interceptor = interceptor;
    }

    public final LinearLayout getTag() {
        int i = flowState + 31;
        flowCursor = i % 128;
        int i2 = i % 2;
        LinearLayout rootLayout = this.tag;
        int i3 = flowState + 63;
        flowCursor = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return rootLayout;
        }
        // throws NullPointerException
        ((ViewTagHolder) null).hashCode();
        return rootLayout;
    }

    // Looks up the required child views; throws when one of them is missing.
    public static ViewTagHolder find(View view) {
        int i = flowState + 77;
        flowCursor = i % 128;
        int i2 = i % 2;
        int id = com.ixvoza.mpesa.R.id.doneScreenLukuTokenCopy;
        ImageView tokenCopy = (ImageView) ViewBindings.findChildViewById(view, id);
        if ((tokenCopy != null ? 55 : 17) == 55) {
            int i3 = flowCursor + 89;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            id = com.ixvoza.mpesa.R.id.doneScreenLukuTokenNumber;
            TextView interceptor = (TextView) ViewBindings.findChildViewById(view, id);
            if (interceptor != null) {
                return new ViewTagHolder((LinearLayout) view, tokenCopy, interceptor);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        Object[] objArr = new Object[1];
        decodeChars((byte) (Color.blue(0) + 25), new char[0], 31 - (android.os.Process.myPid() >> 22), objArr);
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(byte delta, char[] encoded, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            if ((alphabet != null ? 54 : 85) != 85) {
                int alphabetLength = alphabet.length;
                char[] translated = new char[alphabetLength];
                int index = 0;
                while (index < alphabetLength) {
                    char source = alphabet[index];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classId = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 2;
                            char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 44459);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                    1270 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    translated[index] = mapped;
                    index++;
                    int step = decodeCursor + 63;
                    decodeState = step % 128;
                    int parity = step % 2;
                }
                alphabet = translated;
            }
            char seed = seedChar;
            char width;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class cls = (Class) ReflectionCache.loadClass(3
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (44459 - Color.alpha(0)), TextUtils.getOffsetAfter("", 0) + 1269);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] decoded = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (encoded[pairEnd] - delta);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                int step = decodeCursor + 99;
                decodeState = step % 128;
                int parity = step % 2;
                state.position = 0;
                while (state.position < pairEnd) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];
                    pair: {
                        if (state.firstChar == state.secondChar) {
                            int pairStep = decodeState + 37;
                            decodeCursor = pairStep % 128;
                            if ((pairStep % 2 == 0 ? 60 : 89) != 89) {
                                decoded[state.position] = (char) (state.firstChar >> delta);
                                decoded[state.position >>> 0] = (char) (state.secondChar >> delta);
                            } else {
                                decoded[state.position] = (char) (state.firstChar - delta);
                                decoded[state.position + 1] = (char) (state.secondChar - delta);
                            }
                        } else {
                            int lookupColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(540449222);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
                                    char classKey = (char) (android.os.Process.getGidForName("") + 50485);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(classId, classKey,
                                            319
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(540449222, method);
                                }
                                lookupColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            if (lookupColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-761177570);
                                    if (method == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(3
                                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                (char) (Color.blue(0) + 12495), 1576 - TextUtils.indexOf("", '0'));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) (second + 3), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-761177570, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            } else {
                                sameRow: {
                                    if ((state.firstRow == state.secondRow ? 0 : 1) == 1) {
                                        break sameRow;
                                    }
                                    int rowStep = decodeCursor + 83;
                                    decodeState = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    decoded[state.position] = alphabet[firstIndex];
                                    decoded[state.position + 1] = alphabet[secondIndex];
                                    break pair;
                                }
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = alphabet[firstIndex];
                                decoded[state.position + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    state.position += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeMethodName(byte count, int start, int shift, Object[] result) {
        int length = count * 4 + 1;
        byte[] source = EMPTY_BYTES;
        int offset = start * 3 + 4;
        int value = 110 - shift;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int previous = offset;
            index = 0;
            offset++;
            value += previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[offset];
            index++;
            offset++;
            value += step;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package common;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import o.DecodeState;
import o.ReflectionCache;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class DateFormatting {
    private static int offsetA = 0;
    private static int offsetB = 1;
    public static final int seed = 21;
    public static final byte[] EMPTY_BYTES = new byte[0];
    private static char[] chars = new char[0];
    private static int scratch = 0;
    private static int counter = 1;


    private static final String decodeValue(String s) {
        int[] targetParams = {};
        byte[] targetMask = {0};

        Object[] targetOut = new Object[1];
        decodeArray(false, targetParams, targetMask, targetOut);
        String target = ((String) targetOut[0]).intern();
        int[] replacementParams = {};
        Object[] replacementOut = new Object[1];
        decodeArray(true, replacementParams, null, replacementOut);
        CharSequence charSequence = (CharSequence) StringsKt.replace(s, target, ((String) replacementOut[0]).intern(), false);
        String[] delimiters = new String[1];
        int[] delimiterParams = {};
        byte[] delimiterMask = {0};
        Object[] delimiterOut = new Object[1];
        decodeArray(true, delimiterParams, delimiterMask, delimiterOut);
        delimiters[0] = ((String) delimiterOut[0]).intern();
        Collection collection = (Collection) StringsKt.split(charSequence, delimiters, false, 0);
        Intrinsics.checkNotNull(collection, "");
        List mutableList = (List) new ArrayList(collection);
        if (mutableList.size() > 1) {
            int step = scratch + 51;
            counter = step % 128;
            int parity = step % 2;
            String last = (String) CollectionsKt.last(mutableList);
            mutableList.remove(mutableList.size() - 1);
            int[] suffixParams = {};
            byte[] suffixMask = {0};
            Object[] suffixOut = new Object[1];
            decodeArray(true, suffixParams, suffixMask, suffixOut);
            mutableList.add(StringsKt.replace(last, ((String) suffixOut[0]).intern(), "", false));
            Iterable iterable = (Iterable) mutableList;
            int[] separatorParams = {};
            byte[] separatorMask = {0};
            Object[] separatorOut = new Object[1];
            decodeArray(true, separatorParams, separatorMask, separatorOut);
            java.lang.CharSequence separator = (CharSequence) ((String) separatorOut[0]).intern();
            s = CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
        }
        int step = scratch + 35;
        counter = step % 128;
        int parity = step % 2;
        return s;
    }

    public static final String normalize(String s) {
        int step = counter + 25;
        scratch = step % 128;
        boolean even = step % 2 == 0;
        java.lang.String normalized = decodeValue(s);
        if (!even) {
            int length = ((Object[]) null).length;
        }
        step = counter + 69;
        scratch = step % 128;
        int parity = step % 2;
        return normalized;
    }

    public static final java.text.DateFormat applyUtc(java.text.DateFormat dateFormat) {
        int step = counter + 97;
        scratch = step % 128;
        boolean odd = step % 2 != 0;
        Intrinsics.checkNotNull(dateFormat, "");
        TimeZones timeZones = TimeZones.INSTANCE;
        dateFormat.setTimeZone(TimeZones.getTimeZone());
        if (odd) {
            int length = ((Object[]) null).length;
        }
        step = counter + 81;
        scratch = step % 128;
        int parity = step % 2;
        return dateFormat;
    }

    public static final java.util.Date parseDate(java.text.DateFormat dateFormat, String s) {

        int step = counter + 87;
        scratch = step % 128;
        if ((step % 2 != 0 ? (char) 4 : (char) 6) != 4) {
            Intrinsics.checkNotNull(dateFormat, "");
            try {
                return dateFormat.parse(s);
            } catch (Exception e) {
                return null;
            }
        } else {
            Intrinsics.checkNotNull(dateFormat, "");
            try {
                java.util.Date parse;
                parse = dateFormat.parse(s);
                int length = ((Object[]) null).length;
                return parse;
            } catch (Exception e) {
                return null;
            }
        }
    }

    // Builds a string from the shared char table: slice, optional mask pass, rotation, reversal and shift.
    private static void decodeArray(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];

            char[] source = chars;
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    int step = offsetA + 95;
                    offsetB = step % 128;
                    if (step % 2 == 0) {
                        char current = source[index];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41 - Color.blue(0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 1707)).getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        index >>= 1;
                        continue;
                    }
                    char current = source[index];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 7,
                                    (char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value;
                    index++;
                }
                source = decoded;
            }
            char[] result = new char[length];
            System.arraycopy(source, offset, result, 0, length);
            if (mask != null) {
                int maskStep = offsetA + 61;
                offsetB = maskStep % 128;
                char[] masked;
                char previous;
                if (maskStep % 2 == 0) {
                    masked = new char[length];
                    state.index = 0;
                    previous = '\u0001';
                } else {
                    masked = new char[length];
                    state.index = 0;
                    previous = '\0';
                }
                while (state.index < length) {
                    if (mask[state.index] == 1) {
                        int innerStep = offsetB + 97;
                        offsetA = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int position = state.index;
                        char current = result[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        android.os.Process.getGidForName("") + 866);
                                byte zero = (byte) 0;
                                byte segmentIndex = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSegment(zero, segmentIndex, (byte) (segmentIndex + 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = value;
                        int afterStep = offsetA + 77;
                        offsetB = afterStep % 128;
                        int afterParity = afterStep % 2;
                    } else {
                        int position = state.index;
                        char current = result[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 3,
                                        (char) (10171 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        AndroidCharacter.getMirror('0') + 1224);
                                byte zero = (byte) 0;
                                byte segmentLength = (byte) EMPTY_BYTES.length;
                                Object[] name = new Object[1];
                                decodeSegment(zero, (byte) zero, segmentLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = value;
                    }
                    previous = masked[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            float friction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(4
                                    - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                    (char) (17998 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    TextUtils.getTrimmedLength("") + 1415);
                            byte zero = (byte) 0;
                            byte segmentIndex = (byte) zero;
                            Object[] name = new Object[1];
                            decodeSegment(zero, segmentIndex, (byte) segmentIndex, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        // Advances state.index.
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = masked;
            }
            if (rotation > 0) {
                int rotationStep = offsetA + 81;
                offsetB = rotationStep % 128;
                int rotationParity = rotationStep % 2;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    if ((state.index < length ? (char) 7 : 'O') != 7) {
                        break;
                    }
                    reversed[state.index] = result[(length - state.index) - 1];
                    state.index++;
                }
                result = reversed;
            }

            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int shiftStep = offsetB + 27;
                    offsetA = shiftStep % 128;
                    int next;
                    if (shiftStep % 2 != 0) {
                        result[state.index] = (char) (result[state.index] + params[2]);
                        next = state.index / 0;
                    } else {
                        result[state.index] = (char) (result[state.index] - params[2]);
                        next = state.index + 1;
                    }
                    state.index = next;
                    int afterStep = offsetA + 35;
                    offsetB = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static void decodeSegment(short s, int index, int length, Object[] out) {
        byte[] array = EMPTY_BYTES;
        int position = 4 - (s * 3);
        int start = 117 - length;
        byte[] bytes = new byte[(1 - (index * 4))];
        int firstPosition = array == null ? position + 1 : position;
        int firstValue = array == null ? (bytes.length - 1) + -start : start;
        int value = firstValue;
        int cursor = firstPosition;
        int written = 0;
        while (true) {
            bytes[written] = (byte) value;
            if (written != bytes.length - 1) {
                int nextCursor = cursor + 1;
                value += -array[cursor];
                written++;
                cursor = nextCursor;
            } else {
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * View binding for a layout with a ConstraintLayout root. from looks up four children by id and
 * returns an InitParams holding them. If a child is missing it throws a NullPointerException
 * naming that child's resource, with a message prefix built at run time by buildName. buildName
 * runs a 16-round block transform over packed ints, with a key schedule passed through int methods
 * found by reflection; the methods are cached in ReflectionCache.methodCache and their names are
 * built by decodeName. rethrow lets checked throwables from those reflective calls pass out
 * unchanged.
 */
package o;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class InitParams implements ViewBinding {
    /**
     * Source of per-character deltas for decodeName; it is not null, so decodeName's null branch
     * is skipped.
     */
    public static final byte[] encodedBytes = new byte[0];
    public static final int encodedLength = 94;
    public final getOriginalData data;
    public final TextView interceptor;
    public final ExtraData extra;
    public final RecyclerView recyclerView;
    private final ConstraintLayout connection;
    private static int stateSlot = 0;
    private static int stateIndex = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Seed for both the converted table and the key in buildName; the round loop indexes the
     * working copy up to 17.
     */
    private static int[] keyTable = {};

    private InitParams(ConstraintLayout connection, getOriginalData data, TextView interceptor, ExtraData extra, RecyclerView recyclerView) {
        this.connection = connection;
        this.data = data;
        this.interceptor = interceptor;
        this.extra = extra;
        this.recyclerView = recyclerView;
    }

    public final ConstraintLayout getRoot() { return connection; }

    public static InitParams from(View rootView) {
        int idInt;
        int idInt3;
        int next = sequenceB + 59;
        sequenceA = next % 128;
        int type = next % 2;
        // Each lookup is tried only after the previous one succeeded. idInt keeps the id of the
        // first child not found, so the error names exactly that resource.
        int idInt4 = com.ixvoza.mpesa.R.id.emptyLoansView;
        View msg = ViewBindings.findChildViewById(rootView, idInt4);
        int code = msg != null ? 1 : 0;
        if (code == 1) {
            getOriginalData data2 = getOriginalData.create(msg);
            int idInt5 = com.ixvoza.mpesa.R.id.emptyView;
            TextView interceptor2 = (TextView) ViewBindings.findChildViewById(rootView, idInt5);
            int momenInterceptor = interceptor2 != null ? 1 : 0;
            if (momenInterceptor == 1) {
                int idInt6 = com.ixvoza.mpesa.R.id.listProgressBar;
                ExtraData extraData = (ExtraData) ViewBindings.findChildViewById(rootView, idInt6);
                // The 87/1 test is simply extraData != null.
                if ((extraData != null ? 87 : 1) != 1) {
                    int idInt7 = com.ixvoza.mpesa.R.id.recyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, idInt7);
                    if (recyclerView2 != null) {
                        // rootView is cast to ConstraintLayout, so a root of any other type throws
                        // ClassCastException even when all four children exist.
                        InitParams initParams = new InitParams((ConstraintLayout) rootView, data2, interceptor2, extraData, recyclerView2);
                        int next2 = sequenceB + 121;
                        sequenceA = next2 % 128;
                        int type2 = next2 % 2;
                        return initParams;
                    }
                    idInt3 = idInt7;
                } else {
                    idInt3 = idInt6;
                }
                idInt = idInt3;
            } else {
                idInt = idInt5;
            }
        } else {
            idInt = idInt4;
        }
        // Reached only when a child was missing; getResourceName turns the recorded id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(idInt);
        Object[] objArr = new Object[1];
        buildName((31 - Drawable.resolveOpacity(0, 0)) + 0, new int[0], objArr);
        // The message is the prefix built into objArr[0] followed by the resource name; intern
        // returns the pooled copy of the prefix.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void buildName(int length, int[] encoded, Object[] result) {
        // The whole body sits in one try, so any Throwable, including checked ones from reflective
        // targets, leaves through rethrow unchanged.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$CipherState state = new com_alibaba_ariver_engine_api_ExtOpt$CipherState();
            char[] block = new char[4];
            // Each block reads two ints, encoded[i] and encoded[i+1], and writes four 16-bit chars
            // starting at 2*i, so the buffer is twice the int count.
            char[] chars = new char[encoded.length * 2];
            int[] table = keyTable;
            // The 81/64 comparison is just a null check. Each entry is then replaced by the result
            // of an int-to-int static method found by reflection.
            if ((table != null ? 81 : 64) == 81) {
                int next = stateIndex + 105;
                stateSlot = next % 128;
                int type = next % 2;
                int tableLength = table.length;
                int[] converted = new int[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int next2 = stateIndex + 77;
                    stateSlot = next2 % 128;
                    if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                        int entry = table[position];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The Method is resolved once and stored in methodCache under a fixed
                            // key, and later entries reuse it. Here getPackedPositionGroup(0L) is
                            // 0 and lastIndexOf on an empty string gives -1, so the first two
                            // arguments to ReflectionCache.read are 3 and (char) 0.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionGroup(0L)
                                        + 3, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 865);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            // invoke wraps exceptions from the target in
                            // InvocationTargetException; the catch rethrows the cause when there
                            // is one, so the target's own exception surfaces.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[position] = value;
                        position++;
                        continue;
                    }
                    int entry = table[position];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0, 0)
                                    + 3, (char) View.resolveSize(0, 0), TextUtils.indexOf("", "", 0) + 865);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[position] = value;
                    position <<= 1;
                }
                table = converted;
            }
            // working has as many slots as the converted table; the key copied into it starts from
            // the same keyTable, so the lengths match.
            int workingLength = table.length;
            int[] working = new int[workingLength];
            int[] key = keyTable;
            if ((key != null ? 71 : 99) != 99) {
                int keyLength = key.length;
                int[] convertedKey = new int[keyLength];
                int position = 0;
                // The 0/1 test is just position < keyLength.
                while ((position < keyLength ? 0 : 1) != 1) {
                    int entry = key[position];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // Color.alpha(0) is 0, so classId is 3. getMaxVolume returns 1.0,
                            // making the char 1 - 1 = 0, and convertQuartSecToDecDegrees(0) is
                            // 0.0, keeping 865; these are the same owner arguments as in the loop
                            // above.
                            int classId = Color.alpha(0) + 3;
                            float maxVolume = AudioTrack.getMaxVolume();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.read(classId,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    865 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    convertedKey[position] = value;
                    position++;
                    int next = stateSlot + 101;
                    stateIndex = next % 128;
                    int type = next % 2;
                }
                key = convertedKey;
            }
            // Fills working with the converted key, which is the array the rounds and applyKey use
            // from here on.
            System.arraycopy(key, 0, working, 0, workingLength);
            state.index = 0;
            while (state.index < encoded.length) {
                int next = stateSlot + 15;
                stateIndex = next % 128;
                int type = next % 2;
                // Splits two ints into four 16-bit halves, then rejoins them as the 32-bit left
                // and right halves; because chars are unsigned, (block[0] << 16) + block[1] gives
                // back encoded[i] exactly.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // applyKey is called on the same working array once before the rounds and once
                // after the output halves are taken.
                com_alibaba_ariver_engine_api_ExtOpt$CipherState.applyKey(working);
                int round = 0;
                while (true) {
                    // round runs 0 to 15. Once it reaches 16, the halves are swapped back and
                    // XORed with working[16] and working[17], so working needs at least 18
                    // entries.
                    if ((round < 16 ? 1 : 0) != 1) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= working[16];
                        state.left ^= working[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Uses >>> so the upper half comes out unsigned regardless of the sign
                        // bit.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        com_alibaba_ariver_engine_api_ExtOpt$CipherState.applyKey(working);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The last step for each block passes state twice to a second cached
                            // reflective method; break then leaves the round loop so the outer
                            // loop can take the next block.
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                // getPackedPositionType(0L) and Color.alpha(0) are both 0, and the
                                // degree term is 0, so the owner arguments are 41, (char) 0 and
                                // 871.
                                int classId = ExpandableListView.getPackedPositionType(0L) + 41;
                                char classKey = (char) Color.alpha(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.read(classId, classKey,
                                        871 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // Only the third argument differs between decodeName calls
                                // (second, second + 1, second + 2), and it selects a different
                                // member name.
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int leftValue;
                    try {
                        leftValue = state.left;
                    } catch (Exception e) {
                        throw e;
                    }
                    int keyValue = working[round];
                    try {
                        // Each round XORs left with working[round]. write's output, with state,
                        // goes to a reflective round function; its Integer result becomes the new
                        // right half, and the old right becomes left.
                        state.left = leftValue ^ keyValue;
                        int mixed = com_alibaba_ariver_engine_api_ExtOpt$CipherState.write(state.left);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(222621426);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // getMaxVolume is positive, so the first owner argument is 1 + 40
                                // = 41.
                                Class owner = (Class) ReflectionCache.read((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 40,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 806),
                                        671 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 2), name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = value;
                        round++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // Keeps only the first length chars, which drops any padding from the final four-char
            // block.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflection member name from encodedBytes into result[0].
    private static void decodeName(int start, int countSeed, byte base, Object[] result) {
        // count is the number of bytes produced; every call here passes countSeed 0, so count is 1
        // and position starts at start * 3 + 4.
        int count = 1 - countSeed * 3;
        int value = 105 - base;
        int position = start * 3 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[count];
        int index = -1;
        int last = count - 1;
        // This branch runs only if source is null, shifting position and adding last to the first
        // value; encodedBytes is a non-null array, so it is skipped.
        if (source == null) {
            position++;
            index = -1;
            value = last + value;
        }
        // Each pass stores the current value as the next byte and stops after count bytes;
        // otherwise it adds the next source byte to the value as a delta.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This constructor uses 0 as the high byte for every char, so each byte maps to
                // one char.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. It never
     * returns; the RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Works out which biometric hardware the device offers, whether biometric login is enabled, and
 * which string resource names that kind of biometric. detectType is the hub. It combines
 * system-feature checks with two package-lookup fallbacks, and readTypeRes and getTypeName turn
 * its answer into a localized label. Every feature name, package name and binder key is built at
 * run time by decodeString or decodeChars from the static key fields that initKeys fills. Those
 * fields must be set before any decoding, which the static initializer ensures. The decoders
 * resolve helper methods reflectively and cache each one in ReflectionCache.methods under a fixed
 * integer id, so only the first call per id pays for the class and method lookup.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class ImmutableMap {

    /**
     * keyMask, keySeed and charKey are each XORed with the same 64-bit constant and folded into
     * every character that decodeString emits, so changing any of them changes every decoded name.
     */
    private static long keyMask;
    /**
     * Character table used by decodeChars; when non-null, each entry is first passed through a
     * reflective mapper before being indexed.
     */
    private static char[] encodedChars;
    private static int keySeed;
    private static char charKey;
    /**
     * useByteIndex and writeFlag choose which of the three input arrays decodeChars reads;
     * useByteIndex is assigned only in initKeys, where it is set to true.
     */
    private static boolean useByteIndex;
    /**
     * Passed through a reflective helper in decodeChars, and the result is subtracted from every
     * table character that decodeChars outputs.
     */
    private static int readKey;
    private static boolean writeFlag;
    /**
     * Step table for buildLookupName; it is only indexed when a name longer than one byte is
     * requested.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;

    static {
        NAME_SEED = 155;
        // Runs after NAME_SEED is assigned so the key fields exist before any public method can
        // decode a string.
        initKeys();
    }

    /**
     * Asks the androidx BiometricManager whether authentication with the given authenticator mask
     * is possible; only the BIOMETRIC_SUCCESS result (0) counts as support, and every error or
     * "none enrolled" code yields false.
     */
    public static final boolean checkBiometricSupport(final Context context) {

        final int result = androidx.biometric.BiometricManager.from(context).canAuthenticate(15);
        return result == 0;
    }

    /**
     * Branch order matters: the combined case must be tested first, otherwise a device with both
     * sensors would stop at FACE. Face checks need API 29 (Q) or later, while the fingerprint
     * check runs on any level. hasFaceFeature may be queried twice, because each branch calls it
     * again.
     */
    @NonNull
    public static final BiometricType detectType(final Context context) {

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (hasFaceFeature(context) && hasFingerprintFeature(context))) {
            return BiometricType.BOTH;
        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && hasFaceFeature(context)) {
            return BiometricType.FACE;
        } else if (hasFingerprintFeature(context)) {
            return BiometricType.FINGERPRINT;
        } else {
            return BiometricType.NONE;
        }
    }

    /**
     * Tries two decoded system-feature names first and falls back to the two package checks only
     * if neither is present. Any failure along the way, such as a decode error or a missing
     * package manager, makes the method report no face support.
     */
    private static final boolean hasFaceFeature(final Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Object[] result = new Object[1];
            // The decoded name is written into result[0], and interning it gives the same String
            // instance that other lookups of this name use.
            decodeString(new char[]{}, (char) (KeyEvent.keyCodeFromString("") + 25599), new char[]{}, new char[]{},
                    (byte) KeyEvent.getModifierMetaStateMask() + 1, result);
            if (packageManager.hasSystemFeature(((String) result[0]).intern())) {
                return true;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            // The shift argument is 1 minus the sign of the global action key timeout, so a
            // positive timeout gives 0 and a zero timeout gives 1.
            decodeString(new char[]{}, (char) (153 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}, new char[]{},
                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), result);
            if (packageManager.hasSystemFeature(((String) result[0]).intern())) {
                return true;
            }
            // Reached only when both system-feature lookups fail; either installed package is
            // enough to report face support.
            return hasFallbackPackage(context) || hasPackageFlag(context);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks whether a specific package is installed. getPackageInfo throws NameNotFoundException
     * for an absent package, so the catch block supplies the usual false result, and the null test
     * covers the remaining case.
     */
    private static final boolean hasFallbackPackage(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Object[] result = new Object[1];
            decodeString(new char[]{}, (char) View.combineMeasuredStates(0, 0), new char[]{}, new char[]{}, Color.red(0), result);
            // Flag 128 is PackageManager.GET_META_DATA.
            if (packageManager.getPackageInfo(((String) result[0]).intern(), 128) == null) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Same installed-package test as hasFallbackPackage, but the package name comes from
     * decodeChars instead of decodeString.
     */
    private static final boolean hasPackageFlag(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Object[] result = new Object[1];
            decodeChars(null, new byte[]{}, Color.green(0) + 127, null, result);
            if (packageManager.getPackageInfo(((String) result[0]).intern(), 128) == null) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * A single decoded system-feature query, with no package fallback and no API-level gate; any
     * exception means false.
     */
    private static final boolean hasFingerprintFeature(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Object[] result = new Object[1];
            decodeString(new char[]{}, (char) (TextUtils.indexOf("", "", 0) + 24561), new char[]{}, new char[]{},
                    KeyEvent.normalizeMetaState(0), result);
            return packageManager.hasSystemFeature(((String) result[0]).intern());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Defaults to the long form of the label.
     */
    public static String getTypeName(@NonNull Context context) {
        return getTypeName(context, false);
    }

    /**
     * Resolves the resource id chosen by readTypeRes through core.LocalizedStrings, so the text
     * follows the app's own localization, not just the system locale.
     */
    public static final String getTypeName(@NonNull final Context context, final boolean shortVersion) {
        return core.LocalizedStrings.getString(context, readTypeRes(context, shortVersion));
    }

    @StringRes
    public static int readTypeRes(final Context context) {
        return readTypeRes(context, false);
    }

    @StringRes
    private static int readTypeRes(final Context context, final boolean shortVersion) {
        final BiometricType type = detectType(context);
        switch (type) {
            case FACE: {
                if (!(!shortVersion)) {
                    return R.string.biometrics_authentication_type_face_recognition_short;
                }
                return R.string.biometrics_authentication_type_face_recognition;
            }
            case FINGERPRINT: {
                if (!(!shortVersion)) {
                    return R.string.biometrics_authentication_type_fingerprint_id_short;
                }
                return R.string.biometrics_authentication_type_fingerprint_id;
            }
            default: {
                if (shortVersion) {
                    return R.string.biometrics_authentication_type_biometric_short;
                } else {
                    return R.string.biometrics_authentication_type_biometric;
                }
            }
        }
    }

    /**
     * Biometrics count as enabled only if the user preference is on and the binder property read
     * here does not parse as true. Boolean.parseBoolean returns false for null or any text other
     * than a case-insensitive "true", so a missing property leaves the preference in charge.
     */
    public static final boolean isEnabled(@NonNull final Context context) {

        final Binder binder = ResourceHolder.getInstance().getBinder();
        final float minVolume = AudioTrack.getMinVolume();
        final Object[] key = new Object[1];
        // The shift argument depends on TextUtils.indexOf("", '0'), which finds nothing in an
        // empty string and so returns -1.
        decodeString(new char[]{}, (char) (49669 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), new char[]{}, new char[]{},
                171078164 - TextUtils.indexOf("", '0'), key);
        final String disabledFlag = binder.getProperty(((String) key[0]).intern());
        final boolean isBioDisabled = Boolean.parseBoolean(disabledFlag);
        return BiometricPreferences.INSTANCE.isBiometricEnabled(context) && !isBioDisabled;
    }

    /**
     * Decodes both a key name and an expected value, then asks the shared Binder whether that key
     * currently holds that value.
     */
    public static final boolean isBinderKeySet() {
        final Binder binder = ResourceHolder.getInstance().getBinder();
        final Object[] key = new Object[1];
        decodeString(new char[]{}, (char) (49669 - (ViewConfiguration.getTouchSlop() >> 8)), new char[]{}, new char[]{},
                171078165 + TextUtils.getOffsetBefore("", 0), key);
        final String keyName = ((String) key[0]).intern();
        final Object[] value = new Object[1];
        decodeString(new char[]{}, (char) (44123 - View.resolveSize(0, 0)), new char[]{}, new char[]{},
                ViewConfiguration.getKeyRepeatDelay() >> 16, value);
        return binder.hasValue(keyName, ((String) value[0]).intern());
    }

    /**
     * Builds one string into flagMetaProxy[0]. Each output character is charTable[source index
     * adjusted by keyValue] minus a value derived from readKey. Sources are read back to front, so
     * the last input element produces the first output character. Errors of any kind are rethrown
     * unchecked through rethrow.
     */
    private static void decodeChars(int[] grantDefaults, byte[] tempStrings, int keyValue, char[] findMetaData, Object[] flagMetaProxy) {
        try {
            IndexState state = new IndexState();
            char[] charTable = encodedChars;
            // A null table skips the mapping step, and the raw encodedChars array is then indexed
            // directly.
            if (charTable != null) {
                int length = charTable.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = charTable[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(898008510);
                        // First use of this id loads the class and method and stores them; later
                        // calls reuse the cached Method.
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 20,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps the callee's exception in an
                        // InvocationTargetException, so the cause is unwrapped so callers see the
                        // original exception. Exceptions raised by the lookup itself have no cause
                        // and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                charTable = mapped;
            }
            int key = readKey;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.loadClass(3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (View.MeasureSpec.getSize(0) + 53771), 1562 - TextUtils.indexOf("", "", 0, 0));
                    Object[] name = new Object[1];
                    buildLookupName(0, (byte) 0, (byte) 0, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Given the values initKeys assigns, the byte branch is the one taken. Its index is
            // source byte plus keyValue, while the two other branches subtract keyValue.
            if (useByteIndex) {
                state.length = tempStrings.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (charTable[tempStrings[state.length - 1 - state.index] + keyValue] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (View.MeasureSpec.getMode(0) + 44459), Drawable.resolveOpacity(0, 0) + 1269);
                            Object[] name = new Object[1];
                            buildLookupName(0, (byte) 0, (byte) 8, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                flagMetaProxy[0] = new String(result);
            } else if (!writeFlag) {
                state.length = grantDefaults.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (charTable[grantDefaults[state.length - 1 - state.index] - keyValue] - intValue);
                    // Unlike the other two branches, this one advances the index directly instead
                    // of through a reflective helper.
                    state.index = state.index + 1;
                }
                flagMetaProxy[0] = new String(result);
            } else {
                state.length = findMetaData.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (charTable[findMetaData[state.length - 1 - state.index] - keyValue] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int typeIndex = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char typeKey = (char) (TextUtils.getTrimmedLength("") + 44459);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(typeIndex, typeKey,
                                    1270 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Object[] name = new Object[1];
                            buildLookupName(0, (byte) 0, (byte) 8, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                flagMetaProxy[0] = new String(result);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Emits one character per element of input into out[0]. For each position it fetches two
     * indices from reflective helpers working on the shared CipherState, updates the copied table
     * and seed arrays, and XORs the updated seed with the input character and the three static key
     * masks. The caller's seedChars and table arrays are copied before any change, so repeated
     * calls with the same literals give the same result.
     */
    private static void decodeString(char[] input, char xorKey, char[] table, char[] seedChars, int shift, Object[] out) {
        try {
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seeds = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seeds, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The key and shift arguments change only slot 0 of the seed copy and slot 2 of the
            // table copy, so the same encoded arrays decode differently for different keys.
            seeds[0] ^= xorKey;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            state.position = 0;
            while (state.position < length) {
                int first;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                (char) (10171 - Color.alpha(0)), (ViewConfiguration.getTapTimeout() >> 16) + 1272);
                        Object[] name = new Object[1];
                        buildLookupName(0, (byte) 0, (byte) 0x37, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // first selects a slot of the table copy, and second selects the seed slot
                    // that this position rewrites.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777303,
                                (char) (6548 - TextUtils.indexOf("", '0', 0)),
                                452 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Object[] name = new Object[1];
                        buildLookupName(0, (byte) 0, (byte) 0x39, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Seeds cycle through slots 0 to 3 by position, so the seed copy must have at
                // least four entries for longer inputs.
                int scaledSeed = seeds[state.position % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = {state, scaledSeed, (int) tableChar};
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(4
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1600);
                        Object[] name = new Object[1];
                        buildLookupName(0, (byte) 0, (byte) 3, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledNext = seeds[second] * 32718;
                char nextTableChar = tableCopy[first];
                char charValue;
                try {
                    Object[] args = {scaledNext, (int) nextTableChar};
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 3,
                                (char) (40748 - View.resolveSizeAndState(0, 0, 0)),
                                1564 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] name = new Object[1];
                        buildLookupName(0, (byte) 0, (byte) 2, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both copies are rewritten in place, so each later position depends on every
                // earlier one, and positions must be decoded strictly in order.
                tableCopy[second] = charValue;
                seeds[second] = state.value;
                // The long XOR is narrowed to int and then to char, so only the low 16 bits of the
                // combined masks affect the output character.
                output[state.position] = (char) (int) (seeds[second] ^ input[state.position] ^ (keyMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keySeed ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces a name of count * 4 + 1 bytes. The first byte is start + 65, and each later byte
     * adds the next entry of NAME_BYTES, read from position 4 - offset * 4. With count 0, as in
     * every call here, the length is 1, so the loop stores start + 65 and returns before reading
     * NAME_BYTES.
     */
    private static void buildLookupName(int offset, byte count, byte start, Object[] out) {
        int value = start + 65;
        int position = 4 - offset * 4;
        int length = count * 4 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index;
        // A null table shifts the read position by one and adds the length to the first byte; the
        // non-null path starts at the unmodified values.
        if (source == null) {
            position++;
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The deprecated hibyte constructor with 0 maps each byte to the char with the
                // same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Reads from NAME_BYTES only after the length check, which is why a one-byte name
            // works even with an empty table.
            byte step = source[position];
            position++;
            index = next;
            value += step;
        }
    }

    /**
     * Assigns every static key field the decoders read; it has package visibility, so calling it
     * again resets the keys to these same values.
     */
    static void initKeys() {
        useByteIndex = true;
        readKey = 1750094002;
        writeFlag = true;
        encodedChars = new char[]{};
        keySeed = -477508964;
        charKey = '\uca9c';
        keyMask = -7749978625618201000L;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds the result of a U2F registration: the raw registration bytes, a protocol version and, for
 * versions other than V1, a client data string, with constructor checks that tie the client data
 * to the version. The data leaves the object in three ways: as a JSON object whose byte fields are
 * URL-safe Base64, as a SafeParcelWriter parcel with fields 2, 3 and 4, or as a debug string. The
 * JSON key for the protocol version is not a literal but is built at runtime by decodeString.
 * decodeString runs a per-character loop through helper methods that it looks up by reflection,
 * and decodeName builds those helpers' method names from ENCODED_NAMES.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.fido.zzap;
import com.google.android.gms.internal.fido.zzaq;
import com.google.android.gms.internal.fido.zzbl;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.CipherState;
import o.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data passed back from a U2F registration.
 */
@Deprecated
public class RegisterResponseData extends ResponseData {
    /**
     * Together with intKey and longKey, this is set only by initKeys. decodeString XORs each of
     * the three with the same 64-bit constant and folds the results into every output character.
     */
    private static char charKey;
    private static int intKey;
    private static long longKey;
    /**
     * This is the source table that decodeName walks when it builds method names for the
     * reflective lookups in decodeString.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int NAME_SEED = 192;
    /**
     * This is assigned in the static block after initKeys has run.
     */
    public static final Parcelable.Creator<RegisterResponseData> CREATOR;

    private final ProtocolVersion protocolVersion;
    private final byte[] registerData;
    private final String clientDataString;

    static {
        // This fills the XOR keys that decodeString reads for each character it produces.
        initKeys();
        CREATOR = new zzi();
    }

    /**
     * Creates a RegisterResponseData object with its protocol version default to V1.
     */
    public RegisterResponseData(byte[] registerData) {
        // A null array fails here, so only this constructor's V1 path can skip the client data.
        this.registerData = Preconditions.checkNotNull(registerData);
        this.protocolVersion = ProtocolVersion.V1;
        this.clientDataString = null;
    }

    /**
     * Creates a RegisterResponseData object.
     *
     * @param registerData The raw data to be passed back.
     * @param protocolVersion The protocol version to be passed back.
     * @param clientData The String encoding of the client data.
     * @throws NullPointerException if registerData or protocolVersion is null, or if clientData
     *     is null and protocolVersion is not V1.
     * @throws IllegalArgumentException if protocolVersion is
     *     {@link ProtocolVersion#UNKNOWN}, or if clientData is not null and protocolVersion is V1.
     */
    public RegisterResponseData(byte[] registerData, ProtocolVersion protocolVersion,
            String clientData) {
        this.registerData = Preconditions.checkNotNull(registerData);
        this.protocolVersion = Preconditions.checkNotNull(protocolVersion);
        // For V1, arg becomes false when clientData is non-null, so the check on the next line
        // rejects it. For any other version, arg stays true and the null check on the client data
        // comes later.
        boolean arg = true;
        Preconditions.checkArgument(protocolVersion != ProtocolVersion.UNKNOWN);
        if (protocolVersion == ProtocolVersion.V1) {
            arg = clientData == null;
        }
        Preconditions.checkArgument(arg);
        // As a worked case, V2 with a null clientData passes both argument checks and then throws
        // NullPointerException here, while V1 always stores null.
        this.clientDataString = protocolVersion == ProtocolVersion.V1 ? null :
                Preconditions.checkNotNull(clientData);
    }

    /**
     * Unlike the public constructors, this one does no null checks and does not tie clientData to
     * the version, so any combination is stored as given. An unsupported version string is
     * rethrown as IllegalArgumentException, with the original as its cause.
     */
    RegisterResponseData(byte[] registerData, String protocolVersion, String clientData) {
        this.registerData = registerData;
        try {
            this.protocolVersion = ProtocolVersion.fromString(protocolVersion);
        } catch (ProtocolVersion.UnsupportedProtocolException e) {
            throw new IllegalArgumentException(e);
        }
        this.clientDataString = clientData;
    }

    public byte[] getRegisterData() {
        return registerData;
    }

    public ProtocolVersion getProtocolVersion() {
        return protocolVersion;
    }

    public int getVersionCode() {
        // V1 maps to 1 and V2 to 2. Any other constant, such as UNKNOWN, maps to -1.
        switch (protocolVersion) {
            case V1:
                return 1;
            case V2:
                return 2;
            default:
                return -1;
        }
    }

    public String getClientDataString() {
        return clientDataString;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails the instanceof test, so it returns false.
        if (!(o instanceof RegisterResponseData)) {
            return false;
        }
        RegisterResponseData that = (RegisterResponseData) o;
        // The byte array is compared by content, which matches the Arrays.hashCode used in
        // hashCode, so equal objects get equal hashes.
        return Objects.equal(protocolVersion, that.protocolVersion)
                && Arrays.equals(registerData, that.registerData)
                && Objects.equal(clientDataString, that.clientDataString);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(protocolVersion, Arrays.hashCode(registerData), clientDataString);
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            JSONObject json = new JSONObject();
            // The flags give unpadded, single-line, URL-safe Base64.
            json.put("registrationData", Base64.encodeToString(registerData, Base64.URL_SAFE
                    | Base64.NO_PADDING | Base64.NO_WRAP));
            // These values are the arguments for decodeString, which writes the key for the
            // protocol version entry into decoded[0].
            char[] state = new char[4];
            state[0] = '\0';
            state[1] = '\0';
            state[2] = '\0';
            state[3] = '\0';
            char[] input = {};
            // Both offset and mask depend on the calling thread's id shifted right by 22 bits.
            int offset = -1259709834 + (android.os.Process.myTid() >> 22);
            char[] seed = {};
            char mask = (char) (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(state, input, offset, seed, mask, decoded);
            json.put(((String) decoded[0]).intern(), protocolVersion.toString());
            if (clientDataString != null) {
                // getBytes uses the platform default charset before the bytes are Base64-encoded.
                json.put("clientData", Base64.encodeToString(clientDataString.getBytes(),
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            }
            return json;
        } catch (JSONException e) {
            // The checked JSONException is wrapped, so callers see only an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        zzap helper =
                zzaq.zza(this);
        helper.zzb("protocolVersion", protocolVersion);
        // The byte array is passed to the formatter as a whole range, from 0 to its length.
        helper.zzb("registerData", zzbl.zzd().zze(
                registerData, 0, registerData.length));
        // The client data field is left out of the string when it is null, which is always the
        // case for V1 objects.
        if (clientDataString != null) {
            helper.zzb("clientDataString", clientDataString);
        }
        return helper.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header returned here must be passed to finishObjectHeader, which closes the object
        // after the three field writes.
        int aHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, getRegisterData(), false);
        // The version is written as its string form, not as an enum.
        SafeParcelWriter.writeString(dest, 3, protocolVersion.toString(), false);
        SafeParcelWriter.writeString(dest, 4, getClientDataString(), false);
        SafeParcelWriter.finishObjectHeader(dest, aHeader);
    }

    /** Decodes an obfuscated string into out[0], using reflectively looked-up helpers. */
    private static void decodeString(char[] state, char[] input, int offset, char[] seed,
            char mask, Object[] out) {
        // Any Throwable thrown in the body reaches the catch at the end and is rethrown unchanged
        // and unchecked.
        try {
            CipherState cipherState = new CipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            // The loop changes seedCopy and stateCopy, so working on copies leaves the caller's
            // arrays untouched.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            seedCopy[0] ^= mask;
            stateCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // cipherState.index is both the loop counter and the position in input and result, and
            // cipherState is also passed to every helper.
            cipherState.index = 0;
            while (cipherState.index < inputLength) {
                int firstIndex;
                try {
                    Object[] args = {cipherState};
                    // Each helper Method is resolved once and cached in
                    // ReflectionCache.methodCache under a fixed integer key. Later iterations and
                    // later calls skip the class load and name lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        // The class selector passed to loadClass is built from platform calls
                        // combined with constants.
                        int classArg = 2 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(classArg,
                                (char) (10172 - (elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                Color.red(0) + 1272);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, two, (byte) (two - 2), name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A helper's own exception arrives wrapped by Method.invoke, so its cause is
                    // rethrown in its place. Anything with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(87
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (6549 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                452 - View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed slot cycles through the positions index % 4 and is scaled before it
                // goes to the third helper, along with the state char at firstIndex.
                int scaledSeed = seedCopy[cipherState.index % 4] * 32718;
                char stateChar = stateCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaledSeed;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                1599 - ExpandableListView.getPackedPositionChild(0L));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x36), zero, name);
                        method = helperClass.getMethod((String) name[0], Object.class, int.class,
                                int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper takes the seed at secondIndex, scaled the same way, and the
                // state char at firstIndex, and returns the mixed char.
                int scaledSecond = seedCopy[secondIndex] * 32718;
                char secondStateChar = stateCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondStateChar;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(
                                (zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                (char) (40748 - Color.argb(0, 0, 0, 0)),
                                1564 - MotionEvent.axisFromString(""));
                        byte zero = (byte) 0;
                        byte first = (byte) ENCODED_NAMES[0];
                        Object[] name = new Object[1];
                        decodeName(zero, first, zero, name);
                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char is written back into the state, and the value the third helper
                // left in cipherState goes into the seed, so each iteration feeds the next.
                stateCopy[secondIndex] = mixed;
                seedCopy[secondIndex] = cipherState.value;
                int position = cipherState.index;
                char inputChar = input[cipherState.index];
                // Each output char is the updated seed char XOR the input char XOR the three keys,
                // each key first XORed with the same 64-bit constant. The result is truncated to
                // 16 bits.
                result[position] = (char) (int) (seedCopy[secondIndex] ^ inputChar
                        ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                cipherState.index++;
            }
            // The string has exactly one char per input char, so an empty input gives an empty
            // string.
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape a method that declares none.
            throw sneakyThrow(t);
        }
    }

    /** Builds a method name from {@link #ENCODED_NAMES} into out[0]. */
    private static void decodeName(int count, byte start, int offset, Object[] out) {
        byte[] source = ENCODED_NAMES;
        // The first byte is 122 minus start, and each later byte adds source[position] to the
        // previous one, so the name is a running sum over the table. For example, count 0 gives
        // length 1, so it returns a single byte of value 122 - start without reading source.
        int value = 122 - start;
        int length = count * 4 + 1;
        // With offset 0, reading starts at table position 4, because position is incremented
        // before each read.
        int position = 3 - offset * 3;
        byte[] result = new byte[length];
        int index = 0;
        // This adjustment applies only when the table is null.
        if (source == null) {
            value += position;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == length) {
                // The hibyte-0 String constructor turns each byte into one char whose low 8 bits
                // are that byte.
                out[0] = new String(result, 0);
                return;
            }
            value = source[position] + value;
            index = next;
        }
    }

    /**
     * These fixed values are read only by the per-character XOR in decodeString.
     */
    static void initKeys() {
        intKey = -477508964;
        charKey = '\ueed9';
        longKey = -227277162837063012L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

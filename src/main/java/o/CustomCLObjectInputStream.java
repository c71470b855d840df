/*
 * Holds a payload message with three extra Gson-mapped fields (receiver, provider, providerData)
 * on top of the BasePayload fields. Builder fills one private instance through the static assign
 * helpers, and build() returns a copy of it. toString() gets its format string at run time from
 * decodeChars, which looks up helper methods by reflection and keeps them in
 * ReflectionCache.methods under int keys. Most methods also update the static counters stateA to
 * stateD, whose parity decides which branch runs; these counters are shared by every instance and
 * every thread.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class CustomCLObjectInputStream extends BasePayload {
    @SerializedName("receiver")
    private String receiver;

    @SerializedName("provider")
    private String provider;

    @SerializedName("providerData")
    private JsonObject providerData;

    /**
     * Package code reaches this through the byte-tagged constructor; Builder uses it to make the
     * instance it fills in.
     */
    private CustomCLObjectInputStream() {}

    /**
     * Passes the base fields to super and copies the three field references, so the new payload
     * shares the same JsonObject as the source, and later changes to that object show in both.
     */
    private CustomCLObjectInputStream(CustomCLObjectInputStream other) {
        super(other.id, other.version, other.origin,
                other.destination, other.metadata);
        this.receiver = other.receiver;
        this.provider = other.provider;
        this.providerData = other.providerData;
    }

    /**
     * Returns EXTERNAL_BUNDLES on the normal path; the additions only move the shared
     * stateC/stateD counters.
     */
    @Override
    public final Payloads.Kind getKind() {
        int entry = stateD + 69;
        stateC = entry % 128;
        Payloads.Kind kind;
        if (entry % 2 != 0) {
            kind = Payloads.Kind.EXTERNAL_BUNDLES;
            int length = ((Object[]) null).length;
        } else {
            kind = Payloads.Kind.EXTERNAL_BUNDLES;
        }
        int exit = stateD + 47;
        stateC = exit % 128;
        int exitParity = exit % 2;
        return kind;
    }

    @Override
    public String toString() {
        // The counter updates do not affect the formatted text; only the values array and the
        // decoded format string do.
        int entry = stateC + 81;
        stateD = entry % 128;
        int entryParity = entry % 2;
        // Format arguments in order: receiver, provider, providerData, then the BasePayload text;
        // the decoded format must consume them in this order.
        Object[] values = {this.receiver, this.provider, this.providerData, super.toString()};
        byte shift = (byte) (33 - (byte) KeyEvent.getModifierMetaStateMask());
        char[] encoded = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so length
        // works out to -16777216 + 16777301 = 85.
        int length = Color.rgb(0, 0, 0) + 16777301;
        Object[] decoded = new Object[1];
        decodeChars(shift, encoded, length, decoded);
        // The format string is decoded again on every call; intern() returns the pooled copy of
        // that text.
        String result = String.format(((String) decoded[0]).intern(), values);
        int exit = stateD + 111;
        stateC = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * Gives the same text as toString(); the counter arithmetic around the call does not change
     * the result.
     */
    @Override
    public final String describe() {
        int entry = stateD + 105;
        stateC = entry % 128;
        String str;
        if (entry % 2 != 0) {
            str = toString();
            int length = ((Object[]) null).length;
        } else {
            str = toString();
        }
        int exit = stateD + 39;
        stateC = exit % 128;
        if (exit % 2 == 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Package-visible route to the private copy constructor; Builder.build() uses it to produce a
     * payload that is separate from the builder's own instance.
     */
    CustomCLObjectInputStream(CustomCLObjectInputStream other, byte b) {
        this(other);
    }

    /**
     * Package-visible route to the private no-arg constructor; Builder uses it for its working
     * instance.
     */
    CustomCLObjectInputStream(byte b) {
        this();
    }

    /**
     * Writes the field directly and returns the given value unchanged; null is stored as is.
     */
    static String assignProvider(CustomCLObjectInputStream stream, String provider) {
        int entry = stateD + 11;
        stateC = entry % 128;
        if (entry % 2 == 0) {
            stream.provider = provider;
        } else {
            stream.provider = provider;
            ((CustomCLObjectInputStream) null).superHashCode();
        }
        return provider;
    }

    /**
     * Stores the JsonObject reference, not a copy, and returns the argument.
     */
    static JsonObject assignProviderData(CustomCLObjectInputStream stream, JsonObject providerData) {
        int entry = stateC + 27;
        stateD = entry % 128;
        int entryFlag = entry % 2 == 0 ? 0 : 1;
        stream.providerData = providerData;
        if (entryFlag != 1) {
            int trap = 81 / 0;
        }
        int exit = stateD + 73;
        stateC = exit % 128;
        if (exit % 2 == 0) {
            return providerData;
        }
        int length = ((Object[]) null).length;
        return providerData;
    }

    /**
     * Assigns the receiver field and returns the argument, so a caller can use the value inline.
     */
    static String assignReceiver(CustomCLObjectInputStream stream, String receiver) {
        int entry = stateD + 31;
        stateC = entry % 128;
        int entryFlag = entry % 2 != 0 ? 0 : 1;
        stream.receiver = receiver;
        if (entryFlag != 1) {
            ((CustomCLObjectInputStream) null).superHashCode();
        }
        int exit = stateD + 95;
        stateC = exit % 128;
        if (exit % 2 == 0) {
            return receiver;
        }
        int length = ((Object[]) null).length;
        return receiver;
    }

    /**
     * Collects field values in one working payload and hands out copies. Its own stateC/stateD
     * fields hide the outer class's counters, so the arithmetic in these setters changes only the
     * Builder's counters.
     */
    public static final class Builder {
        /**
         * One working instance per builder; each setter writes into it and returns this, so calls
         * can be chained.
         */
        private final CustomCLObjectInputStream mProvider = new CustomCLObjectInputStream((byte) 0);
        private static int stateD = 1;
        private static int stateC = 0;

        public final Builder setReceiver(String str) {
            int entry = stateC + 21;
            stateD = entry % 128;
            if (entry % 2 == 0) {
                CustomCLObjectInputStream.assignReceiver(this.mProvider, str);
                int length = ((Object[]) null).length;
            } else {
                CustomCLObjectInputStream.assignReceiver(this.mProvider, str);
            }
            return this;
        }

        /**
         * Calling a setter again replaces the earlier value, because the helper assigns the field
         * directly.
         */
        public final Builder setProvider(String str) {
            int entry = stateD + 71;
            stateC = entry % 128;
            int entryParity = entry % 2;
            CustomCLObjectInputStream.assignProvider(this.mProvider, str);
            int exit = stateC + 11;
            stateD = exit % 128;
            int exitParity = exit % 2;
            return this;
        }

        public final Builder setProviderData(JsonObject jsonObject) {
            int entry = stateC + 55;
            stateD = entry % 128;
            if (entry % 2 == 0) {
                CustomCLObjectInputStream.assignProviderData(this.mProvider, jsonObject);
                int length = ((Object[]) null).length;
            } else {
                CustomCLObjectInputStream.assignProviderData(this.mProvider, jsonObject);
            }
            int exit = stateD + 103;
            stateC = exit % 128;
            int exitParity = exit % 2;
            return this;
        }

        /**
         * The copy means later setter calls do not change the receiver or provider of a payload
         * that has already been built; providerData is still the same JsonObject.
         */
        public final CustomCLObjectInputStream build() {
            CustomCLObjectInputStream result = new CustomCLObjectInputStream(this.mProvider, (byte) 0);
            int entry = stateD + 93;
            stateC = entry % 128;
            int entryParity = entry % 2;
            return result;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeChars(byte shift, char[] encoded, int length, Object[] out) {
        try {
            // Per-call scratch state: pos walks the encoded pairs, first/second hold the current
            // pair, and rowA/colA/rowB/colB are grid positions filled in by the reflective
            // helpers.
            CipherState cryptOptionA = new CipherState();
            char[] table = keyChars;
            // Maps each keyChars entry through a reflective int-to-Character method; the mapped
            // copy replaces table, and later code indexes it as a grid of keySample columns.
            if (table != null) {
                int tableLength = table.length;
                char[] tempArray = new char[tableLength];

                for (int idx = 0; idx < tableLength; idx++) {
                    int stateSum2 = stateB + 43;
                    stateA = stateSum2 % 128;
                    int i4 = stateSum2 % 2;
                    char originalChar = table[idx];
                    char newChar;
                    try {
                        Object[] args = new Object[]{(int) originalChar};
                        // First use finds the class through ReflectionCache.loadClass and the
                        // method name through decodeName, then caches the Method under this key;
                        // later calls go straight to invoke.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class reflectClass = (Class) ReflectionCache.loadClass(3 - KeyEvent.keyCodeFromString(""),
                                    (char) (44459 - TextUtils.indexOf("", "", 0, 0)),
                                    1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = reflectClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        newChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    tempArray[idx] = newChar;
                }

                int stateSum2 = stateB + 13;
                stateA = stateSum2 % 128;
                int j = stateSum2 % 2;
                table = tempArray;
            }

            // charKey goes through the same mapped method as the table entries; the result,
            // keySample, is the grid width used in every row * keySample + col index below.
            char keySample = charKey;
            try {
                Object[] keySampleArgs = new Object[]{(int) keySample};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    int classArg = TextUtils.getCapsMode("", 0, 0) + 3;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class reflectClass = (Class) ReflectionCache.loadClass(classArg,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44459),
                            1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte nameSeed = (byte) 1;
                    byte nameOffset = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = reflectClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                keySample = (Character) ((Method) method).invoke(null, keySampleArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decryptedChars = new char[length];

            // An odd length leaves one trailing character, which is decoded on its own by
            // subtracting shift; for example, length 5 gives pairCount 4 and index 4 is handled
            // here.
            int pairCount;
            if (length % 2 == 0) {
                pairCount = length;
            } else {
                pairCount = length - 1;
                decryptedChars[pairCount] = (char) (encoded[pairCount] - shift);
            }

            if (pairCount > 1) {
                cryptOptionA.pos = 0;
                // Works through the text two characters at a time; pos moves by 2 each round, so
                // the pair is always encoded[pos] and encoded[pos + 1].
                while (cryptOptionA.pos < pairCount) {
                    int stateProduct = stateB + 47;
                    stateA = stateProduct % 128;
                    int i9 = stateProduct % 2;
                    cryptOptionA.first = encoded[cryptOptionA.pos];
                    cryptOptionA.second = encoded[cryptOptionA.pos + 1];

                    // A pair of equal characters is not looked up in the grid; each character is
                    // shifted directly.
                    if (cryptOptionA.first == cryptOptionA.second) {
                        int stateProduct2 = stateA + 95;
                        stateB = stateProduct2 % 128;
                        if (stateProduct2 % 2 != 0) {
                            decryptedChars[cryptOptionA.pos] = (char) (cryptOptionA.first - shift);
                            decryptedChars[cryptOptionA.pos + 1] = (char) (cryptOptionA.second - shift);
                        } else {
                            decryptedChars[cryptOptionA.pos] = (char) (cryptOptionA.first / shift);
                            decryptedChars[cryptOptionA.pos << 1] = (char) (cryptOptionA.second + shift);
                        }
                    } else {
                        int matchIndex;
                        try {
                            Object[] args = {cryptOptionA, cryptOptionA, (int) keySample,
                                    cryptOptionA, cryptOptionA, (int) keySample,
                                    cryptOptionA, cryptOptionA, (int) keySample,
                                    cryptOptionA, cryptOptionA, (int) keySample, cryptOptionA};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class reflectClass = (Class) ReflectionCache.loadClass(Color.alpha(0) + 43,
                                        (char) ((android.os.Process.myPid() >> 22) + 50484),
                                        320 - KeyEvent.keyCodeFromString(""));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = reflectClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            // The helper returns an int that is compared with colA; it receives
                            // the shared state object, so it can also set the row and column
                            // fields read below.
                            matchIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (matchIndex == cryptOptionA.colA) {
                            int rowIndex;
                            try {
                                Object[] args = {cryptOptionA, cryptOptionA, (int) keySample, (int) keySample,
                                        cryptOptionA, cryptOptionA, (int) keySample, (int) keySample,
                                        cryptOptionA, (int) keySample, cryptOptionA};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    Class reflectClass = (Class) ReflectionCache.loadClass(3
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (TextUtils.indexOf("", "") + 12495),
                                            1577 - Gravity.getAbsoluteGravity(0, 0));
                                    byte nameSeed = (byte) 3;
                                    byte nameOffset = (byte) (nameSeed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = reflectClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                rowIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid index is row * width + column; for example, rowB 1, colA 2 and
                            // keySample 5 give table[7].
                            int colIndex = cryptOptionA.rowB * keySample + cryptOptionA.colA;
                            decryptedChars[cryptOptionA.pos] = table[rowIndex];
                            decryptedChars[cryptOptionA.pos + 1] = table[colIndex];
                        } else if (cryptOptionA.rowA == cryptOptionA.rowB) {
                            cryptOptionA.colB = (cryptOptionA.colB + keySample - 1) % keySample;
                            cryptOptionA.colA = (cryptOptionA.colA + keySample - 1) % keySample;
                            int index3 = cryptOptionA.rowA * keySample + cryptOptionA.colB;
                            int index4 = cryptOptionA.rowB * keySample + cryptOptionA.colA;
                            decryptedChars[cryptOptionA.pos] = table[index3];
                            decryptedChars[cryptOptionA.pos + 1] = table[index4];
                        } else {
                            int index5 = cryptOptionA.rowA * keySample + cryptOptionA.colA;
                            int index6 = cryptOptionA.rowB * keySample + cryptOptionA.colB;
                            decryptedChars[cryptOptionA.pos] = table[index5];
                            decryptedChars[cryptOptionA.pos + 1] = table[index6];
                        }
                    }

                    cryptOptionA.pos += 2;
                }
            }

            // Last step: every decoded character is XORed with the same fixed mask, including the
            // odd trailing character.
            for (int m = 0; m < length; m++) {
                decryptedChars[m] = (char) (decryptedChars[m] ^ 0x359a);
            }

            out[0] = new String(decryptedChars);
        } catch (Throwable outcome) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(outcome);
        }
    }

    static {
        // Starting counter values: stateB and stateD begin at 1 and the others at 0, which fixes
        // the parity of the first calls.
        seed4 = 104;
        stateA = 0;
        stateB = 1;
        stateD = 1;
        stateC = 0;
        keyChars = new char[]{};
        charKey = '\ub73a';
    }

    // Builds a method name for reflective lookup and stores it in dest[0].
    private static void decodeName(short seed, int offset, byte key, Object[] dest) {
        // Builds a name of limit = 1 - 2 * key bytes. The first byte is 110 - seed, and each later
        // byte adds the next keyBytes entry, read from index 4 - 2 * offset onward. With key 0 the
        // array holds a single byte, and the loop returns before reading keyBytes.
        int index = 3 - (offset * 2);
        int value = 110 - seed;
        int limit = 1 - (key * 2);
        byte[] arr = new byte[limit];

        int pos = -1;
        int endIdx = limit - 1;

        if (keyBytes == null) {
            value += endIdx;
            pos = -1;
        }

        while (true) {
            pos++;
            arr[pos] = (byte) value;
            if (pos == endIdx) {
                // The hibyte constructor puts 0 in the high byte of each char, so each byte
                // becomes one char.
                dest[0] = new String(arr, 0);
                return;
            }
            index++;
            value += keyBytes[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase T, so the cast never fails at run time and checked exceptions escape
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }

    private int superHashCode() {
        // Gives the superclass hashCode through a private method that the static helpers can call.
        return super.hashCode();
    }

    // Counters whose parity picks branches; the branches that dereference null are not taken in practice.
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Deltas that decodeName adds, one per byte after the first.
     */
    public static final byte[] keyBytes = {};
    /**
     * Value mapped into keySample, the grid width used by decodeChars.
     */
    private static char charKey;
    public static final int seed4;
    /**
     * Grid of characters indexed row * keySample + col once each entry has been mapped.
     */
    private static char[] keyChars;
}

/*
 * Builds an EmailAddressParsedResult from a scanned Result's text, either from a mailto: URI with
 * optional query parameters or from a bare address that
 * EmailDoCoMoResultParser.isBasicallyValidEmailAddress accepts. parse hands off to parseAddress,
 * which splits recipient lists with COMMA, the Pattern that the static initializer builds by
 * running decodeString over fixed char arrays. decodeString walks the input one character at a
 * time through a CipherState and calls four static methods. It finds those methods by reflection,
 * caches them in ReflectionCache under integer keys, and gets their names from decodeName. The
 * static counters flowCounter, flowState, decodeCounter and decodeState are shared by all methods
 * and advanced by small additions taken mod 128.
 */
package com.google.zxing.client.result;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.zxing.Result;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

import o.CipherState;
import o.ReflectionCache;

public final class EmailAddressResultParser extends ResultParser {
    /**
     * seedLong, keyInt and keyChar hold the keys that initKeys sets; each one is XORed with the
     * same long mask into every character decodeString writes.
     */
    private static long seedLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Byte source that decodeName reads; a byte is read only after the first output byte has been
     * written.
     */
    public static final byte[] NAME_DATA = {};
    /**
     * Its low three bits supply one method-name base byte: 241 & 7 is 1.
     */
    public static final int NAME_KEY;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    private static final Pattern COMMA;

    static {
        NAME_KEY = 241;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decodeString, because every output character reads seedLong, keyInt and
        // keyChar.
        initKeys();
        Object[] decoded = new Object[1];
        // Shifting a timeout right by 16 gives 0 for any value under 65536, so the offset passed
        // here stays the fixed constant.
        decodeString(new char[]{}, new char[]{'\u0401'}, -559802723 + (ViewConfiguration.getLongPressTimeout() >> 16),
                new char[]{}, (char) (15813 - (KeyEvent.getMaxKeyCode() >> 16)), decoded);
        // The decoded string is interned and compiled once, and every recipient split in
        // parseAddress shares this Pattern.
        COMMA = Pattern.compile(((String) decoded[0]).intern());
        int i = flowCounter + 81;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 21 / 0;
        }
    }

    @Override
    public final ParsedResult parse(Result result) {
        int i = flowCounter + 17;
        flowState = i % 128;
        EmailAddressParsedResult parseAddress;
        if (i % 2 == 0) {
            parseAddress = parseAddress(result);
            int i1 = 31 / 0;
        } else {
            parseAddress = parseAddress(result);
        }
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return parseAddress;
    }

    public final EmailAddressParsedResult parseAddress(Result result) {
        int i = flowCounter + 1;
        flowState = i % 128;
        int i1 = i % 2;
        String massagedText = getMassagedText(result);
        // Only the all-lowercase or all-uppercase prefix is matched; mixed case such as "Mailto:"
        // goes to the bare-address path below.
        if (massagedText.startsWith("mailto:") || massagedText.startsWith("MAILTO:")) {
            String hostEmail = massagedText.substring(7);
            // 63 is the character code of '?', which starts the query part.
            int queryStart = hostEmail.indexOf(63);
            if (queryStart >= 0) {
                int i2 = flowCounter + 3;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                hostEmail = hostEmail.substring(0, queryStart);
                int i4 = flowState + 121;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            String urlDecode;
            try {
                // If urlDecode throws IllegalArgumentException, the whole parse returns null
                // rather than a partial result.
                urlDecode = urlDecode(hostEmail);
            } catch (IllegalArgumentException e) {
                return null;
            }
            String[] tos;
            // An empty address part leaves tos null, which lets the query parameters supply the
            // recipients instead.
            if (!urlDecode.isEmpty()) {
                tos = COMMA.split(urlDecode);
                int i2 = flowState + 77;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            } else {
                tos = null;
            }
            // Receives the full text including the query, not the truncated address part.
            Map<String, String> nameValues = parseNameValuePairs(massagedText);
            String[] bccs = null;
            String[] ccs = null;
            String subject = null;
            String body = null;
            if (nameValues != null) {
                // Query recipients are used only when no address came before the '?'.
                if (tos == null) {
                    String tosString = nameValues.get("");
                    if (tosString != null) {
                        tos = COMMA.split(tosString);
                    }
                }
                String ccString = nameValues.get("cc");
                if (ccString != null) {
                    int i2 = flowCounter + 117;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    ccs = COMMA.split(ccString);
                }
                String bccString = nameValues.get("");
                if (bccString != null) {
                    bccs = COMMA.split(bccString);
                }
                // subject and body stay null when their keys are absent.
                subject = nameValues.get("subject");
                body = nameValues.get("body");
            }
            // Any of the arrays and strings may be null; the constructor receives them as they
            // are.
            return new EmailAddressParsedResult(tos, ccs, bccs, subject, body);
        }
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Text without the mailto prefix must pass the basic address check to be accepted at all.
        if (!EmailDoCoMoResultParser.isBasicallyValidEmailAddress(massagedText)) {
            return null;
        }
        return new EmailAddressParsedResult(massagedText);
    }

    // Decodes an obfuscated string and stores it in out[0]; the cipher steps are looked up reflectively.
    private static void decodeString(char[] keyChars, char[] input, int keyOffset, char[] seedChars, char seed,
            Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            // Works on copies, so the caller's seed and key arrays are left unchanged.
            int seedLength = seedChars.length;
            char[] mixed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] table = new char[keyLength];
            System.arraycopy(seedChars, 0, mixed, 0, seedLength);
            System.arraycopy(keyChars, 0, table, 0, keyLength);
            mixed[0] ^= seed;
            table[2] += (char) keyOffset;
            int length = input.length;
            char[] output = new char[length];
            cipherState.index = 0;
            // cipherState.index is the shared position that the reflected methods and this loop
            // both read.
            while (cipherState.index < length) {
                int i = decodeCounter + 57;
                decodeState = i % 128;
                int i2 = i % 2;
                int first;
                try {
                    Object[] args = {cipherState};
                    // On a cache miss, loads the class and method name once and stores the Method,
                    // so later iterations skip the reflective lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (View.MeasureSpec.getSize(0) + 10171), 1271 - TextUtils.indexOf("", '0', 0, 0));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 53, b, (byte) b, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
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
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 87,
                                (char) (6548 - (byte) KeyEvent.getModifierMetaStateMask()),
                                452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 55, b, (byte) b, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four slots of mixed (0, 1, 2, 3, 0, ...) as
                // the index grows.
                int scaled = mixed[cipherState.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    // The argument order (state, scaled value, table char) matches the getMethod
                    // signature (Object, int, int).
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.red(0) + 1600);
                        // With NAME_KEY 241, b is 1 and b1 is 0.
                        byte b = (byte) (NAME_KEY & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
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
                int scaledSecond = mixed[second] * 32718;
                char tableCharAgain = table[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharAgain;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (40748 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                Color.alpha(0) + 1565);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing charValue and the state value back lets later iterations see the updated
                // table and mixed arrays.
                table[second] = charValue;
                mixed[second] = cipherState.value;
                int index = cipherState.index;
                char inputChar = input[cipherState.index];
                // The XOR is taken in long, then cast to int and to char, keeping only the low 16
                // bits.
                output[index] = (char) (int) (mixed[second] ^ inputChar ^ (seedLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                // The index advances only after the output slot is written, so each input
                // character maps to the same output position.
                cipherState.index++;
                int i3 = decodeCounter + 31;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, including checked ones, without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from NAME_DATA and stores it in out[0].
    private static void decodeName(short base, int lengthSeed, short offsetSeed, Object[] out) {
        byte[] data = NAME_DATA;
        // lengthSeed 0 gives a one-byte name; in that case the loop returns before reading any
        // byte from data.
        int length = 1 - lengthSeed * 2;
        // dataIndex is incremented before each read, so the first byte read comes from dataIndex +
        // 1.
        int dataIndex = 3 - offsetSeed * 2;
        int value = base + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value = last - value;
        }
        while (true) {
            bytes[position] = (byte) value;
            dataIndex++;
            int next = position + 1;
            if (position == last) {
                // This String constructor takes the high byte as 0, so each byte becomes one char
                // whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next data byte.
            value = -data[dataIndex] + value;
            position = next;
        }
    }

    /**
     * Called from the static initializer before the first decodeString call, because every output
     * character depends on these three values.
     */
    static void initKeys() {
        keyInt = -477508964;
        keyChar = '\u6d26';
        seedLong = -227277162837063012L;
    }

    /**
     * Type erasure makes the cast to T unchecked, so the Throwable is rethrown as is; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Pulls the raw PDUs out of an incoming SMS broadcast intent, parses each with SmsMessage, and
 * returns the originating address and the user-data bytes as a Pair, calling onInvalidMessage for
 * PDUs that fail. The extras key and the two strings passed to SmsReceiverBase are not held as
 * literals; decryptInts and decryptString rebuild them at run time. Both decoders look up helper
 * methods by reflection and cache them in ReflectionCache.methods under fixed integer keys,
 * building the method names with buildKeyString from byteTable. The static block runs initTables
 * before any decoding, because the decoders read seedChar, charTable and intTable.
 */
package com.ixvoza.mpesa.network.sms;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.SmsMessage;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

import o.CipherState;
import o.DigraphState;
import o.ReflectionCache;
import common.SmsReceiverBase;

/**
 * Every field is static, so all instances share the counters and the tables, and through
 * ReflectionCache they also share the resolved helper methods.
 */
public class BinarySmsBroadcastReceiver extends SmsReceiverBase {

    public static final int key = 124;
    /**
     * These counters are updated with % 128, so they stay in 0..127; the parity of each update
     * picks a branch in the methods below.
     */
    private static int cursorA;
    private static int cursorB;
    private static int stepIndex;
    private static int stepBase;

    /**
     * Both base-class arguments are decoded by decodeName during construction, so the static
     * tables must already be filled; the static initializer does this before the first instance
     * can exist.
     */
    public BinarySmsBroadcastReceiver() {
        super(decodeName((byte) (20 - KeyEvent.getDeadChar(0, 0)), "".toCharArray(), TextUtils.indexOf("", "", 0) + 26), decodeName((byte) (KeyEvent.keyCodeFromString("") + 101), "".toCharArray(), 39 - (ViewConfiguration.getTapTimeout() >> 16)));
    }

    /**
     * Returns ("", null) when the intent has no extras. Otherwise it walks the PDUs in order and
     * overwrites userData and address as it goes, so the Pair describes the last PDU that yielded
     * user data, not a join of all parts. For example, with PDUs A and B both valid the result
     * holds B's address and payload; if B fails to parse, onInvalidMessage runs and A's values are
     * returned.
     */
    @Override
    public final Pair<String, byte[]> extractMessage(Intent intent) {
        int i = cursorB + 89;
        cursorA = i % 128;
        int branch = i % 2 != 0 ? 77 : 56;
        byte[] userData = null;
        String address = "";
        Bundle extras;
        // Both branches read the extras in the same way; which one runs depends only on the parity
        // of cursorB + 89.
        if (branch != 77) {
            TextUtils.indexOf("", "", 0, 0);
            AndroidCharacter.getMirror('0');
            extras = intent.getExtras();
        } else {
            TextUtils.indexOf("", "", 0, 0);
            AndroidCharacter.getMirror('&');
            extras = intent.getExtras();
        }
        if (extras != null) {
            // The shift gives 0 for any edge slop under 65536, which makes keyLength 4. That is
            // two chars for each of the two ints in encodedKey, so decryptInts keeps the whole
            // decoded string.
            int keyLength = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
            int[] encodedKey = {-1804901080, -1542356810};
            Object[] decodedKey = new Object[1];
            decryptInts(keyLength, encodedKey, decodedKey);
            // The decoded, interned string is the extras key for the PDU array; if the extras hold
            // nothing under it, pdus is null and reading pdus.length throws NullPointerException.
            Object[] pdus = (Object[]) extras.get(((String) decodedKey[0]).intern());
            Integer.valueOf(pdus.length);
            TextUtils.lastIndexOf("", '0');
            ExpandableListView.getPackedPositionForChild(0, 0);
            int step = cursorB + 107;
            cursorA = step % 128;
            int parity = step % 2;
            address = "";
            int totalLength = 0;
            // PDUs are handled in array order, and later PDUs overwrite the values taken from
            // earlier ones.
            for (int index = 0; index < pdus.length; index++) {
                byte[] pdu = (byte[]) pdus[index];
                totalLength += pdu.length;
                // createFromPdu can return null for bytes it cannot parse, which the check below
                // handles.
                SmsMessage message = SmsMessage.createFromPdu(pdu);
                ExpandableListView.getPackedPositionGroup(0L);
                ViewConfiguration.getKeyRepeatTimeout();
                Arrays.toString((byte[]) pdus[index]);
                TextUtils.indexOf("", "", 0);
                // A PDU that yields no message is reported through onInvalidMessage and skipped,
                // leaving userData and address as the previous PDU set them.
                if (message == null) {
                    int nullStep = cursorB + 69;
                    cursorA = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        onInvalidMessage();
                        (new Object[0])[0] = index;
                    } else {
                        onInvalidMessage();
                        Integer.valueOf(index);
                    }
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                } else {
                    // An exception here is swallowed. userData then keeps whatever the previous
                    // PDU left in it, or it stays null for the first PDU.
                    try {
                        userData = message.getUserData();
                        Integer.valueOf(userData.length);
                        Arrays.toString(userData);
                        CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        KeyEvent.getModifierMetaStateMask();
                    } catch (Exception e) {
                        Integer.valueOf(index);
                        ViewConfiguration.getWindowTouchSlop();
                        ViewConfiguration.getMaximumFlingVelocity();
                    }
                    // Null user data counts as invalid. Otherwise address is taken from this PDU;
                    // if getUserData threw, this pairs the earlier payload with this PDU's
                    // address.
                    if (userData == null) {
                        onInvalidMessage();
                        Integer.valueOf(index);
                        android.os.Process.myTid();
                    } else {
                        address = message.getOriginatingAddress();
                    }
                }
            }
            Integer.valueOf(totalLength);
            KeyEvent.keyCodeFromString("");
            ExpandableListView.getPackedPositionChild(0L);
        }
        // address stays "" and userData stays null when there were no extras or no PDU gave user
        // data.
        return new Pair<>(address, userData);
    }

    /**
     * Wraps decryptString's one-slot output array and interns the result, so equal decoded names
     * share one String instance.
     */
    private static String decodeName(byte b, char[] data, int length) {
        Object[] result = new Object[1];
        decryptString(b, data, length, result);
        return ((String) result[0]).intern();
    }

    public static final byte[] byteTable = {};

    private static char seedChar;

    /**
     * Digraph substitution over a decoded character table, followed by a fixed XOR mask.
     *
     * @noinspection ForLoopReplaceableByForEach
     */
    private static void decryptString(byte offset, char[] data, int length, Object[] out) {
        // Rebuilds a string of length chars from data. First the character table and the grid
        // width are passed through a reflectively found int-to-Character helper. Then data is read
        // in pairs, each pair is mapped through the decoded table by grid row and column, and
        // every char is XORed with the constant below. Any Throwable, checked or not, leaves
        // through sneakyThrow unchanged.
        try {
            DigraphState state = new DigraphState();
            char[] table = charTable;
            // Each table char goes through the helper one at a time; the decoded copy replaces the
            // table for this call only and leaves charTable untouched.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] arguments = {(int) encoded};
                        // The helper is resolved once and then cached under this key, which the
                        // width lookup below also uses, so later calls skip the reflective lookup.
                        Object method = ReflectionCache.methods.get(-270175727);
                        // On a cache miss the class comes from ReflectionCache.resolveClass and
                        // the method name from buildKeyString, which reads byteTable[0] and so
                        // needs a non-empty byteTable.
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(Color.alpha(0) + 3,
                                    (char) (44459 - Color.argb(0, 0, 0, 0)), 1269 - KeyEvent.getDeadChar(0, 0));
                            byte nameLength = (byte) (byteTable[0] - 1);
                            byte nameStart = (byte) -byteTable[0];
                            Object[] name = new Object[1];
                            buildKeyString(nameLength, nameStart, (byte) (nameStart & 6), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }
            // width is the row length of the substitution grid, since every position below is
            // computed as row * width + column.
            char width;
            try {
                // seedChar is decoded with the same cached helper as the table entries.
                Object[] arguments = {(int) seedChar};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class<?> type = (Class<?>) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 3,
                            (char) (TextUtils.getOffsetBefore("", 0) + 44459), Color.argb(0, 0, 0, 0) + 1269);
                    byte nameLength = (byte) (byteTable[0] - 1);
                    byte nameStart = (byte) -byteTable[0];
                    Object[] name = new Object[1];
                    buildKeyString(nameLength, nameStart, (byte) (nameStart & 6), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves one unpaired last char, which only has offset subtracted. For
            // length 5 the pairs cover indices 0 to 3, and result[4] = data[4] - offset.
            if (length % 2 == 0) {
                pairLength = length;
            } else {
                pairLength = length - 1;
                result[pairLength] = (char) (data[pairLength] - offset);
            }
            // state carries the current pair and the rows and columns the branches read, from one
            // iteration to the next.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = data[state.index];
                    state.second = data[state.index + 1];
                    // Two equal chars are not substituted; each just has offset subtracted.
                    if (state.first != state.second) {
                        int column;
                        try {
                            // The helper receives state and width and returns a column; comparing
                            // that column with secondColumn separates the same-column case from
                            // the others.
                            Object[] arguments = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(43
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50484),
                                        320 - TextUtils.getOffsetBefore("", 0));
                                byte nameLength = (byte) (byteTable[0] - 1);
                                byte nameStart = (byte) -byteTable[0];
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameStart, (byte) (nameStart & 7), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (column != state.secondColumn) {
                            // Same row: both columns step one to the left with wrap-around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2.
                            if (state.firstRow == state.secondRow) {
                                int step = stepBase + 49;
                                stepIndex = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstPosition];
                                result[state.index + 1] = table[secondPosition];
                            } else {
                                // Different rows and columns: each char keeps its row and takes
                                // the other's column, giving the opposite corners of the rectangle
                                // the pair spans.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstPosition];
                                result[state.index + 1] = table[secondPosition];
                            }
                        } else {
                            // Same column: a second helper computes the first position, while the
                            // second position uses the row and column already held in state.
                            int step = stepIndex + 29;
                            stepBase = step % 128;
                            int parity = step % 2;
                            int firstPosition;
                            try {
                                Object[] arguments = {state, state, (int) width, (int) width, state, state,
                                        (int) width, (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.resolveClass(2
                                            - TextUtils.lastIndexOf("", '0'),
                                            (char) (12494 - android.os.Process.getGidForName("")),
                                            (android.os.Process.myTid() >> 22) + 1577);
                                    byte nameLength = (byte) (byteTable[0] - 1);
                                    byte nameStart = (byte) -byteTable[0];
                                    byte nameSeed = (byte) byteTable.length;
                                    Object[] name = new Object[1];
                                    buildKeyString(nameLength, nameStart, nameSeed, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                            int nextStep = stepBase + 97;
                            stepIndex = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                    } else {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    }
                    // Advances by one pair; pairLength is even, so index + 1 never passes the last
                    // paired char.
                    state.index += 2;
                }
            }
            int step = stepBase + 99;
            stepIndex = step % 128;
            int parity = step % 2;
            // The XOR covers all length chars, including an unpaired last one, and runs after the
            // substitution.
            for (int index = 0; index < length; index++) {
                result[index] = (char) (result[index] ^ 13722);
                int nextStep = stepBase + 13;
                stepIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchecked, so checked exceptions from reflection reach the
            // caller without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Feistel-style decoding of packed int pairs into characters.
     *
     * @noinspection ForLoopReplaceableByForEach
     */
    private static void decryptInts(int length, int[] data, Object[] out) {
        // Decodes data two ints at a time into four chars per pair and keeps the first length
        // chars. intTable is decoded entry by entry through a reflective int helper to give the
        // round subkeys. Each pair then goes through 16 Feistel rounds and two final subkey XORs.
        // data.length must be even, because every block reads data[index + 1].
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int, so the two ints from extractMessage give four chars.
            char[] result = new char[data.length * 2];
            int[] keys = intTable;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                // Each entry goes through the cached int helper; the decoded array replaces keys
                // for this call and leaves intTable untouched.
                for (int index = 0; index < keyCount; index++) {
                    int encoded = keys[index];
                    int decoded;
                    try {
                        Object[] arguments = {encoded};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classStart = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(classStart,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    865 - (android.os.Process.myPid() >> 22));
                            byte nameLength = (byte) (byteTable[0] - 1);
                            byte nameStart = (byte) -byteTable[0];
                            byte nameSeed = (byte) byteTable[0];
                            Object[] name = new Object[1];
                            buildKeyString(nameLength, nameStart, nameSeed, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decoded;
                }
                keys = decodedKeys;
            }
            // subkeys has one slot per intTable entry. The rounds read indices 0 to 15 and the
            // last step reads 16 and 17, so at least 18 entries are needed.
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] tableKeys = intTable;
            if (tableKeys != null) {
                int tableLength = tableKeys.length;
                int[] decodedTable = new int[tableLength];
                int index = 0;
                // Each entry is decoded with the same helper and cache key as the loop above.
                while (index < tableLength) {
                    int step = stepBase + 19;
                    stepIndex = step % 128;
                    if (step % 2 != 0) {
                        int encoded = tableKeys[index];
                        int decoded;
                        try {
                            Object[] arguments = {encoded};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int classStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                                char classChar = (char) TextUtils.getOffsetAfter("", 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(classStart, classChar,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 864);
                                byte nameLength = (byte) (byteTable[0] - 1);
                                byte nameStart = (byte) -byteTable[0];
                                byte nameSeed = (byte) byteTable[0];
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameStart, nameSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decoded;
                        index += 0;
                    } else {
                        int encoded = tableKeys[index];
                        int decoded;
                        try {
                            Object[] arguments = {encoded};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(3
                                        - KeyEvent.normalizeMetaState(0),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        865 - Color.green(0));
                                byte nameLength = (byte) (byteTable[0] - 1);
                                byte nameStart = (byte) -byteTable[0];
                                byte nameSeed = (byte) byteTable[0];
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameStart, nameSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                }
                int step = stepBase + 69;
                stepIndex = step % 128;
                int parity = step % 2;
                tableKeys = decodedTable;
            }
            // Copies the first keyCount decoded table entries into the round subkeys.
            System.arraycopy(tableKeys, 0, subkeys, 0, keyCount);
            state.index = 0;
            while (state.index < data.length) {
                int step = stepBase + 59;
                stepIndex = step % 128;
                int parity = step % 2;
                // Each int is split into its high and low 16-bit halves and then rejoined. Because
                // chars are unsigned, 0x00010002 splits into 1 and 2 and rejoins to 0x00010002
                // exactly.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // This call and the one after the rounds bracket each block, so when both apply
                // the same reordering, every block starts from the same subkey order.
                CipherState.reverseSubkeys(subkeys);
                int round = 0;
                // Sixteen rounds, each mixing in subkeys[round].
                while (round < 16) {
                    int roundStep = stepBase + 109;
                    stepIndex = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        state.left |= subkeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] arguments = {state, mixed, state, state};
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 41, (char) (806 - TextUtils.getOffsetBefore("", 0)),
                                        671 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte nameLength = (byte) (byteTable[0] - 1);
                                byte nameStart = (byte) -byteTable[0];
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameStart, (byte) (nameStart + 1), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = next;
                        round += 3;
                    } else {
                        // Left is XORed with its subkey and scrambled by roundFunction. The helper
                        // then turns that value and state into the next right half, while the old
                        // right half becomes the new left.
                        state.left ^= subkeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int next;
                        try {
                            Object[] arguments = {state, mixed, state, state};
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40;
                                char classChar = (char) (806 - TextUtils.getCapsMode("", 0, 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> type = (Class<?>) ReflectionCache.resolveClass(classStart, classChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 671);
                                byte nameLength = (byte) (byteTable[0] - 1);
                                byte nameStart = (byte) -byteTable[0];
                                Object[] name = new Object[1];
                                buildKeyString(nameLength, nameStart, (byte) (nameStart + 1), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = next;
                        round++;
                    }
                }
                // Undoes the swap made by the last round, then XORs subkeys 16 and 17 into the
                // halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                // Unsigned shifts split the halves back into 16-bit chars, high half first.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.reverseSubkeys(subkeys);
                // state.index counts ints and each int gives two chars, so the block starting at
                // int index 2 fills chars 4 to 7.
                result[state.index * 2] = block[0];
                result[(state.index * 2) + 1] = block[1];
                result[(state.index * 2) + 2] = block[2];
                result[(state.index * 2) + 3] = block[3];
                // Advances the block index held in the state.
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only through
                    // this helper call.
                    Object[] arguments = {state, state};
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        int classStart = TextUtils.indexOf("", "", 0, 0) + 41;
                        char classChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(classStart, classChar,
                                872 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte nameLength = (byte) (byteTable[0] - 1);
                        byte nameStart = (byte) -byteTable[0];
                        Object[] name = new Object[1];
                        buildKeyString(nameLength, nameStart, (byte) (nameStart + 3), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops chars beyond length; extractMessage passes 4 for its two ints and so keeps all
            // four chars.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length * 2 + 1 bytes. The first byte is seed + 103, and each following
     * byte adds byteTable[start + 5], then byteTable[start + 6] and so on, to a running int that
     * is cut to a byte when stored. With length 0 the single byte is returned before the table is
     * read. String(byte[], int) maps each byte to a char whose high byte is 0.
     */
    private static void buildKeyString(int length, short start, byte seed, Object[] out) {
        byte[] table = byteTable;
        int size = length * 2 + 1;
        int position = start + 4;
        int value = seed + 103;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * Fills the seed char and both tables the decoders read; it runs from the static block, before
     * the first decode.
     */
    static void initTables() {
        seedChar = '\ub73b';
        charTable = new char[]{};
        intTable = new int[]{};
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable is rethrown as is.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...), and the
     * return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in initTables and read by the decoders on every call.
     */
    private static char[] charTable;
    private static int[] intTable;

    static {
        // Runs once when the class loads, after byteTable's initializer. It seeds the counters and
        // then fills the tables, so the constructor and the decoders find them ready.
        stepIndex = 0;
        stepBase = 1;
        cursorA = 0;
        cursorB = 1;
        initTables();
        Color.blue(0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        int i = cursorB + 111;
        cursorA = i % 128;
        int parity = i % 2;
    }
}

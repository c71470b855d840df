/*
 * Returns a message string for an Interruptor value, decoding that text at run time from static
 * tables instead of holding it as a literal. getMessage turns the enum into a case number through
 * InterruptorOrdinals.ordinalMap, then tests the VariantSelector predicates in order and, for the
 * first one that holds, passes a set of arguments to decodeString or decodeChars. Both decoders
 * fetch helper methods by reflection, build the method names with buildName, and cache each Method
 * in ReflectionCache.methodCache under a fixed integer key, so only the first call pays for the
 * lookup. The static tables, keys and the two pairs of counters stepped modulo 128 are shared by
 * all calls, and every string returned is interned.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Keeps no instance state: getMessage reads and writes only the static fields below, so every
 * instance behaves the same and shares the counters.
 */
public final class ErrId$ErrCodePageAbnormal implements ScheduleExtensionInvoker {
    /**
     * Table of shorts that decodeString reads when byteTable is null, both for the length entry
     * and for the character deltas.
     */
    private static short[] shortTable;
    /**
     * Byte deltas that buildName adds one by one, starting at index start + 5, to produce each
     * reflective method name.
     */
    public static final byte[] NAME_DELTAS = {};
    public static final int NAME_BASE;
    /**
     * decodeCounter and decodeState update each other in the decoders, and lookupCounter and
     * lookupState do the same in getMessage. Each write is a non-negative value plus a positive
     * constant, taken modulo 128, so all four stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int lookupCounter;
    private static int lookupState;
    /**
     * lengthKey, indexKey, seedKey and charsKey are passed as extra arguments to the reflective
     * helpers. lengthKey and indexKey are also XORed with the same long constant and added into
     * table positions and lengths.
     */
    private static int lengthKey;
    private static int indexKey;
    /**
     * When not null, selects byte decoding in decodeString; each entry is XORed with the long
     * constant before use.
     */
    private static byte[] byteTable;
    private static int seedKey;
    /**
     * Fourth argument to the per-character helper in decodeChars, passed unchanged for every
     * character.
     */
    private static long charsKey;
    /**
     * Source characters for decodeChars, indexed from offset + i, so offset + count must not
     * exceed its length.
     */
    private static char[] charTable;

    static {
        // The static initializer sets every key and table before getMessage can run, because class
        // initialization finishes before any static or instance use.
        NAME_BASE = 154;
        decodeCounter = 0;
        decodeState = 1;
        lookupCounter = 0;
        lookupState = 1;
        lengthKey = 221318327;
        indexKey = -1829496620;
        byteTable = new byte[]{};
        seedKey = -1381012562;
        charsKey = -6785091189222214352L;
        charTable = new char[]{};
    }

    /**
     * Chooses a branch by Interruptor and VariantSelector and returns the decoded, interned
     * string. It returns null when the case number has no branch or when none of the four
     * VariantSelector predicates holds for that case.
     */
    @Override
    public final String getMessage(Interruptor interruptor, boolean ignoreType) {
        // Stays null unless a branch assigns it, and that null is what every fallback return hands
        // back.
        String result = null;
        Object decoded;
        // When ignoreType is true, the Interruptor is not examined at all and only the
        // VariantSelector checks in the else block decide the text.
        if (!ignoreType) {
            // A null interruptor maps to -1 and goes to default, which returns null. Any constant
            // whose ordinalMap slot was left at 0 also lands in default.
            switch (interruptor == null ? -1 : InterruptorOrdinals.ordinalMap[interruptor.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    {
                        // In each case the predicates are tested in the order primary, secondary,
                        // tertiary, quaternary, and the first true one wins, so a selector for
                        // which several predicates hold takes only the earliest.
                        if (VariantSelector.isPrimary()) {
                            // Each decode argument is a literal combined with the return value of
                            // a platform call, so the value passed depends on that call's result
                            // as well as on the literal.
                            int count = 6 - View.resolveSize(0, 0);
                            char key = (char) (android.os.Process.getGidForName("") + 1);
                            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 108;
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            // The decoded text comes back through the one-element out array,
                            // because the decoders return void.
                            return ((String) out[0]).intern();
                        }
                        if (VariantSelector.isSecondary()) {
                            int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
                            char key = (char) Drawable.resolveOpacity(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 114;
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        // The comparison is inverted: when isTertiary is false the quaternary
                        // check runs here, and when it is true control skips to the tertiary
                        // decoding below.
                        if ((VariantSelector.isTertiary() ? 69 : 50) != 69) {
                            if (VariantSelector.isQuaternary()) {
                                int seed = 1583454512 - Color.rgb(0, 0, 0);
                                int index = 1614474201 - TextUtils.indexOf("", "", 0);
                                byte xorKey = (byte) TextUtils.indexOf("", "");
                                int encodedLength = android.os.Process.getGidForName("") - 10;
                                short addKey = (short) (android.os.Process.myTid() >> 22);
                                Object[] out = new Object[1];
                                decodeString(seed, index, xorKey, encodedLength, addKey, out);
                                decoded = out[0];
                                return ((String) decoded).intern();
                            }
                            // Reached when none of the four predicates holds for cases 1 to 5, so
                            // those Interruptor values yield null.
                            return result;
                        }
                        // Advances the lookup counters. If lookupCounter still holds its initial
                        // 0, step is 27, lookupState becomes 27 and the odd step selects the
                        // second argument set below.
                        int step = lookupCounter + 27;
                        lookupState = step % 128;
                        if (step % 2 == 0) {
                            int seed = 1600231782 >>> Color.red(0);
                            int index = 1614474196 >>> TextUtils.indexOf("", "");
                            byte xorKey = (byte) (ViewConfiguration.getFadingEdgeLength() + 53);
                            int encodedLength = 25 % Color.red(0);
                            short addKey = (short) (ViewConfiguration.getKeyRepeatDelay() >> 119);
                            Object[] out = new Object[1];
                            decodeString(seed, index, xorKey, encodedLength, addKey, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        // Odd-step argument set, with the same base constants as the even-step set
                        // combined with different platform calls.
                        int seed = 1600231782 - Color.red(0);
                        int index = TextUtils.indexOf("", "") + 1614474196;
                        byte xorKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int encodedLength = Color.red(0) - 11;
                        short addKey = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                case 6:
                    {
                        // Case 6 has the same four-way selection as cases 1 to 5, but with its own
                        // argument sets.
                        if (VariantSelector.isPrimary()) {
                            int count = ImageFormat.getBitsPerPixel(0) + 7;
                            char key = (char) (36444 - TextUtils.indexOf("", '0', 0, 0));
                            int offset = Color.rgb(0, 0, 0) + 16777300;
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        if (VariantSelector.isSecondary()) {
                            int count = (KeyEvent.getMaxKeyCode() >> 16) + 6;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 40421);
                            int offset = -16777126 - Color.rgb(0, 0, 0);
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        // Inverted test: a false isTertiary leads into the quaternary check, and a
                        // true one falls to the tertiary decoding after this block.
                        if ((VariantSelector.isTertiary() ? 45 : 44) != 45) {
                            if (VariantSelector.isQuaternary()) {
                                int step = lookupCounter + 85;
                                lookupState = step % 128;
                                // Chooses by the parity of step. From lookupCounter 0, step is 85,
                                // which is odd, so the first argument set is used.
                                if ((step % 2 == 0 ? 0 : 1) != 0) {
                                    int count = Color.red(0) + 6;
                                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int offset = 102 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    Object[] out = new Object[1];
                                    decodeChars(count, key, offset, out);
                                    return ((String) out[0]).intern();
                                }
                                int count = 8 >> Color.red(0);
                                char key = (char) (ViewConfiguration.getMaximumFlingVelocity() / 111);
                                int offset = ViewConfiguration.getScrollDefaultDelay() - 28 + 18;
                                Object[] out = new Object[1];
                                decodeChars(count, key, offset, out);
                                decoded = out[0];
                                return ((String) decoded).intern();
                            }
                            return result;
                        }
                        // Here the counters are stepped in the other direction, writing
                        // lookupCounter from lookupState, and the parity has no effect on the
                        // arguments.
                        int step = lookupState + 65;
                        lookupCounter = step % 128;
                        int parity = step % 2;
                        int count = 5 - TextUtils.lastIndexOf("", '0', 0);
                        char key = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 96;
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        // Unlike the other branches, this one breaks out of the switch, so the
                        // decoded value is interned and returned by the shared code after the
                        // if/else.
                        break;
                    }
                case 7:
                    {
                        // Case 7 stores the primary and secondary results in decoded and returns
                        // through the single intern call at the end of the case, while the
                        // tertiary and quaternary branches return directly.
                        if (VariantSelector.isPrimary()) {
                            int count = 5 - TextUtils.indexOf("", '0');
                            char key = (char) (16198 - TextUtils.indexOf("", ""));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int offset = 73 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            decoded = out[0];
                        } else {
                            // When isSecondary is true, this block is skipped and the decodeString
                            // call after it runs.
                            if (!VariantSelector.isSecondary()) {
                                if (VariantSelector.isTertiary()) {
                                    int seed = View.getDefaultSize(0, 0) + 1600231783;
                                    int index = 1614474191 - View.resolveSize(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    byte xorKey = (byte) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1);
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int encodedLength = -12 - (childPosition < 0L ? -1
                                            : childPosition == 0L ? 0 : 1);
                                    short addKey = (short) (TextUtils.indexOf("", '0', 0) + 1);
                                    Object[] out = new Object[1];
                                    decodeString(seed, index, xorKey, encodedLength, addKey, out);
                                    decoded = out[0];
                                    return ((String) decoded).intern();
                                }
                                // The boolean is turned into 1 or 0 and compared with 0, so this
                                // is simply a test of isQuaternary.
                                if ((VariantSelector.isQuaternary() ? 1 : 0) != 0) {
                                    int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
                                    char key = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int offset = 126 - AndroidCharacter.getMirror('0');
                                    Object[] out = new Object[1];
                                    decodeChars(count, key, offset, out);
                                    decoded = out[0];
                                    return ((String) decoded).intern();
                                }
                                // No predicate matched for case 7, so null is returned.
                                return result;
                            }
                            // Secondary branch of case 7: advances the lookup counters and then
                            // decodes with decodeString.
                            int step = lookupCounter + 91;
                            lookupState = step % 128;
                            int parity = step % 2;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The three-way sign comparison turns a float result into -1, 0 or 1
                            // before it is subtracted from the base constant.
                            int seed = 1600231773 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int index = MotionEvent.axisFromString("") + 1614474187;
                            byte xorKey = (byte) View.MeasureSpec.getSize(0);
                            int encodedLength = ExpandableListView.getPackedPositionType(0L) - 11;
                            short addKey = (short) KeyEvent.keyCodeFromString("");
                            Object[] out = new Object[1];
                            decodeString(seed, index, xorKey, encodedLength, addKey, out);
                            decoded = out[0];
                        }
                        // The primary and secondary branches of case 7 both end here.
                        return ((String) decoded).intern();
                    }
                case 8:
                    // Case 8 tests each predicate in turn and returns from whichever branch
                    // matches.
                    if (VariantSelector.isPrimary()) {
                        int seed = 1600231769 - Color.argb(0, 0, 0, 0);
                        int index = View.resolveSizeAndState(0, 0, 0) + 1614474171;
                        byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int encodedLength = -10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        short addKey = (short) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isSecondary()) {
                        int step = lookupCounter + 49;
                        lookupState = step % 128;
                        int parity = step % 2;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // This comparison is against -1, not 0, so any reading of -1 or more gives
                        // 0 or 1 and only a reading below -1 gives -1.
                        int seed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 1600231722;
                        int index = 1614474176 - TextUtils.indexOf("", "", 0, 0);
                        byte xorKey = (byte) TextUtils.indexOf("", "");
                        int encodedLength = -11 - Color.red(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        short addKey = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isTertiary()) {
                        int count = TextUtils.getOffsetBefore("", 0) + 6;
                        char key = (char) (MotionEvent.axisFromString("") + 1);
                        float length = PointF.length(0.0F, 0.0F);
                        int offset = 66 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isQuaternary()) {
                        int seed = 1600231793 - TextUtils.getOffsetAfter("", 0);
                        int index = TextUtils.indexOf("", '0') + 1614474182;
                        byte xorKey = (byte) KeyEvent.getDeadChar(0, 0);
                        int encodedLength = -11 - KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        short addKey = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    // Case 8 with no matching predicate returns null.
                    return result;
                case 9:
                    {
                        if (VariantSelector.isPrimary()) {
                            int step = lookupState + 37;
                            lookupCounter = step % 128;
                            int parity = step % 2;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int seed = 1600231776 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int index = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1614474155;
                            byte xorKey = (byte) TextUtils.getOffsetBefore("", 0);
                            int encodedLength = TextUtils.lastIndexOf("", '0') - 10;
                            short addKey = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] out = new Object[1];
                            decodeString(seed, index, xorKey, encodedLength, addKey, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        // Inverted form: a false isSecondary enters this block, and a true one
                        // skips to the decodeChars call at the end of case 9.
                        if ((VariantSelector.isSecondary() ? 0 : 1) != 0) {
                            // Compared with 1, so a true isTertiary enters the block and a false
                            // one goes on to the quaternary test.
                            if ((VariantSelector.isTertiary() ? 0 : 1) != 1) {
                                int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 1600231793;
                                int index = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1614474161;
                                byte xorKey = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int encodedLength = -10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                short addKey = (short) Color.green(0);
                                Object[] out = new Object[1];
                                decodeString(seed, index, xorKey, encodedLength, addKey, out);
                                decoded = out[0];
                                return ((String) decoded).intern();
                            }
                            // If isQuaternary is false, case 9 returns null here.
                            if ((VariantSelector.isQuaternary() ? 1 : 0) != 1) {
                                return result;
                            }
                            int seed = 1600231787 - KeyEvent.keyCodeFromString("");
                            int index = ExpandableListView.getPackedPositionType(0L) + 1614474166;
                            float length = PointF.length(0.0F, 0.0F);
                            byte xorKey = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            int encodedLength = -11 - Gravity.getAbsoluteGravity(0, 0);
                            short addKey = (short) Color.red(0);
                            Object[] out = new Object[1];
                            decodeString(seed, index, xorKey, encodedLength, addKey, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        // Secondary branch of case 9, reached only when isSecondary is true.
                        int count = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int offset = 60 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                case 10:
                    {
                        if (VariantSelector.isPrimary()) {
                            int count = Color.green(0) + 6;
                            char key = (char) KeyEvent.normalizeMetaState(0);
                            int offset = android.os.Process.getGidForName("") + 37;
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            decoded = out[0];
                            return ((String) decoded).intern();
                        }
                        if (VariantSelector.isSecondary()) {
                            int step = lookupCounter + 41;
                            lookupState = step % 128;
                            int parity = step % 2;
                            int count = 6 - TextUtils.indexOf("", "", 0, 0);
                            char key = (char) (4436 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int offset = 90 - AndroidCharacter.getMirror('0');
                            Object[] out = new Object[1];
                            decodeChars(count, key, offset, out);
                            return ((String) out[0]).intern();
                        }
                        // A true isTertiary skips this block and runs the decodeChars call after
                        // it; otherwise the quaternary check decides.
                        if ((VariantSelector.isTertiary() ? 38 : 40) != 38) {
                            if (VariantSelector.isQuaternary()) {
                                float length = PointF.length(0.0F, 0.0F);
                                int count = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                char key = (char) View.resolveSize(0, 0);
                                int offset = 54 - Drawable.resolveOpacity(0, 0);
                                Object[] out = new Object[1];
                                decodeChars(count, key, offset, out);
                                decoded = out[0];
                                return ((String) decoded).intern();
                            }
                            return result;
                        }
                        int count = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int offset = 48 - KeyEvent.keyCodeFromString("");
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        return ((String) out[0]).intern();
                    }
                case 11:
                    // Case 11 returns directly from the primary, secondary and tertiary branches,
                    // and assigns result only in the quaternary branch.
                    if (VariantSelector.isPrimary()) {
                        int count = 5 - android.os.Process.getGidForName("");
                        char key = (char) (View.MeasureSpec.getMode(0) + 46330);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isSecondary()) {
                        int step = lookupCounter + 39;
                        lookupState = step % 128;
                        int parity = step % 2;
                        int count = 5 - TextUtils.lastIndexOf("", '0', 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50870);
                        int offset = 23 - TextUtils.indexOf("", '0');
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isTertiary()) {
                        int count = android.os.Process.getGidForName("") + 7;
                        char key = (char) (7440 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int offset = 30 - ExpandableListView.getPackedPositionType(0L);
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    // The test is true only when isQuaternary holds, because 35 is chosen only
                    // then.
                    if ((VariantSelector.isQuaternary() ? 35 : 19) != 19) {
                        int seed = Gravity.getAbsoluteGravity(0, 0) + 1600231725;
                        int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1614474151;
                        byte xorKey = (byte) View.resolveSizeAndState(0, 0, 0);
                        int encodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 11;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        short addKey = (short) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        // The only branch in getMessage that stores into result instead of
                        // returning at once; the return after it hands back either this value or
                        // null.
                        result = ((String) out[0]).intern();
                    }
                    return result;
                case 12:
                    // Case 12 follows the same predicate order, and the primary and secondary
                    // branches also step the lookup counters.
                    if (VariantSelector.isPrimary()) {
                        int step = lookupCounter + 19;
                        lookupState = step % 128;
                        int parity = step % 2;
                        int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 1600231774;
                        int index = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1614474136;
                        byte xorKey = (byte) Color.green(0);
                        int encodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 11;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short addKey = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isSecondary()) {
                        int step = lookupCounter + 37;
                        lookupState = step % 128;
                        int parity = step % 2;
                        float length = PointF.length(0.0F, 0.0F);
                        int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                        float keyLength = PointF.length(0.0F, 0.0F);
                        char key = (char) (64042 - (keyLength > 0.0F ? 1 : keyLength == 0.0F ? 0 : -1));
                        int offset = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeChars(count, key, offset, out);
                        return ((String) out[0]).intern();
                    }
                    if (VariantSelector.isTertiary()) {
                        int seed = (KeyEvent.getMaxKeyCode() >> 16) + 1600231780;
                        int index = Color.alpha(0) + 1614474141;
                        byte xorKey = (byte) TextUtils.getOffsetAfter("", 0);
                        int encodedLength = TextUtils.lastIndexOf("", '0') - 10;
                        short addKey = (short) Gravity.getAbsoluteGravity(0, 0);
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        return ((String) decoded).intern();
                    }
                    if (VariantSelector.isQuaternary()) {
                        int seed = ExpandableListView.getPackedPositionType(0L) + 1600231726;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The sign comparison is against -1, as in case 8.
                        int index = 1614474147
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte xorKey = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int encodedLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 11;
                        short addKey = (short) (48 - AndroidCharacter.getMirror('0'));
                        Object[] out = new Object[1];
                        decodeString(seed, index, xorKey, encodedLength, addKey, out);
                        decoded = out[0];
                        // Breaks out of the switch so that the shared code after the if/else
                        // interns decoded and returns it.
                        break;
                    }
                    return result;
                // Covers the 0 slots of ordinalMap, the -1 used for null, and any other number.
                default:
                    return result;
            }
        } else {
            // True only when isPrimary holds.
            if ((VariantSelector.isPrimary() ? 57 : 37) != 37) {
                float maxVolume = AudioTrack.getMaxVolume();
                int seed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1600231774;
                int index = View.MeasureSpec.getSize(0) + 1614474126;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte xorKey = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int encodedLength = -11 - View.resolveSize(0, 0);
                short addKey = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] out = new Object[1];
                decodeString(seed, index, xorKey, encodedLength, addKey, out);
                return ((String) out[0]).intern();
            }
            if (VariantSelector.isSecondary()) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int count = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char key = (char) Drawable.resolveOpacity(0, 0);
                int offset = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] out = new Object[1];
                decodeChars(count, key, offset, out);
                decoded = out[0];
                return ((String) decoded).intern();
            }
            // With neither tertiary nor quaternary true, the ignoreType path also returns null.
            if (!VariantSelector.isTertiary()) {
                if (!VariantSelector.isQuaternary()) {
                    return result;
                }
                int seed = TextUtils.lastIndexOf("", '0') + 1600231780;
                int index = 1597696915 - Color.rgb(0, 0, 0);
                byte xorKey = (byte) KeyEvent.getDeadChar(0, 0);
                int encodedLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 11;
                short addKey = (short) (TextUtils.indexOf("", '0') + 1);
                Object[] out = new Object[1];
                decodeString(seed, index, xorKey, encodedLength, addKey, out);
                decoded = out[0];
                return ((String) decoded).intern();
            }
            // The tertiary branch of the ignoreType path leaves its value in decoded and reaches
            // the shared intern below.
            int count = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10678);
            int offset = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out = new Object[1];
            decodeChars(count, key, offset, out);
            decoded = out[0];
        }
        // Shared exit, used by the tertiary branch of case 6, the quaternary branch of case 12 and
        // the tertiary branch of the ignoreType path; every other match returns inside its own
        // branch.
        result = ((String) decoded).intern();
        return result;
    }

    // Decodes a string from the byte or short table (chosen by the decoded length) into out[0].
    private static void decodeString(int seed, int index, byte xorKey, int encodedLength, short addKey, Object[] out) {
        // Obtains the length from a reflective call on encodedLength and lengthKey. A result of -1
        // means the length must instead be read from a table. The first character then comes from
        // a second helper, and the rest are rebuilt by adding decoded deltas to the previous
        // character. Any exception is collected in failure and rethrown unchanged through
        // sneakyThrow.
        try {
            // state holds the read position, the count of characters produced, and the current and
            // previous characters shared with the helper invoked below.
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int lengthKey = ErrId$ErrCodePageAbnormal.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                // The same cached (int, int) method is used here for the length and again later
                // for the table index, under the same key, so it is loaded at most once per
                // process unless the cache is cleared.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(41 - View.MeasureSpec.getMode(0),
                            (char) (56658 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            1370 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte nameStart = (byte) -1;
                    byte nameSize = (byte) (nameStart + 1);
                    Object[] name = new Object[1];
                    buildName(nameStart, nameSize, (byte) (nameSize | 0x15), name);
                    // The name from buildName must match a public method with the given parameter
                    // types, or getMethod throws NoSuchMethodException, which then goes through
                    // the catch below.
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The static method is invoked with a null receiver, and the returned Integer is
                // unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception from the target in InvocationTargetException,
                // so the cause is rethrown when present, which lets callers see the original
                // exception type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // -1 is the signal to read the real length from byteTable or shortTable; any other
            // value is used directly as the number of characters.
            if (length == -1) {
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            Exception failure;
            // Failures in the labelled block leave through break decode with failure set, which
            // reaches the throw after the block.
            decode: {
                if ((useBytes != 0 ? 99 : 51) == 99) {
                    int step = decodeCounter + 17;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // Each byte of byteTable is passed through another cached reflective helper
                    // into a fresh array, and the loop leaves byteTable itself unchanged.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        int position = 0;
                        while (position < tableLength) {
                            byte raw = table[position];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) raw};
                                // This byte helper is cached under its own key, separate from the
                                // (int, int) method.
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    int classLength = 43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass(classLength,
                                            (char) (50485 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 321);
                                    byte nameStart = (byte) -1;
                                    byte nameSize = (byte) (nameStart + 1);
                                    Object[] name = new Object[1];
                                    buildName(nameStart, nameSize, (byte) (nameSize | 0x18), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(284324604, method);
                                }
                                // The helper returns a boxed Byte, so a different return type from
                                // it would fail here with ClassCastException.
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Exceptions from the helper are unwrapped and rethrown, then
                                // caught again as Exception, so that a checked or runtime failure
                                // is recorded and leaves the decode block. An Error still
                                // propagates straight to the outer catch.
                                try {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break decode;
                                }
                            }
                            try {
                                converted[position] = convertedByte;
                                position++;
                            } catch (Exception caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        table = converted;
                    }
                    // Whether the byte or the short table gives the length depends only on whether
                    // byteTable is null.
                    if (table != null) {
                        int nextStep = decodeState + 85;
                        decodeCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        // The length entry is read from byteTable itself, at a position computed
                        // from index and indexKey by the cached helper.
                        byte[] source = byteTable;
                        int indexKey = ErrId$ErrCodePageAbnormal.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = index;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - TextUtils.getOffsetBefore("", 0), (char) (Color.green(0) + 56658),
                                        android.os.Process.getGidForName("") + 1372);
                                byte nameStart = (byte) -1;
                                byte nameSize = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                buildName(nameStart, nameSize, (byte) (nameSize | 0x15), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // XORing with the long constant and casting to byte keeps only the low
                        // eight bits of the entry. lengthKey is XORed the same way, narrowed to
                        // int and added, and the sum is narrowed back to byte, so the length here
                        // lies in -128..127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x73dbdd700d310ca6L)
                                + (int) (ErrId$ErrCodePageAbnormal.lengthKey ^ 0x73dbdd700d310ca6L));
                    } else {
                        // The short-table form adds the XOR of indexKey to index to find the
                        // entry, and narrows the entry and the sum to short, so the length here
                        // lies in -32768..32767.
                        length = (short) ((short) (int) (shortTable[index
                                + (int) (indexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (ErrId$ErrCodePageAbnormal.lengthKey ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A length of zero or less skips all decoding, leaving builder empty.
                if (length > 0) {
                    // The characters are read backwards from this start position, which is derived
                    // from index, the length and indexKey.
                    int start = index + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                    int extra;
                    // On the byte path the start is moved by one when step is odd. For example, a
                    // decodeCounter of 0 gives step 37, so extra is 1.
                    if (useBytes != 0) {
                        int step = decodeCounter + 37;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    int startPosition = start + extra;
                    byte[] table;
                    int hasTable;
                    try {
                        // The start position must be stored before the helper runs, because the
                        // helper reads state to produce the first character.
                        state.position = startPosition;
                        int seedKey = ErrId$ErrCodePageAbnormal.seedKey;
                        Object first;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seedKey;
                            args[1] = seed;
                            args[0] = state;
                            // The helper receives state, seed, seedKey and builder, and must
                            // return an object that can be cast to StringBuilder, to which
                            // state.current is appended.
                            Object method = ReflectionCache.methodCache.get(564501388);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 71,
                                        (char) (17357 - (android.os.Process.myTid() >> 22)),
                                        TextUtils.indexOf("", '0', 0, 0) + 540);
                                byte nameStart = (byte) -1;
                                byte nameSize = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                buildName(nameStart, nameSize, (byte) (nameSize | 0x16), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(564501388, method);
                            }
                            first = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((StringBuilder) first).append(state.current);
                        // The first character becomes the base that the deltas in the loop below
                        // are added to.
                        state.previous = state.current;
                        table = byteTable;
                        hasTable = table != null ? 99 : 10;
                    } catch (Exception caught) {
                        failure = caught;
                        break decode;
                    }
                    // A non-null byteTable is copied here with each entry XORed with the long
                    // constant, and the copy is held in table.
                    if (hasTable != 10) {
                        int step = decodeCounter + 51;
                        decodeState = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            converted[i] = (byte) (int) (table[i] ^ 0x73dbdd700d310ca6L);
                        }
                        table = converted;
                    }
                    // This flag decides, for every iteration of the loop below, whether entries
                    // come from byteTable or from shortTable.
                    int useByteTable = table != null ? 1 : 0;
                    try {
                        // The count starts at 1 because the first character has already been
                        // appended, so the loop adds length - 1 more.
                        state.count = 1;
                    } catch (Exception caught) {
                        failure = caught;
                        break decode;
                    }
                    // Each pass reads the entry at state.position and then decrements the
                    // position, so the table is walked towards lower indexes.
                    while (state.count < length) {
                        if ((useByteTable != 0 ? 60 : 20) != 20) {
                            // Reads byteTable directly and applies the XOR to each entry as it is
                            // read, independent of the converted copy made above.
                            byte value = (byte) (int) (byteTable[state.position--]
                                    ^ 0x73dbdd700d310ca6L);
                            // Each character is the previous one plus a delta, the entry plus
                            // addKey then XORed with xorKey, narrowed to char. For example, a
                            // previous 'A' (65) and a delta of 2 give 'C' (67).
                            state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            // Short-table counterpart: the same sum and XOR applied to 16-bit
                            // entries.
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                String text;
                try {
                    // Converting the builder is the last step; the string then leaves through
                    // out[0].
                    text = builder.toString();
                } catch (Exception caught) {
                    failure = caught;
                    break decode;
                }
                out[0] = text;
                return;
            }
            // Reached only after a break decode, and rethrows the recorded exception.
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions from the reflective calls without their
            // being declared on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes count chars of the char table starting at offset, using key, into out[0].
    private static void decodeChars(int count, char key, int offset, Object[] out) {
        // Makes two passes over count characters. The first converts each source char through two
        // cached reflective helpers into a long, and the second narrows each long to a char. The
        // results become the string placed in out[0].
        try {
            CharDecodeState state = new CharDecodeState();
            // Holds the first pass's results. A negative count fails here with
            // NegativeArraySizeException, and a count of zero skips both passes.
            long[] values = new long[count];
            Exception failure;
            try {
                state.index = 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            while (true) {
                int loopFlag;
                try {
                    // Whether the first pass continues depends only on state.index, which nothing
                    // in this method increments during that pass.
                    loopFlag = state.index < count ? 67 : 75;
                } catch (Exception caught) {
                    failure = caught;
                    break;
                }
                // 75 means the first pass is complete, and control falls through to the second
                // pass.
                if (loopFlag != 75) {
                    int position = state.index;
                    // Reads at offset + state.index, so offset + count - 1 must be a valid index
                    // of charTable, or ArrayIndexOutOfBoundsException is thrown.
                    char encoded = charTable[offset + state.index];
                    long converted;
                    try {
                        Object[] args = {(int) encoded};
                        // The char is widened to int, passed to a cached helper, and comes back as
                        // a Long.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    1572 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameStart = (byte) -1;
                            byte nameSize = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            buildName(nameStart, nameSize, (byte) (nameSize + 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // The boxed result is unboxed, so a null return would throw
                        // NullPointerException here.
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The index is widened to long to fit the helper's second long parameter.
                    long currentIndex = state.index;
                    long charsKey = ErrId$ErrCodePageAbnormal.charsKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = charsKey;
                        args[1] = currentIndex;
                        args[0] = converted;
                        // The per-character helper takes the converted value, the index, charsKey
                        // and key, with key widened to int.
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (10172
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 1272);
                            byte nameStart = (byte) -1;
                            byte nameSize = (byte) (nameStart + 1);
                            Object[] name = new Object[1];
                            buildName(nameStart, nameSize, (byte) nameSize, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The result is stored at the index captured before the calls, so a change to
                    // state.index made by the helpers does not affect where this value goes.
                    values[position] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Passes state twice to a cached (Object, Object) helper; the next pass of
                        // the loop depends on this call moving state.index forward.
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                            char classKey = (char) (26878 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                    1813 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to re-test state.index against count.
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Second pass: state.index is reset to 0 before the chars are filled.
                char[] chars = new char[count];
                state.index = 0;
                while (true) {
                    // Once state.index reaches count, the chars are turned into the result string.
                    if ((state.index < count ? 1 : 0) != 1) {
                        String text = new String(chars);
                        // The decode counters are stepped here, and their parity selects between
                        // the two exits.
                        int step = decodeState + 123;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                out[0] = text;
                                return;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        out[0] = text;
                        return;
                    }
                    int step = decodeCounter + 107;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // Narrowing the long to char keeps only its low 16 bits.
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The same helper as in the first pass, under the same cache key, so in
                        // the normal case the lookup below runs only if the first pass did not
                        // already cache it.
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777242,
                                    (char) (26877 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            }
            // Reached only if the loop test itself fails, and rethrows that exception.
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows anything from the reflective calls unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name by accumulating NAME_DELTAS from base.
    private static void buildName(short start, byte size, short base, Object[] out) {
        // Produces size * 4 + 1 bytes. The first byte is 121 - base, and each following byte adds
        // the next entry of NAME_DELTAS, starting at index start + 5. Each byte becomes one char
        // in the range 0..255.
        byte[] deltas = NAME_DELTAS;
        // Every caller passes base as the size byte ORed or added with a small constant, so the
        // reflective lookups differ only through this first byte.
        int value = 121 - base;
        // With the size of 0 that every caller passes, length is 1 and last is 0, so only the
        // first byte is written.
        int length = size * 4 + 1;
        // Every caller passes start as -1, so position begins at 3.
        int position = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int written;
        // If no delta table is present, the starting value is replaced by position + last.
        if (deltas == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        // position is incremented before each write, so when more than one byte is written the
        // first delta used is at start + 5.
        while (true) {
            position++;
            bytes[written] = (byte) value;
            // The write comes before this check, so at least one byte is always written, and
            // deltas are read only when length is above 1.
            if (written == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte b to
                // the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            // A delta is added only after the length check, so deltas[position] must exist for
            // every byte after the first.
            value += deltas[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), which tells the compiler that the call never completes normally.
        throw (T) thrown;
    }

    /**
     * Maps each Interruptor ordinal to a case number from 1 to 12 for the switch in getMessage,
     * and fills the whole table once, while the class is initialised.
     */
    public static final class InterruptorOrdinals {
        /**
         * counter and state are stepped only after the assignments for BUY_GOODS_FEES and TOP_UP
         * succeed.
         */
        private static int counter = 1;
        private static int state;
        /**
         * Indexed by ordinal(). An entry stays 0 if its constant is not assigned, which sends that
         * value to default in getMessage.
         */
        public static final int[] ordinalMap;

        static {
            // Any exception from values() is rethrown, which makes class initialization fail.
            Interruptor[] interruptors;
            try {
                interruptors = Interruptor.values();
            } catch (Exception e) {
                throw e;
            }
            // The array length matches the number of constants present at run time, so every
            // ordinal is a valid index.
            int[] ordinals = new int[interruptors.length];
            try {
                // Each catch of NoSuchFieldError lets initialization go on when a referenced
                // constant does not exist at run time, leaving that slot at 0.
                ordinals[Interruptor.BUY_GOODS_TAX.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.BUY_GOODS_HEALTH.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.BUY_GOODS_GENERIC.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            // The labelled block lets the counter step below run only when the BUY_GOODS_FEES
            // assignment succeeded.
            fees: {
                try {
                    ordinals[Interruptor.BUY_GOODS_FEES.ordinal()] = 4;
                } catch (NoSuchFieldError e) {
                    break fees;
                }
                // Starting from counter 1, step is 106 and state becomes 106.
                int step = counter + 105;
                state = step % 128;
                int parity = step % 2;
            }
            try {
                ordinals[Interruptor.BUY_GOODS_DONATION.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.PAY_PERSON.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            // Same pattern as the fees block: the counter step runs only if TOP_UP resolved.
            topUp: {
                try {
                    ordinals[Interruptor.TOP_UP.ordinal()] = 7;
                } catch (NoSuchFieldError e) {
                    break topUp;
                }
                int step = counter + 45;
                state = step % 128;
                int parity = step % 2;
            }
            try {
                ordinals[Interruptor.SEND_TO_MANY.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.WITHDRAW_AGENT.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.WITHDRAW_CASH_ATM.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.PAY_INTO_BANK.ordinal()] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.REVERSE_TRANSACTION.ordinal()] = 12;
            } catch (NoSuchFieldError e) {}
            // Published only after every slot is filled, so getMessage always reads the complete
            // table.
            ordinalMap = ordinals;
        }
    }
}

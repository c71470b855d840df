/*
 * Turns an Interruptor value into an interned string by picking one decoder call from a switch on
 * the value and from four LanguageFlags tests made in a fixed order. The arguments for that call
 * come from fixed constants combined with Android platform calls. decodePairs runs each pair of
 * characters through sixteen keyed mixing rounds, while decodeSequence rebuilds characters one at
 * a time from the byte or short table, each relative to the one before. Both decoders find their
 * helper methods by reflection on first use, name them with decodeName, cache them in
 * ReflectionCache.methods, and write their result into a one-element array. getLabel returns null
 * when no flag test passes or the value has no case.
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
 * Implements the ScheduleExtensionInvoker contract with a single method, getLabel. All decoding
 * state lives in static fields, so every instance shares the same keys and step counters.
 */
public final class RemoteCallArgs implements ScheduleExtensionInvoker {
    /**
     * Read by decodeSequence only when byteTable is null. Entries are read backwards from a
     * computed start index, each XOR-masked and narrowed to a short before use.
     */
    private static short[] shortTable;
    /**
     * Delta bytes that decodeName adds up one by one to build a method name. The first delta it
     * reads sits at index offset * 4 + 4.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_KEY;
    /**
     * cipherStep and cipherSeed are updated by the decoders, and labelStep and labelSeed by
     * getLabel, each set as a sum modulo 128. Every added amount is positive and the counters
     * start at 0 or 1, so all four stay within 0 to 127.
     */
    private static int cipherStep;
    private static int cipherSeed;
    private static int labelStep;
    private static int labelSeed;
    /**
     * Round keys for decodePairs. firstKey and secondKey are XOR-masked and narrowed to 16 bits
     * before being added into the mixing terms, while thirdKey and fourthKey are passed unchanged
     * to the reflective round method.
     */
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;
    /**
     * Used twice in decodeSequence: it is passed with lengthCode to the reflective length method,
     * and its masked value is added to any length read from a table.
     */
    private static int lengthKey;
    /**
     * Masked and added to the caller's offset, both to index a table for the length and to compute
     * where backward reading starts.
     */
    private static int offsetKey;
    /**
     * Preferred over shortTable whenever it is non-null. Both the length read and the
     * per-character reads then come from this array.
     */
    private static byte[] byteTable;
    /**
     * Passed as the third argument to the reflective method that yields the first character in
     * decodeSequence.
     */
    private static int appendKey;

    static {
        // These values are fixed when the class loads. Changing any key, table or seed changes the
        // output of every decoder call that reads it.
        NAME_KEY = 121;
        cipherStep = 0;
        cipherSeed = 1;
        labelStep = 0;
        labelSeed = 1;
        firstKey = '\ubfc9';
        secondKey = '\uf506';
        thirdKey = '\u46e6';
        fourthKey = '\ub624';
        lengthKey = 221318279;
        offsetKey = -455860956;
        byteTable = new byte[]{};
        appendKey = 1357176397;
    }

    @Override
    public final String getLabel(Interruptor interruptor, boolean useDefault) {
        String label = null;
        Object result;
        if (!useDefault) {
            // A null interruptor maps to -1 and an ordinal that InterruptorIndex did not register
            // maps to 0. Both reach the default branch and return null, so callers must handle a
            // null result.
            switch (interruptor == null ? -1 : InterruptorIndex.ORDINALS[interruptor.ordinal()]) {
                case 1:
                    // Within each case the flags are tested in the order primary, secondary,
                    // tertiary, quaternary, and only the first true one is used. Reordering the
                    // tests changes which string is returned when more than one flag is set.
                    if (LanguageFlags.isPrimary()) {
                        // Each decodeSequence argument is a fixed constant plus or minus a
                        // platform call result. The constant fixes the table position, key, length
                        // code and shift, so any change to the constant or to the call changes the
                        // decoded text.
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 370863867;
                        short shift = (short) (70 - TextUtils.indexOf("", ""));
                        int key = KeyEvent.keyCodeFromString("") - 1574294148;
                        int lengthCode = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 27;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The mask is 1 minus the sign of the uptime. For example, a positive
                        // elapsedRealtime gives sign 1 and mask 0, while an uptime of exactly zero
                        // would give mask 1.
                        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        Object[] out = new Object[1];
                        // decodeSequence always stores a String in out[0] or throws, so reading
                        // out[0] here cannot see a stale value. The break then sends this result
                        // to the shared intern at the end of the method.
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        result = out[0];
                        break;
                    }
                    if (LanguageFlags.isSecondary()) {
                        int step = labelSeed + 79;
                        // Only labelStep changes here. The modulo keeps it within 0 to 127.
                        labelStep = step % 128;
                        int parity = step % 2;
                        // For decodePairs this value is how many decoded characters are kept, so
                        // it must lie between zero and the length of data.
                        int length = ImageFormat.getBitsPerPixel(0) + 7;
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        // intern returns the canonical instance for equal text, so repeated calls
                        // with the same case and flags hand back the same String reference.
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 370863872;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        short shift = (short) (-65 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        int key = -1574294148 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int lengthCode = KeyEvent.normalizeMetaState(0) - 27;
                        byte mask = (byte) (-16777216 - Color.rgb(0, 0, 0));
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isQuaternary()) {
                        int step = labelSeed + 123;
                        labelStep = step % 128;
                        int parity = step % 2;
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 370863877;
                        short shift = (short) (110 - TextUtils.getOffsetBefore("", 0));
                        int key = TextUtils.getOffsetAfter("", 0) - 1574294137;
                        int lengthCode = TextUtils.getCapsMode("", 0, 0) - 27;
                        byte mask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        label = ((String) out[0]).intern();
                    }
                    // label is still null here unless the quaternary branch above assigned it.
                    // This case therefore yields null when none of the four flags is set.
                    return label;
                case 2:
                    if (LanguageFlags.isPrimary()) {
                        // The arguments follow the same scheme as in case 1: a base constant per
                        // argument adjusted by a platform call. Only the constants pick which
                        // string is produced.
                        int offset = 370863852 - ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        short shift = (short) (-100
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int key = TextUtils.indexOf("", "") - 1574294129;
                        int lengthCode = android.os.Process.getGidForName("") - 26;
                        byte mask = (byte) TextUtils.getOffsetAfter("", 0);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isSecondary()) {
                        int offset = android.os.Process.getGidForName("") + 370863858;
                        short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 60);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int key = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1574294152;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int lengthCode = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 28;
                        byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        float length = PointF.length(0.0F, 0.0F);
                        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 370863862;
                        short shift = (short) (-44 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int key = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1574294130;
                        int lengthCode = -27 - TextUtils.getTrimmedLength("");
                        byte mask = (byte) TextUtils.indexOf("", "");
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        // Like the primary path of case 1, this stores into result and breaks, so
                        // it returns through the common intern at the end of the method.
                        result = out[0];
                        break;
                    }
                    if (LanguageFlags.isQuaternary()) {
                        int length = 5 - TextUtils.indexOf("", '0', 0, 0);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    // No flag matched for case 2, so the initial null is returned.
                    return label;
                case 3:
                    if (LanguageFlags.isPrimary()) {
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isSecondary()) {
                        // Updates labelSeed from labelStep, the reverse direction of the updates
                        // in cases 1 and 10.
                        int step = labelStep + 67;
                        labelSeed = step % 128;
                        int parity = step % 2;
                        int offset = 370863842 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        short shift = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 105);
                        int key = -1591071353 - Color.rgb(0, 0, 0);
                        int lengthCode = (ViewConfiguration.getScrollBarSize() >> 8) - 27;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte mask = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        int offset = 370863847 - ExpandableListView.getPackedPositionType(0L);
                        short shift = (short) (44 - TextUtils.indexOf("", '0', 0));
                        int key = (KeyEvent.getMaxKeyCode() >> 16) - 1574294130;
                        int lengthCode = -27 - TextUtils.getTrimmedLength("");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        byte mask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isQuaternary()) {
                        int step = labelSeed + 83;
                        labelStep = step % 128;
                        // Here the parity of the step counter chooses between two length formulas,
                        // so the kept length depends on how many earlier calls moved labelSeed.
                        if (step % 2 != 0) {
                            int length = 6 % (android.os.Process.myTid() * 104);
                            char[] data = {};
                            Object[] out = new Object[1];
                            decodePairs(length, data, out);
                            return ((String) out[0]).intern();
                        }
                        int length = 6 - (android.os.Process.myTid() >> 22);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    // Returns null when no flag matched for case 3.
                    return label;
                case 4:
                    if (LanguageFlags.isPrimary()) {
                        int offset = 370863827 - Color.blue(0);
                        short shift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 83);
                        int key = ExpandableListView.getPackedPositionGroup(0L) - 1574294150;
                        int lengthCode = -27 - TextUtils.getOffsetBefore("", 0);
                        byte mask = (byte) TextUtils.indexOf("", "");
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    // The expression (isSecondary ? 0 : 1) != 1 is true exactly when isSecondary
                    // is true, so this is the same secondary test the other cases use, written
                    // inverted.
                    if ((LanguageFlags.isSecondary() ? 0 : 1) != 1) {
                        int length = 6 - KeyEvent.normalizeMetaState(0);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        int offset = 370863831 - TextUtils.lastIndexOf("", '0', 0);
                        short shift = (short) (42 - KeyEvent.keyCodeFromString(""));
                        int key = (ViewConfiguration.getPressedStateDuration() >> 16) - 1574294136;
                        int lengthCode = -27 - View.MeasureSpec.getMode(0);
                        byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isQuaternary()) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 370863837;
                        short shift = (short) (TextUtils.indexOf("", "", 0) + 89);
                        int key = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1574294139;
                        int lengthCode = -27 - Gravity.getAbsoluteGravity(0, 0);
                        byte mask = (byte) (android.os.Process.myTid() >> 22);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        label = ((String) out[0]).intern();
                    }
                    // label is null unless the quaternary branch assigned it.
                    return label;
                case 5:
                    {
                        if (LanguageFlags.isPrimary()) {
                            int offset = 370863817 - Gravity.getAbsoluteGravity(0, 0);
                            short shift = (short) (-16777329 - Color.rgb(0, 0, 0));
                            int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1574294196;
                            int lengthCode = View.getDefaultSize(0, 0) - 27;
                            byte mask = (byte) View.MeasureSpec.getSize(0);
                            Object[] out = new Object[1];
                            decodeSequence(offset, shift, key, lengthCode, mask, out);
                            return ((String) out[0]).intern();
                        }
                        if (LanguageFlags.isSecondary()) {
                            int length = TextUtils.getCapsMode("", 0, 0) + 6;
                            char[] data = {};
                            Object[] out = new Object[1];
                            decodePairs(length, data, out);
                            result = out[0];
                            // The secondary path of case 5 reaches the common intern at the end
                            // through result.
                            break;
                        }
                        if (LanguageFlags.isTertiary()) {
                            int length = Color.green(0) + 6;
                            char[] data = {};
                            Object[] out = new Object[1];
                            decodePairs(length, data, out);
                            return ((String) out[0]).intern();
                        }
                        // When isQuaternary is false this returns null. Otherwise control goes on
                        // to the unconditional decodeSequence call below, which is the quaternary
                        // path for this case.
                        if ((LanguageFlags.isQuaternary() ? 0 : 1) != 0) {
                            return label;
                        }
                        int offset = 370863822 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        short shift = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 112);
                        int key = Color.alpha(0) - 1574294144;
                        int lengthCode = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 27;
                        byte mask = (byte) (android.os.Process.myPid() >> 22);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                case 6:
                    {
                        // (isPrimary ? 97 : 13) != 97 is true when isPrimary is false. The nested
                        // tests then handle the other three flags, and the primary path sits after
                        // this block.
                        if ((LanguageFlags.isPrimary() ? 97 : 13) != 97) {
                            if (LanguageFlags.isSecondary()) {
                                int step = labelStep + 67;
                                labelSeed = step % 128;
                                int parity = step % 2;
                                int offset = 370863806 - TextUtils.lastIndexOf("", '0', 0);
                                short shift = (short) (TextUtils.indexOf("", '0', 0) - 71);
                                int key = -1574294151 - (KeyEvent.getMaxKeyCode() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int lengthCode = -26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
                                Object[] out = new Object[1];
                                decodeSequence(offset, shift, key, lengthCode, mask, out);
                                return ((String) out[0]).intern();
                            }
                            if (LanguageFlags.isTertiary()) {
                                int length = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char[] data = {};
                                Object[] out = new Object[1];
                                decodePairs(length, data, out);
                                return ((String) out[0]).intern();
                            }
                            if (LanguageFlags.isQuaternary()) {
                                int offset = 370863812 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                short shift = (short) (11 - (android.os.Process.myPid() >> 22));
                                int key = -1574294146 - (android.os.Process.myTid() >> 22);
                                int lengthCode = -28 - TextUtils.indexOf("", '0', 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                byte mask = (byte) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                Object[] out = new Object[1];
                                decodeSequence(offset, shift, key, lengthCode, mask, out);
                                return ((String) out[0]).intern();
                            }
                            // None of the secondary, tertiary or quaternary flags matched, and
                            // primary was already ruled out, so the result is null.
                            return label;
                        }
                        // Primary path for case 6. It reaches the common intern at the end of the
                        // method through result.
                        float length = PointF.length(0.0F, 0.0F);
                        int pairLength = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(pairLength, data, out);
                        result = out[0];
                        break;
                    }
                case 7:
                    {
                        // Entered only when isPrimary is false. The primary decode for case 7 is
                        // the code after this nested block.
                        if ((LanguageFlags.isPrimary() ? 1 : 0) != 1) {
                            if (LanguageFlags.isSecondary()) {
                                int offset = ExpandableListView.getPackedPositionChild(0L) + 370863793;
                                short shift = (short) (62 - View.MeasureSpec.getSize(0));
                                int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1574294150;
                                int lengthCode = (android.os.Process.myPid() >> 22) - 27;
                                byte mask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                Object[] out = new Object[1];
                                decodeSequence(offset, shift, key, lengthCode, mask, out);
                                return ((String) out[0]).intern();
                            }
                            if (LanguageFlags.isTertiary()) {
                                int step = labelStep + 71;
                                labelSeed = step % 128;
                                int parity = step % 2;
                                int offset = 370863797 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                short shift = (short) (-120
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int key = -1574294132 - View.resolveSize(0, 0);
                                int lengthCode = -27 - (android.os.Process.myPid() >> 22);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                byte mask = (byte) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                Object[] out = new Object[1];
                                decodeSequence(offset, shift, key, lengthCode, mask, out);
                                return ((String) out[0]).intern();
                            }
                            // Returns null when the quaternary flag is also false. Otherwise the
                            // following decode is the quaternary path.
                            if ((LanguageFlags.isQuaternary() ? 1 : 0) != 1) {
                                return label;
                            }
                            int offset = 370863802 - TextUtils.indexOf("", "", 0, 0);
                            short shift = (short) (KeyEvent.normalizeMetaState(0) - 7);
                            int key = -1574294132 - Drawable.resolveOpacity(0, 0);
                            int lengthCode = -27 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                            Object[] out = new Object[1];
                            decodeSequence(offset, shift, key, lengthCode, mask, out);
                            return ((String) out[0]).intern();
                        }
                        // Primary path for case 7.
                        int offset = 370863787 - (ViewConfiguration.getTapTimeout() >> 16);
                        short shift = (short) (-21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int key = -1574294195 - ExpandableListView.getPackedPositionType(0L);
                        int lengthCode = -27 - Color.blue(0);
                        byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                case 8:
                    {
                        if (LanguageFlags.isPrimary()) {
                            int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 370863782;
                            float length = PointF.length(0.0F, 0.0F);
                            short shift = (short) (14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            int key = KeyEvent.keyCodeFromString("") - 1574294199;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int lengthCode = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 28;
                            byte mask = (byte) KeyEvent.normalizeMetaState(0);
                            Object[] out = new Object[1];
                            decodeSequence(offset, shift, key, lengthCode, mask, out);
                            return ((String) out[0]).intern();
                        }
                        if (LanguageFlags.isSecondary()) {
                            int step = labelStep + 103;
                            labelSeed = step % 128;
                            int parity = step % 2;
                            int length = 6 - View.resolveSizeAndState(0, 0, 0);
                            char[] data = {};
                            Object[] out = new Object[1];
                            decodePairs(length, data, out);
                            return ((String) out[0]).intern();
                        }
                        if (LanguageFlags.isTertiary()) {
                            int length = 5 - TextUtils.indexOf("", '0');
                            char[] data = {};
                            Object[] out = new Object[1];
                            decodePairs(length, data, out);
                            return ((String) out[0]).intern();
                        }
                        // A false quaternary flag returns null. A true one runs the decodePairs
                        // call below.
                        if ((LanguageFlags.isQuaternary() ? 0 : 1) != 0) {
                            return label;
                        }
                        int step = labelStep + 9;
                        labelSeed = step % 128;
                        int parity = step % 2;
                        int length = View.combineMeasuredStates(0, 0) + 6;
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                case 9:
                    if (LanguageFlags.isPrimary()) {
                        int step = labelStep + 119;
                        labelSeed = step % 128;
                        int parity = step % 2;
                        int length = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    // True exactly when isSecondary is true, written inverted.
                    if ((LanguageFlags.isSecondary() ? 0 : 1) != 1) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 370863771;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short shift = (short) (16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int key = -1574294140 - TextUtils.indexOf("", '0', 0);
                        int lengthCode = -27 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        int length = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isQuaternary()) {
                        // The cast keeps only the low 8 bits of the modifier mask, so the offset
                        // and key here are adjusted by that signed byte, not by the full int.
                        int offset = 370863776 - (byte) KeyEvent.getModifierMetaStateMask();
                        short shift = (short) (-48 - TextUtils.getOffsetAfter("", 0));
                        int key = (byte) KeyEvent.getModifierMetaStateMask() - 1574294193;
                        int lengthCode = TextUtils.lastIndexOf("", '0') - 26;
                        byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    // Returns null when none of the four flags is set for case 9.
                    return label;
                case 10:
                    if (LanguageFlags.isPrimary()) {
                        int offset = 370863761 - ImageFormat.getBitsPerPixel(0);
                        short shift = (short) (Color.alpha(0) + 1);
                        int key = -1574294130 - Color.red(0);
                        int lengthCode = -27 - TextUtils.indexOf("", "", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        byte mask = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        result = out[0];
                        // The primary path for case 10 breaks out of the switch so the shared
                        // intern at the end produces the result.
                        break;
                    }
                    if (LanguageFlags.isSecondary()) {
                        int length = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isTertiary()) {
                        int length = 6 - Color.green(0);
                        char[] data = {};
                        Object[] out = new Object[1];
                        decodePairs(length, data, out);
                        return ((String) out[0]).intern();
                    }
                    if (LanguageFlags.isQuaternary()) {
                        int step = labelSeed + 111;
                        labelStep = step % 128;
                        int parity = step % 2;
                        int offset = View.resolveSizeAndState(0, 0, 0) + 370863767;
                        short shift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24);
                        int key = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1574294199;
                        int lengthCode = -27 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte mask = (byte) View.MeasureSpec.getMode(0);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                    // Returns null when no flag matched for case 10.
                    return label;
                case 11:
                    {
                        // True when isPrimary is false. The primary decode for case 11 follows
                        // this nested block.
                        if ((LanguageFlags.isPrimary() ? 0 : 1) != 0) {
                            if (LanguageFlags.isSecondary()) {
                                int offset = 370863756 - MotionEvent.axisFromString("");
                                short shift = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 26);
                                int key = TextUtils.getTrimmedLength("") - 1574294153;
                                int lengthCode = (ViewConfiguration.getWindowTouchSlop() >> 8) - 27;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                byte mask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                Object[] out = new Object[1];
                                decodeSequence(offset, shift, key, lengthCode, mask, out);
                                return ((String) out[0]).intern();
                            }
                            if (LanguageFlags.isTertiary()) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int length = 6 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                char[] data = {};
                                Object[] out = new Object[1];
                                decodePairs(length, data, out);
                                return ((String) out[0]).intern();
                            }
                            if (LanguageFlags.isQuaternary()) {
                                int length = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char[] data = {};
                                Object[] out = new Object[1];
                                decodePairs(length, data, out);
                                return ((String) out[0]).intern();
                            }
                            // Returns null when the non-primary flags are all false.
                            return label;
                        }
                        int offset = 370863752 - (ViewConfiguration.getTapTimeout() >> 16);
                        short shift = (short) (TextUtils.indexOf("", '0') + 107);
                        int key = -1574294147 - TextUtils.getOffsetAfter("", 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int lengthCode = -26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte mask = (byte) (android.os.Process.getGidForName("") + 1);
                        Object[] out = new Object[1];
                        decodeSequence(offset, shift, key, lengthCode, mask, out);
                        return ((String) out[0]).intern();
                    }
                // Reached for ordinal 0, for any value without a registered case, and for a null
                // interruptor, which maps to -1.
                default:
                    return label;
            }
        } else {
            // The useDefault branch ignores the interruptor entirely and picks a string only from
            // the flags, in the same order. The primary path is placed after this block.
            if ((LanguageFlags.isPrimary() ? 1 : 0) != 1) {
                Object value;
                if ((LanguageFlags.isSecondary() ? 1 : 0) != 0) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5;
                    char[] data = {};
                    Object[] out = new Object[1];
                    decodePairs(length, data, out);
                    value = out[0];
                } else {
                    // With neither secondary nor tertiary set, only the quaternary flag can
                    // produce a string. Otherwise the method returns null.
                    if (!LanguageFlags.isTertiary()) {
                        if (LanguageFlags.isQuaternary()) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 370863746;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            short shift = (short) (105 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            int key = -1574294201 - KeyEvent.getDeadChar(0, 0);
                            int lengthCode = -27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte mask = (byte) (AndroidCharacter.getMirror('0') - 48);
                            Object[] out = new Object[1];
                            decodeSequence(offset, shift, key, lengthCode, mask, out);
                            label = ((String) out[0]).intern();
                        }
                        return label;
                    }
                    // Tertiary path of the useDefault branch. Its value joins the secondary path
                    // in the intern just below.
                    int offset = TextUtils.indexOf("", '0', 0) + 370863743;
                    short shift = (short) (67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    int key = TextUtils.indexOf("", '0') - 1574294132;
                    int lengthCode = View.combineMeasuredStates(0, 0) - 27;
                    byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeSequence(offset, shift, key, lengthCode, mask, out);
                    value = out[0];
                }
                // Both the secondary and tertiary paths store a String from a decoder, so the cast
                // cannot fail here.
                return ((String) value).intern();
            }
            // Primary path of the useDefault branch. It stores into result, which the shared
            // intern below reads.
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
            char[] data = {};
            Object[] out = new Object[1];
            decodePairs(length, data, out);
            result = out[0];
        }
        // Common exit for paths that break out of the switch and for the primary useDefault path.
        // result always holds a decoder's String at this point.
        label = ((String) result).intern();
        return label;
    }

    // Decodes character pairs with a 16-round block cipher and stores the first `length` chars in out[0].
    private static void decodePairs(int length, char[] data, Object[] out) {
        try {
            // The cursor carries the pair index and is the only state handed to the reflective
            // advance call after each pair.
            PairCursor cursor = new PairCursor();
            // Pairs are read at index and index + 1, so data must have even length or the read of
            // the second element fails with ArrayIndexOutOfBoundsException.
            char[] decoded = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int step = cipherSeed + 25;
            cipherStep = step % 128;
            int parity = step % 2;
            while (cursor.index < data.length) {
                int loopStep = cipherSeed + 115;
                cipherStep = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                // The sum starts at 58224 and drops by 40503 after each round. After the sixteenth
                // round it is 648048 lower than where it started.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // This test is true once 16 rounds have run. The finished pair is then written
                    // into decoded before the cursor is advanced.
                    if ((round < 16 ? 0 : 1) != 0) {
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            // Both arguments are the same cursor object.
                            args[1] = cursor;
                            args[0] = cursor;
                            // The Method is looked up under a fixed int key. On the first miss it
                            // is resolved once through ReflectionCache.loadClass and decodeName,
                            // then stored, so later pairs skip the lookup.
                            Object method = ReflectionCache.methods.get(-935861298);
                            if (method == null) {
                                int nameLength = Color.red(0) + 22;
                                char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                        1604 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) (zero | 0x11), zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the pair has been stored and the cursor
                            // advanced.
                            break;
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in an
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // error propagate, and a throwable with no cause is rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char right = pair[1];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // key). For example, left 1 with sum 58224 gives 58225 XOR (16 + key).
                    int mixedLeft = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstKey ^ 0xb3fcee75591c3e98L);
                    // The unsigned right shift by 5 takes the high bits of the left half as a
                    // separate input to the round method.
                    int shiftedLeft = pair[0] >>> 5;
                    char fourth = fourthKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) fourth;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        // Argument order matters: the current right half, the mixed term, the
                        // shifted term and fourthKey, all passed as ints.
                        args[0] = (int) right;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int nameLength = 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            char nameKey = (char) (40748 - Drawable.resolveOpacity(0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    1566 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x12), zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The reflective result is cast to Character and unboxed, so the round
                        // method must return a Character.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left-half step runs. The left update
                    // below reads the new pair[1], so swapping these two steps would change every
                    // output.
                    pair[1] = newRight;
                    char left = pair[0];
                    // This mirrors the right-half step, using the updated right half and secondKey
                    // in the mixing term.
                    int mixedRight = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (secondKey ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char third = thirdKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) third;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        // This is the same cache key as the right-half step, so whichever of the
                        // two runs first resolves and stores the Method for both.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 4;
                            char nameKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 40748);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    1566 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x12), zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Completes one round. The next round mixes both updated halves with a smaller
                    // sum.
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                    int roundStep = cipherStep + 121;
                    cipherSeed = roundStep % 128;
                    int roundParity = roundStep % 2;
                }
            }
            // Keeps only the first length decoded characters. A length below zero or above
            // data.length makes the String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Passes any throwable on without wrapping it, even a checked one that this method
            // does not declare.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the byte or short table, each char relative to the previous one.
    private static void decodeSequence(int offset, short shift, int key, int lengthCode, byte mask, Object[] out) {
        try {
            // state holds index, position, current and previous. The first character comes from
            // state.current after the reflective call, and each later character is built from
            // state.previous.
            SequenceState state = new SequenceState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = lengthCode;
                // This cache key is shared with the table-index computation further down, so both
                // resolve the same two-int method.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 40,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 56657),
                            1370 - (byte) KeyEvent.getModifierMetaStateMask());
                    byte zero = (byte) 0;
                    byte nameSeed = (byte) (zero + 3);
                    Object[] name = new Object[1];
                    decodeName(zero, nameSeed, (byte) (nameSeed - 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // The reflective method combines lengthCode with lengthKey. A result of -1 means
                // the length must be read from a table, and any other value is used directly as
                // the character count.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // fromTable records the -1 case. It later adds one to the start index.
            if (length == -1) {
                int step = cipherSeed + 109;
                cipherStep = step % 128;
                int parity = step % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 1 : 0) == 1) {
                byte[] bytes = byteTable;
                // The 79/93 comparison is only a non-null test on byteTable.
                if ((bytes != null ? 79 : 93) == 79) {
                    int step = cipherStep + 91;
                    cipherSeed = step % 128;
                    int parity = step % 2;
                    // Each byte is mapped through the single-int reflective method into a new
                    // array. bytes stays non-null exactly when byteTable is non-null, which drives
                    // the branch that follows.
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        byte raw = bytes[index];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(42
                                        - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (50484 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 320);
                                byte zero = (byte) 0;
                                byte nameSeed = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, nameSeed, (byte) nameSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            // The target must return a Byte or the cast throws ClassCastException.
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = decodedByte;
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    int step = cipherStep + 19;
                    cipherSeed = step % 128;
                    int parity = step % 2;
                    byte[] table = byteTable;
                    int offsetValue = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(40
                                    - ImageFormat.getBitsPerPixel(0), (char) (Color.blue(0) + 56658),
                                    TextUtils.indexOf("", '0', 0) + 1372);
                            byte zero = (byte) 0;
                            byte nameSeed = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, nameSeed, (byte) (nameSeed - 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        // Combines the caller's offset with offsetKey to find where the length
                        // byte sits in byteTable.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table byte and lengthKey are each XOR-masked, and only the low bits of
                    // the long mask survive the narrowing. The sum is then cut to a byte, so the
                    // length lies between -128 and 127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // Without a byte table, the length comes from shortTable at offset plus the
                    // masked offsetKey, narrowed to a short.
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips all character work and leaves the builder empty, so
            // an empty string is returned.
            if (length > 0) {
                int step = cipherSeed + 87;
                cipherStep = step % 128;
                int parity = step % 2;
                // Reading starts near the end of the string's table span. For example, offset 10,
                // length 5 and masked offsetKey m give a start of 13 + m, or 14 + m when the
                // length came from a table.
                int start = offset + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromTable != 0) {
                    int innerStep = cipherSeed + 79;
                    cipherStep = innerStep % 128;
                    int innerParity = innerStep % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.index = start + extra;
                int appendSeed = appendKey;
                Object appended;
                try {
                    // The state, key, appendKey and builder are passed in that order. The
                    // character appended next is whatever state.current holds after this call, and
                    // the returned object must be a StringBuilder.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendSeed;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        int nameLength = 70 - View.MeasureSpec.getMode(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(nameLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17356),
                                539 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte nameSeed = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, nameSeed, (byte) (nameSeed - 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Seeds the chain: every later character is an offset from the one before.
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    int index = 0;
                    while (index < count) {
                        // Each byte is XOR-masked into a new array. As above, bytes ends up
                        // non-null only if byteTable is non-null.
                        converted[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                        index++;
                        int seedValue = cipherSeed;
                        int loopStep = seedValue + 125;
                        int loopCounter = loopStep % 128;
                        cipherStep = loopCounter;
                        int loopParity = loopStep % 2;
                    }
                    bytes = converted;
                }
                // Decides once, before the loop, whether characters are read from byteTable or
                // from shortTable.
                int useBytes = bytes != null ? 1 : 0;
                state.position = 1;
                // position starts at 1 because the first character was already appended, so this
                // loop adds length - 1 more characters.
                while (state.position < length) {
                    if (useBytes != 0) {
                        // The post-decrement reads the current slot and then moves down, so the
                        // table is consumed from high index to low.
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        // Each character is previous plus ((value + shift), narrowed, XOR mask).
                        // For example, previous 65, value 3, shift 2 and mask 0 give 65 + 5 = 70.
                        // A sum that overflows the narrow type wraps to a negative step.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // Stores the text even when nothing was appended, so out[0] is never left unset on a
            // normal return.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the running sum of NAME_DATA bytes.
    private static void decodeName(int offset, byte seed, byte lengthCode, Object[] out) {
        byte[] source = NAME_DATA;
        // Each unit of offset moves the start four bytes further into NAME_DATA.
        int position = offset * 4 + 4;
        // The first output byte is seed + 97. Each later byte adds the next delta to the running
        // value.
        int value = seed + 97;
        // length is 1 - 3 * lengthCode. For example, lengthCode 0 gives one byte and -1 gives
        // four. A positive lengthCode makes the length negative and the array allocation throws
        // NegativeArraySizeException.
        int length = 1 - lengthCode * 3;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        // When the source is null, the start position is added into the first value and position
        // moves on by one.
        if (source == null) {
            value = position++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            // The loop stops right after writing the last byte, so it reads exactly length - 1
            // deltas.
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // between 0 and 255.
                out[0] = new String(decoded, 0);
                return;
            }
            // NAME_DATA must hold at least length - 1 bytes from the start position, or this read
            // throws ArrayIndexOutOfBoundsException.
            byte delta = source[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged while the compiler
     * treats it as unchecked. Callers write throw rethrow(x) so the compiler sees that their path
     * ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives each Interruptor constant a fixed case number from 1 to 11, so getLabel's switch does
     * not depend on the enum's declaration order.
     */
    public static final class InterruptorIndex {
        private static int counter;
        private static int seed;
        /**
         * Indexed by ordinal. Slots that no try block fills stay 0 and fall to the default branch
         * in getLabel.
         */
        public static final int[] ORDINALS;

        static {
            counter = 1;
            // Sized from values() at class load, so every ordinal that exists at run time is a
            // valid index.
            int[] ordinals = new int[Interruptor.values().length];
            try {
                // If this constant is missing from the enum at run time, NoSuchFieldError is
                // caught and its slot stays 0.
                ordinals[Interruptor.PAY_PERSON.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            // The labeled block lets a missing PAY_MERCHANT skip the counter update with break.
            payMerchant: {
                try {
                    ordinals[Interruptor.PAY_MERCHANT.ordinal()] = 2;
                } catch (NoSuchFieldError e) {
                    break payMerchant;
                }
                // Touches only counter, kept within 0 to 127 by the modulo.
                int step = seed + 89;
                counter = step % 128;
                int parity = step % 2;
            }
            try {
                ordinals[Interruptor.TOP_UP.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.SEND_TO_MANY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.PAY_BUSINESS.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.WITHDRAW_ATM.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.WITHDRAW_AGENT.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            // Same pattern: the seed update runs only when PAY_INTO_BANK is present.
            payIntoBank: {
                try {
                    ordinals[Interruptor.PAY_INTO_BANK.ordinal()] = 8;
                } catch (NoSuchFieldError e) {
                    break payIntoBank;
                }
                int step = counter + 57;
                seed = step % 128;
                int parity = step % 2;
            }
            try {
                ordinals[Interruptor.GOVERNMENT_BILL.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                ordinals[Interruptor.REQUEST_MONEY.ordinal()] = 10;
            } catch (NoSuchFieldError e) {}
            // The counter update below runs only when BUNDLE resolves.
            bundle: {
                try {
                    ordinals[Interruptor.BUNDLE.ordinal()] = 11;
                } catch (NoSuchFieldError e) {
                    break bundle;
                }
                int step = seed + 17;
                counter = step % 128;
                int parity = step % 2;
            }
            // Assigned only after all slots are filled. Class initialization makes the finished
            // array visible to any thread that then uses InterruptorIndex.
            ORDINALS = ordinals;
        }
    }
}

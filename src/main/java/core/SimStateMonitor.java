/*
 * Reads and rewrites a device state string kept in a Binder store, reacts to SIM state changes,
 * and builds state events from that string. notifySim reads the SIM state and, unless it is ready
 * or unknown, calls resolveValue. resolveValue reads the state entry, may pass control to
 * writeAndGet, resolveExpiry or resolveKey to rewrite it, and may send a BLOCK_DEVICE config
 * action before returning; the returned text then decides whether the SIM callback fires. Every
 * key and compared value comes from decodeString. The static counters phaseA and phaseB are shared
 * by all methods, and the parity of some of their sums chooses branches, so the order of calls
 * affects results.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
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

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import o.Binder;
import o.IndexHolder;
import o.NativePermissionExtensionInvoker;
import o.ReflectionCache;
import o.ResourceHolder;
import o.SimUtils;

/**
 * Has only static entry points and no instance state. The static block runs initDecodeTable before
 * any method can call decodeString, which needs decodeTable and longKey to be set.
 */
public final class SimStateMonitor {
    /**
     * Byte table read by decodeBytes, which subtracts successive entries from a running value.
     * Final fixes only the reference; no code here writes into the array.
     */
    public static final byte[] sourceBytes;
    public static final int SALT_SEED;
    /**
     * Read by decodeString to form its loop counters. It is assigned only in the static block, so
     * it stays 0, and the counters there always come out as 53 and 109.
     */
    private static int readIndex;
    private static int writeIndex;
    /**
     * phaseA and phaseB are shared scratch counters. Each update adds a constant to one of them
     * and stores the sum modulo 128 in the other, so both stay in 0..127. In resolveValue,
     * createEnd, isExpired and hasSdkAccess the parity of such a sum picks a branch, so the same
     * input can take a different path depending on which methods ran before.
     */
    private static int phaseA;
    private static int phaseB;
    /**
     * Char source for decodeString, filled by initDecodeTable with 1635 entries. A decode reads
     * offset through offset + length - 1, so offset + length must not exceed 1635; for example,
     * offset 1267 with length 6 reads indices 1267 to 1272.
     */
    private static char[] decodeTable;
    /**
     * Passed as the seed argument to the mixing method for every char that decodeString produces;
     * it is set once, in initDecodeTable.
     */
    private static long longKey;

    static {
        sourceBytes = new byte[]{};
        SALT_SEED = 89;
        readIndex = 0;
        writeIndex = 1;
        phaseA = 0;
        phaseB = 1;
        // Must run before any decode. It comes after the counters are reset so that the counter
        // arithmetic below starts from known values.
        initDecodeTable();
        android.os.Process.getThreadPriority(0);
        Drawable.resolveOpacity(0, 0);
        MotionEvent.axisFromString("");
        // phaseA is 0 at this point, so the counter is 113 and phaseB becomes 113. Because 113 is
        // odd, the test yields 39 instead of 48 and the guarded block is skipped.
        int counter = phaseA + 113;
        phaseB = counter % 128;
        if ((counter % 2 == 0 ? 48 : 39) == 48) {
            try {
                int unused = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns the device state text and may send a block action as a side effect. A missing binder
     * or a disabled state returns the fallback text straight away, and an override goes to
     * writeAndGet. Otherwise the stored state entry is normalized and matched against decoded
     * values to pick between keeping it, resolveKey and resolveExpiry. If the chosen result equals
     * one of the decoded values checked near the end, a BLOCK_DEVICE action is sent with a report
     * before the result is returned.
     */
    static String resolveValue(Context context) {
        // The binder is the key-value store behind every get and put below. A null binder is
        // handled at the first branch, before any binder method is called.
        Binder binder = ResourceHolder.getInstance().getBinder();
        // TextUtils.getTrimmedLength("") is 0, lastIndexOf on an empty string returns -1, and
        // indexOf returns -1, so this decodes length 7 from offset 13 with key 0. That text is the
        // fallback result, kept unless a later branch replaces it.
        int length = TextUtils.getTrimmedLength("") + 7;
        int offset = TextUtils.lastIndexOf("", '0') + 14;
        char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String result = ((String) out[0]).intern();
        // No store is available. The arguments built below fold to the same (7, 13, 0) as the
        // fallback: convertQuartSecToDecDegrees(0) is 0.0, the pressed-state duration shifted
        // right by 16 is 0 for any value below 65536, and getPackedPositionChild(0L) is -1, giving
        // key 0. The method therefore returns the fallback text without reading anything.
        if (binder == null) {
            ViewConfiguration.getEdgeSlop();
            SystemClock.elapsedRealtime();
            ViewConfiguration.getGlobalActionKeyTimeout();
            android.os.Process.getThreadPriority(0);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getPressedStateDuration();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length2 = 7 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int offset2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
            char key2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            Object[] out2 = new Object[1];
            decodeString(length2, offset2, key2, out2);
            return ((String) out2[0]).intern();
        }
        // A disabled state also returns the fallback text. A thread priority lies in -20..19, so
        // adding 20 and shifting right by 6 gives 0 and the length stays 7. The maximum drawing
        // cache size is below 2^24, so shifting it right by 24 adds 0 to offset 13. The sign of
        // 0.0 gives key 0.
        if ((!StateUtils.isEnabled(context) ? 29 : 73) != 73) {
            int counter = phaseB + 17;
            phaseA = counter % 128;
            int parity = counter % 2;
            View.MeasureSpec.getSize(0);
            android.os.Process.myPid();
            ViewConfiguration.getTapTimeout();
            ExpandableListView.getPackedPositionForGroup(0);
            ExpandableListView.getPackedPositionChild(0L);
            ViewConfiguration.getMinimumFlingVelocity();
            int length2 = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int offset2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char key2 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] out2 = new Object[1];
            decodeString(length2, offset2, key2, out2);
            return ((String) out2[0]).intern();
        }
        // When the binder reports an override, writeAndGet stores a marker value and returns the
        // fallback text. The rest of this method, including the block action, is skipped.
        if (binder.hasOverride()) {
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionType(0L);
            Color.green(0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.getGidForName("");
            return writeAndGet(binder);
        }
        // Builds the name of the state entry. Elapsed nanos are positive, so the length is 5 - 1 =
        // 4; axisFromString("") returns -1, so the offset is 856; the maximum volume is 1.0, so
        // the key is 1 - 1 = 0. writeAndGet, resolveExpiry and resolveKey write under names built
        // from the same (4, 856, 0), so their puts change what this get returns on the next call.
        long nanos = SystemClock.elapsedRealtimeNanos();
        int length2 = 5 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        int offset2 = 855 - MotionEvent.axisFromString("");
        float maxVolume = AudioTrack.getMaxVolume();
        char key2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] out2 = new Object[1];
        decodeString(length2, offset2, key2, out2);
        String state = StateUtils.normalize(binder.get(((String) out2[0])
                .intern()));
        android.os.Process.myTid();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.getGidForName("");
        int caseIndex;
        // Each case first matches a hash and then compares with equals against decoded text,
        // because different strings can share a hash code. A matching hash with unequal text falls
        // to -1, and an unknown hash takes the default of -1. Indices 0, 1 and 2 keep the state, 3
        // calls resolveKey, 4 and 5 call resolveExpiry, and 6 or -1 keep the fallback.
        switch (state.hashCode()) {
            case -2053249079:
                {
                    // getAbsoluteGravity(0, 0) is 0, and the cast to byte keeps only the low eight
                    // bits of the modifier mask, which are all set, giving -1. The arguments are
                    // therefore (6, 53, 0). notifySim compares against the same text, so a state
                    // matched here is returned unchanged and suppresses the callback there.
                    int length3 = Gravity.getAbsoluteGravity(0, 0) + 6;
                    int offset3 = (byte) KeyEvent.getModifierMetaStateMask() + 54;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key3 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if ((!state.equals(((String) out3[0]).intern()) ? 61 : 31) != 31) {
                        caseIndex = -1;
                        break;
                    }
                    caseIndex = 0;
                    break;
                }
            case -1768657680:
                {
                    // getBitsPerPixel of format 0 is -1, so the arguments are (10, 43, 0).
                    // writeAndGet stores the text with these arguments, so a state it wrote maps
                    // to index 6 and the fallback is returned.
                    int length3 = ImageFormat.getBitsPerPixel(0) + 11;
                    int offset3 = View.MeasureSpec.getSize(0) + 43;
                    char key3 = (char) View.resolveSize(0, 0);
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if (state.equals(((String) out3[0]).intern())) {
                        int counter = phaseB + 71;
                        phaseA = counter % 128;
                        int parity = counter % 2;
                        caseIndex = 6;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1667586567:
                {
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive key timeout gives length 11, and lastIndexOf returning -1 gives
                    // offset 32. These match the text that resolveKey stores and resolveExpiry
                    // returns while the deadline has not passed, so such a state goes through
                    // resolveExpiry again (index 4).
                    int length3 = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 10;
                    int offset3 = 31 - TextUtils.lastIndexOf("", '0');
                    char key3 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 4044);
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if ((state.equals(((String) out3[0]).intern()) ? 0 : 1) != 1) {
                        int counter = phaseA + 49;
                        phaseB = counter % 128;
                        int parity = counter % 2;
                        caseIndex = 4;
                        int counter2 = phaseA + 73;
                        phaseB = counter2 % 128;
                        int parity2 = counter2 % 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -895160222:
                {
                    // The arguments are (12, 20, 64604), the same as the text resolveExpiry writes
                    // once the deadline has passed. Index 5 sends such a state back through
                    // resolveExpiry, which rechecks the stored deadline.
                    int length3 = Color.green(0) + 12;
                    int offset3 = TextUtils.indexOf("", "", 0, 0) + 20;
                    char key3 = (char) (TextUtils.getOffsetAfter("", 0) + 64604);
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if (state.equals(((String) out3[0]).intern())) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -330456873:
                {
                    // The arguments are (7, 13, 0), the fallback text itself, so a stored fallback
                    // is kept as the result (index 1).
                    int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                    int offset3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                    char key3 = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if (state.equals(((String) out3[0]).intern())) {
                        caseIndex = 1;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 696544716:
                {
                    long uptime = SystemClock.uptimeMillis();
                    // Positive uptime and nanos give the arguments (7, 6, 0). On a match, the
                    // parity of phaseB + 89 decides the index: an odd sum gives 5, which goes to
                    // resolveExpiry, and an even sum gives 2, which keeps the state. The same
                    // stored state can therefore resolve differently from one call to the next.
                    int length3 = 8 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    int offset3 = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long nanos2 = SystemClock.elapsedRealtimeNanos();
                    char key3 = (char) ((nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1) - 1);
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if (state.equals(((String) out3[0]).intern())) {
                        int counter = phaseB + 89;
                        phaseA = counter % 128;
                        if ((counter % 2 != 0 ? 34 : 42) != 42) {
                            caseIndex = 5;
                            break;
                        }
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1925346054:
                {
                    // indexOf("", "", 0) is 0 and the modifier mask cast to byte is -1, so the
                    // arguments are (6, 0, 12418). A match gives index 3, which hands the decision
                    // to resolveKey.
                    int length3 = 6 - TextUtils.indexOf("", "", 0);
                    int offset3 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                    char key3 = (char) (12418 - Color.blue(0));
                    Object[] out3 = new Object[1];
                    decodeString(length3, offset3, key3, out3);
                    if (state.equals(((String) out3[0]).intern())) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            default:
                caseIndex = -1;
                break;
        }
        // True only for indices outside 0, 1 and 2; those three keep the normalized state as the
        // result. Inside, 3 goes to resolveKey, both 4 and 5 go to resolveExpiry, and 6 or -1
        // leave the fallback text in place.
        if (caseIndex != 0 && (caseIndex != 1 ? 88 : 70) != 70 && caseIndex != 2) {
            if (caseIndex != 3) {
                int counter = phaseB + 23;
                phaseA = counter % 128;
                int parity = counter % 2;
                if ((caseIndex != 4 ? 0 : 1) == 0) {
                    int counter2 = phaseB + 61;
                    phaseA = counter2 % 128;
                    int parity2 = counter2 % 2;
                    if ((caseIndex == 5 ? 69 : 86) != 86) {
                        result = resolveExpiry(binder);
                    }
                } else {
                    result = resolveExpiry(binder);
                }
            } else {
                result = resolveKey(binder, context);
            }
        } else {
            int counter = phaseA + 89;
            phaseB = counter % 128;
            int parity = counter % 2;
            result = state;
        }
        // Decodes the first value that leads to the block action: 11 - 0, 32 minus the sign of a
        // minimum volume of 0.0, and key 4044, giving (11, 32, 4044). This is the text that
        // resolveKey stores and that resolveExpiry returns before the deadline.
        int length4 = 11 - Color.green(0);
        float minVolume = AudioTrack.getMinVolume();
        int offset4 = 32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char key4 = (char) (4044 - TextUtils.getTrimmedLength(""));
        Object[] out4 = new Object[1];
        decodeString(length4, offset4, key4, out4);
        // If the result differs from that first value, it is compared with a second. Thread ids
        // stay below 2^22, so the length is 12; the packed position of group 0 is 0, so the offset
        // is 20; the key repeat timeout shifted right by 16 is 0, so the key is 64604. This (12,
        // 20, 64604) is the text resolveExpiry writes once the deadline has passed.
        if ((!((String) out4[0]).intern().equals(result) ? 1 : 0) != 0) {
            int length5 = 12 - (android.os.Process.myTid() >> 22);
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset5 = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 20;
            char key5 = (char) (64604 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] out5 = new Object[1];
            decodeString(length5, offset5, key5, out5);
            if (!((String) out5[0]).intern().equals(result)) {
                int counter = phaseB + 95;
                phaseA = counter % 128;
                // The parity of phaseB + 95 picks between two third checks. In the even branch the
                // arguments fold to (7, 6, 0), the same text case 696544716 matches. A result that
                // differs from the third value returns at once and skips the block action.
                if ((counter % 2 != 0 ? 1 : 0) != 0) {
                    int length6 = 52 >>> ViewConfiguration.getMaximumFlingVelocity() * 125;
                    int offset6 = 87 % (ViewConfiguration.getTouchSlop() >>> 15);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char key6 = (char) (0 >> (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Object[] out6 = new Object[1];
                    decodeString(length6, offset6, key6, out6);
                    if (!((String) out6[0]).intern().equals(result)) {
                        return result;
                    }
                } else {
                    int length6 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset6 = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char key6 = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Object[] out6 = new Object[1];
                    decodeString(length6, offset6, key6, out6);
                    if (!((String) out6[0]).intern().equals(result)) {
                        return result;
                    }
                }
            }
        }
        // Reached only when the result equals one of the checked values. The action asks for the
        // SDK method named by the BLOCK_DEVICE command to be invoked.
        ConfigAction configAction = new SdkConfigAction();
        configAction.setType(ConfigAction.ActionType.INVOKE_SDK_METHOD);
        configAction.setValue(DeviceActions.Command.BLOCK_DEVICE.name());
        // Carries four entries to the extension: a stored binder value, the binder's report value
        // and report extra, and a text report built from the result. Each entry's name is decoded
        // from the adjacent region of the table starting near offset 914.
        ContentValues contentValues = new ContentValues();
        int length7 = 8 - Color.green(0);
        int offset7 = KeyEvent.normalizeMetaState(0) + 914;
        char key7 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out7 = new Object[1];
        decodeString(length7, offset7, key7, out7);
        String valueKey = ((String) out7[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length8 = 7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int offset8 = View.MeasureSpec.getMode(0) + 922;
        char key8 = (char) KeyEvent.keyCodeFromString("");
        Object[] out8 = new Object[1];
        decodeString(length8, offset8, key8, out8);
        // The key name, decoded from (8, 914, 0), and the binder entry it stores, read under a
        // separate name, come from two different decodes.
        contentValues.put(valueKey, binder.get(((String) out8[0]).intern()));
        float minVolume2 = AudioTrack.getMinVolume();
        int length9 = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 6;
        int offset9 = TextUtils.getOffsetBefore("", 0) + 928;
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        char key9 = (char) ((threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) - 1);
        Object[] out9 = new Object[1];
        decodeString(length9, offset9, key9, out9);
        contentValues.put(((String) out9[0]).intern(), binder.getReportValue());
        int length10 = 8 - (android.os.Process.myPid() >> 22);
        int offset10 = 934 - KeyEvent.keyCodeFromString("");
        char key10 = (char) (28458 - View.getDefaultSize(0, 0));
        Object[] out10 = new Object[1];
        decodeString(length10, offset10, key10, out10);
        contentValues.put(((String) out10[0]).intern(), binder.getReportExtra());
        // Built from the final result, so the report reflects whichever branch chose the returned
        // text.
        StateReport report = StateUtils.buildReport(context, result);
        int length11 = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset11 = 942 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char key11 = (char) (28959 - View.getDefaultSize(0, 0));
        Object[] out11 = new Object[1];
        decodeString(length11, offset11, key11, out11);
        contentValues.put(((String) out11[0]).intern(), report.toString());
        // The action set pairs the block action with the default configuration. The extension
        // store created from the context and the values go to
        // NativePermissionExtensionInvoker.send, and the same result is returned afterwards.
        NativePermissionExtensionInvoker.send(new PointToExtensionStore.Builder()
                .setActionSet(new ConfigActionSet(configAction, null,
                ConfigDefaults.getDefault())).build()
                .create(context), contentValues, null);
        return result;
    }

    /**
     * Reports whether the stored expiry deadline, in epoch milliseconds, lies before now. When no
     * parseable deadline is stored, it first creates one from the configured expiry seconds and
     * saves it, so later calls compare against that same deadline instead of a moving one.
     */
    private static boolean isExpired(long now, Binder binder) {
        try {
            int counter = phaseA + 65;
            phaseB = counter % 128;
            int parity = counter % 2;
            boolean expired = false;
            // lastIndexOf("", '0', 0) is -1 and getBitsPerPixel(0) is -1, so the name is decoded
            // from (5, 948, 0). resolveKey writes its deadline under a name with the same
            // arguments.
            int length = TextUtils.lastIndexOf("", '0', 0) + 6;
            int offset = 947 - ImageFormat.getBitsPerPixel(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            Number expiry = NumberUtils.parse(binder.get(((String) out[0])
                    .intern()));
            // A missing or unparseable entry yields null and a new deadline is stored. For
            // example, with 3600 configured seconds and now = 1,000,000, the deadline becomes
            // 3,600,000 + 1,000,000 = 4,600,000, which is saved as "4600000" and is not yet
            // expired.
            if ((expiry == null ? 0 : 1) == 0) {
                try {
                    TextUtils.getCapsMode("", 0, 0);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    TextUtils.indexOf("", '0');
                    TextUtils.getCapsMode("", 0, 0);
                    Gravity.getAbsoluteGravity(0, 0);
                    // intValue truncates the configured number to an int. Multiplying the largest
                    // int by 1000 still fits in a long, so adding a current time in milliseconds
                    // does not overflow.
                    int seconds = ExpirySettings.current.getExpirySeconds().intValue();
                    expiry = TimeUnit.SECONDS.toMillis(seconds) + now;
                    int length2 = 5 - (android.os.Process.myTid() >> 22);
                    int offset2 = ExpandableListView.getPackedPositionChild(0L) + 949;
                    char key2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] out2 = new Object[1];
                    decodeString(length2, offset2, key2, out2);
                    binder.put(((String) out2[0]).intern(), String.valueOf(expiry));
                } catch (Exception e) {
                    throw e;
                }
                int counter2 = phaseA + 89;
                phaseB = counter2 % 128;
                int parity2 = counter2 % 2;
            }
            // The comparison is strict: a deadline of 5000 with now = 6000 is expired, while a
            // deadline exactly equal to now is not.
            if ((expiry.longValue() < now ? 1 : 0) != 0) {
                int counter3 = phaseB + 29;
                phaseA = counter3 % 128;
                int parity3 = counter3 % 2;
                expired = true;
            }
            try {
                int counter4 = phaseB + 63;
                phaseA = counter4 % 128;
                // When phaseB + 63 is even, the flag is returned here.
                if ((counter4 % 2 != 0 ? 28 : 76) != 28) {
                    return expired;
                }
            } catch (Exception e) {
                throw e;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return expired;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable e) {
            // Any failure, including a binder or parse error, is rethrown unchanged through
            // sneakyThrow, so callers see the original exception type.
            throw sneakyThrow(e);
        }
    }

    /**
     * Marks the state as overridden and returns the fallback text. The value written under the
     * state entry decodes from (10, 43, 0), which the next resolveValue call matches at case
     * -1768657680 and answers with the fallback again.
     */
    private static String writeAndGet(Binder binder) {
        int counter = phaseB + 27;
        phaseA = counter % 128;
        int parity = counter % 2;
        // The arguments (0 + 4, 0 + 856, sign of 0.0 = 0) rebuild the same state entry name that
        // resolveValue reads.
        int length = TextUtils.getTrimmedLength("") + 4;
        int offset = TextUtils.indexOf("", "", 0, 0) + 856;
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String name = ((String) out[0]).intern();
        // getDefaultSize(0, 0) is 0, the minimum volume is 0.0, and -1 - (-1) is 0, giving (10,
        // 43, 0) as the stored value.
        int length2 = 10 - View.getDefaultSize(0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        int offset2 = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 43;
        char key2 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out2 = new Object[1];
        decodeString(length2, offset2, key2, out2);
        binder.put(name, ((String) out2[0]).intern());
        // The arguments fold to (7, 13, 0), the fallback text: the default scroll delay shifted
        // right by 16 is 0, as is the drawing cache size shifted right by 24.
        int length3 = View.getDefaultSize(0, 0) + 7;
        int offset3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
        char key3 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out3 = new Object[1];
        decodeString(length3, offset3, key3, out3);
        String result = ((String) out3[0]).intern();
        try {
            int counter2 = phaseB + 55;
            phaseA = counter2 % 128;
            int parity2 = counter2 % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Decides between the two values that make resolveValue send its block action. Before the
     * deadline it returns the (11, 32, 4044) text. After the deadline it also writes the (12, 20,
     * 64604) text into the state entry and returns it.
     */
    private static String resolveExpiry(Binder binder) {
        // Uses the wall clock, so changing the device time moves the outcome. Calling isExpired
        // may itself store a new deadline when none exists yet.
        if ((isExpired(System.currentTimeMillis(), binder) ? 1 : 0) != 0) {
            int counter = phaseB + 89;
            phaseA = counter % 128;
            int parity = counter % 2;
            // indexOf("", "") is 0 and red(0) is 0, so the name is the state entry (4, 856, 0)
            // that resolveValue reads.
            int length = 4 - TextUtils.indexOf("", "");
            int offset = 856 - TextUtils.getTrimmedLength("");
            char key = (char) Color.red(0);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            String name = ((String) out[0]).intern();
            // A positive CPU time and a positive key timeout fold these arguments to (12, 20,
            // 64604), the value stored after expiry. The next resolveValue call matches it at case
            // -895160222 and comes back here.
            int length2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int offset2 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 19;
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key2 = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 64603);
            Object[] out2 = new Object[1];
            decodeString(length2, offset2, key2, out2);
            binder.put(name, ((String) out2[0]).intern());
            // getAbsoluteGravity(0, 0) is 0, red(0) is 0, and indexOf gives -1, so the returned
            // text has the same arguments (12, 20, 64604) as the value just written.
            int length3 = 12 - Gravity.getAbsoluteGravity(0, 0);
            int offset3 = Color.red(0) + 20;
            char key3 = (char) (TextUtils.indexOf("", '0', 0, 0) + 64605);
            Object[] out3 = new Object[1];
            decodeString(length3, offset3, key3, out3);
            return ((String) out3[0]).intern();
        }
        // getMirror('0') returns '0', which is 48, because digits have no mirror; 48 - 37 gives
        // length 11. With offset 32 and key 4044 this is the same text resolveKey stores.
        int length = AndroidCharacter.getMirror('0') - 37;
        int offset = Gravity.getAbsoluteGravity(0, 0) + 32;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 4045);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String result = ((String) out[0]).intern();
        int counter = phaseB + 61;
        phaseA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Picks the state when the stored SIM id needs checking. A valid stored id returns the
     * fallback text. If the SDK level allows it and a subscription exists, the first subscription
     * id is stored and the fallback is returned. Otherwise the (11, 32, 4044) value is written to
     * the state entry along with a fresh expiry deadline, and that value is returned.
     */
    private static String resolveKey(Binder binder, Context context) {
        try {
            boolean valid;
            try {
                valid = hasValidSource(binder, context);
            } catch (Exception e) {
                throw e;
            }
            if (!valid) {
                int access;
                try {
                    access = hasSdkAccess(binder) ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                // Storing the id happens only when hasSdkAccess is true. An empty subscription
                // list falls through to the deadline path below.
                if (access != 0) {
                    List<SimSlot> slots = SimUtils.getSubscriptions(context);
                    if ((!slots.isEmpty() ? 0 : 1) != 1) {
                        int counter = phaseB + 25;
                        phaseA = counter % 128;
                        int parity = counter % 2;
                        // getPackedPositionChild(0L) is -1 and getGidForName("") is -1, so the
                        // name is (6, 1047, 29100), the same entry that hasValidSource and
                        // hasSdkAccess read. Only the first subscription is stored, however many
                        // there are.
                        int length = ExpandableListView.getPackedPositionChild(0L) + 7;
                        int offset = 1046 - android.os.Process.getGidForName("");
                        char key = (char) (TextUtils.indexOf("", "", 0, 0) + 29100);
                        Object[] out = new Object[1];
                        decodeString(length, offset, key, out);
                        binder.put(((String) out[0]).intern(), slots.get(0).getId());
                        // The arguments fold to (7, 13, 0), the fallback text.
                        int length2 = TextUtils.lastIndexOf("", '0') + 8;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int offset2 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 12;
                        char key2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] out2 = new Object[1];
                        decodeString(length2, offset2, key2, out2);
                        return ((String) out2[0]).intern();
                    }
                }
                // The modifier mask cast to byte is -1, so the length is 3 + 1 = 4, and the name
                // is the state entry (4, 856, 0).
                int length = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 856 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char key = (char) (android.os.Process.getGidForName("") + 1);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                String name = ((String) out[0]).intern();
                int length2 = 11 - TextUtils.getOffsetAfter("", 0);
                int offset2 = 32 - Color.alpha(0);
                char key2 = (char) (4044 - TextUtils.getTrimmedLength(""));
                Object[] out2 = new Object[1];
                decodeString(length2, offset2, key2, out2);
                binder.put(name, ((String) out2[0]).intern());
                // Unlike isExpired, which only fills in a missing deadline, this always overwrites
                // it. For example, with 600 configured seconds and now = 2,000,000, the stored
                // deadline becomes 2,600,000.
                long expiryMillis = TimeUnit.SECONDS.toMillis(ExpirySettings.current.getExpirySeconds()
                        .intValue());
                long now = System.currentTimeMillis();
                int length3 = ExpandableListView.getPackedPositionChild(0L) + 6;
                int offset3 = 948 - TextUtils.indexOf("", "");
                long threadTime = SystemClock.currentThreadTimeMillis();
                char key3 = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                Object[] out3 = new Object[1];
                decodeString(length3, offset3, key3, out3);
                binder.put(((String) out3[0]).intern(), String.valueOf(now + expiryMillis));
                // The positive scroll friction gives length 11, and the result (11, 32, 4044)
                // matches the value just written.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int length4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset4 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 32;
                char key4 = (char) (ExpandableListView.getPackedPositionGroup(0L) + 4044);
                Object[] out4 = new Object[1];
                decodeString(length4, offset4, key4, out4);
                String result = ((String) out4[0]).intern();
                int counter = phaseB + 87;
                phaseA = counter % 128;
                int parity = counter % 2;
                return result;
            }
            int counter = phaseA + 3;
            phaseB = counter % 128;
            int parity = counter % 2;
            try {
                // getBitsPerPixel(0) is -1, and the positive clocks fold the rest, giving (7, 13,
                // 0), the fallback text.
                int length = ImageFormat.getBitsPerPixel(0) + 8;
                long nanos = SystemClock.elapsedRealtimeNanos();
                int offset = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 12;
                long realtime = SystemClock.elapsedRealtime();
                char key = (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                return ((String) out[0]).intern();
            } catch (Exception e) {
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns whether the stored SIM id passes SimUtils.isValidId. This check applies only above
     * API level 29.
     */
    private static boolean hasSdkAccess(Binder binder) {
        int counter = phaseA + 7;
        phaseB = counter % 128;
        int parity = counter % 2;
        // At API level 29 or lower, false is returned without reading the binder.
        if ((Build.VERSION.SDK_INT > 29 ? 91 : 40) != 91) {
            return false;
        }
        int counter2 = phaseB + 93;
        phaseA = counter2 % 128;
        int parity2 = counter2 % 2;
        int length;
        try {
            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global action key timeout is positive, so the length is 7 - 1 = 6.
            length = 7 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
        } catch (Exception e) {
            throw e;
        }
        boolean valid;
        try {
            // axisFromString("") is -1 and getGidForName("") is -1, giving (6, 1047, 29100), the
            // entry that resolveKey writes the first subscription id into.
            int offset = 1046 - MotionEvent.axisFromString("");
            char key = (char) (android.os.Process.getGidForName("") + 29101);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            valid = SimUtils.isValidId(binder.get(((String) out[0]).intern()));
        } catch (Exception e) {
            throw e;
        }
        int counter3 = phaseB + 37;
        phaseA = counter3 % 128;
        // When phaseB + 37 is even, the check result is returned here.
        if ((counter3 % 2 != 0 ? 54 : 77) != 54) {
            return valid;
        }
        try {
            ((SimStateMonitor) null).superHashCode();
            return valid;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns a state string into a StateEvent whose name depends on the state. The state goes
     * through the same hash-and-equals pairs as resolveValue, but with different indices, and the
     * event keeps the original state text. caseIndex starts at 6 so that a match in case
     * 1925346054, which never assigns it, keeps 6.
     */
    static StateEvent createEnd(String state, Context context) {
        int hashCode = state.hashCode();
        int caseIndex = 6;
        switch (hashCode) {
            case -2053249079:
                {
                    // indexOf("", "") is 0 and getDefaultSize(0, 0) is 0, so the compared text is
                    // (6, 53, 0), the same as in resolveValue and notifySim.
                    int length = TextUtils.indexOf("", "") + 6;
                    int offset = 53 - View.getDefaultSize(0, 0);
                    char key = (char) View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if (state.equals(((String) out[0]).intern())) {
                        caseIndex = 4;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1768657680:
                {
                    // alpha(0) is 0, and makeMeasureSpec(0, 0) and getMode(0) are both 0, so the
                    // compared text is (10, 43, 0), the value writeAndGet stores.
                    int length = Color.alpha(0) + 10;
                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 43;
                    char key = (char) View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if (state.equals(((String) out[0]).intern())) {
                        caseIndex = 5;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -1667586567:
                {
                    // getMode(0) is 0, the touch slop shifted right by 8 is 0, and
                    // complexToFloat(0) is 0.0, giving (11, 32, 4044).
                    int length = 11 - View.MeasureSpec.getMode(0);
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 32;
                    float complexFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 4044);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if (state.equals(((String) out[0]).intern())) {
                        int counter = phaseB + 101;
                        phaseA = counter % 128;
                        int parity = counter % 2;
                        int counter2 = phaseA + 27;
                        phaseB = counter2 % 128;
                        int parity2 = counter2 % 2;
                        caseIndex = 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case -895160222:
                {
                    // The arguments fold to (12, 20, 64604), the value written after the deadline
                    // passes.
                    int length = TextUtils.getOffsetAfter("", 0) + 12;
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20;
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 64605);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if ((state.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        caseIndex = -1;
                        break;
                    }
                    int counter = phaseB + 15;
                    phaseA = counter % 128;
                    int parity = counter % 2;
                    caseIndex = 1;
                    break;
                }
            case -330456873:
                {
                    // keyCodeFromString("") is 0, a positive scroll friction makes the offset 13,
                    // and a positive CPU time makes the key 0, giving the fallback text (7, 13,
                    // 0).
                    int length = KeyEvent.keyCodeFromString("") + 7;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if (state.equals(((String) out[0]).intern())) {
                        caseIndex = 3;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 696544716:
                {
                    int length = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int offset = 6 - TextUtils.indexOf("", "", 0);
                    char key = (char) (android.os.Process.myPid() >> 22);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    if (state.equals(((String) out[0]).intern())) {
                        int counter = phaseB + 71;
                        phaseA = counter % 128;
                        // An odd phaseB + 71 gives 0 ^ 1 = 1, and an even sum gives 1 ^ 1 = 0. The
                        // same state therefore maps to index 1 or 0 depending on earlier calls.
                        caseIndex = (counter % 2 != 0 ? 0 : 1) ^ 1;
                        int counter2 = phaseA + 99;
                        phaseB = counter2 % 128;
                        int parity2 = counter2 % 2;
                        break;
                    }
                    caseIndex = -1;
                    break;
                }
            case 1925346054:
                {
                    // lastIndexOf("", '0', 0) is -1, so the arguments are (6, 0, 12418). A match
                    // leaves caseIndex at its starting 6, and a mismatch sets -1.
                    int length = TextUtils.lastIndexOf("", '0', 0) + 7;
                    int alpha = Color.alpha(0);
                    char key = (char) (12418 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    Object[] out = new Object[1];
                    decodeString(length, alpha, key, out);
                    if ((state.equals(((String) out[0]).intern()) ? 75 : 9) != 75) {
                        caseIndex = -1;
                    }
                    break;
                }
            default:
                caseIndex = -1;
                break;
        }
        String name;
        // Index 0 takes the else branch and gets an 18-character name. Otherwise, on an even
        // phaseA + 17, every index goes to the inner test; on an odd sum, only index 1 is diverted
        // to the 28-character name.
        if (caseIndex != 0) {
            int counter = phaseA + 17;
            phaseB = counter % 128;
            if (counter % 2 == 0 ? caseIndex != 0 : caseIndex != 1) {
                // Index 2 gets a 50-character name decoded from (50, 200, 22115); indexOf gives
                // -1, and getDeadChar(0, 0) is 0.
                if ((caseIndex != 2 ? 2 : 23) != 2) {
                    KeyEvent.getDeadChar(0, 0);
                    View.getDefaultSize(0, 0);
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    ViewConfiguration.getScrollFriction();
                    View.getDefaultSize(0, 0);
                    int length = View.MeasureSpec.getMode(0) + 50;
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 201;
                    char key = (char) (22115 - KeyEvent.getDeadChar(0, 0));
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    name = ((String) out[0]).intern();
                } else {
                    int counter2 = phaseB + 11;
                    phaseA = counter2 % 128;
                    int parity2 = counter2 % 2;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Every other index, including -1 for unknown states, gets the 4-character
                    // name from (4, 59, 0).
                    int length = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 4;
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 59;
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeString(length, offset, key, out);
                    name = ((String) out[0]).intern();
                }
            } else {
                ViewConfiguration.getTapTimeout();
                TextUtils.getCapsMode("", 0, 0);
                Color.green(0);
                Color.rgb(0, 0, 0);
                KeyEvent.getModifierMetaStateMask();
                SystemClock.elapsedRealtime();
                // indexOf("", "", 0, 0) is 0 and getMirror('0') is 48, so this decodes 28
                // characters from offset 359 with key 28700.
                int length = 28 - TextUtils.indexOf("", "", 0, 0);
                int offset = 359 - Color.blue(0);
                char key = (char) (AndroidCharacter.getMirror('0') + 28652);
                Object[] out = new Object[1];
                decodeString(length, offset, key, out);
                name = ((String) out[0]).intern();
            }
        } else {
            ViewConfiguration.getZoomControlsTimeout();
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getWindowTouchSlop();
            TextUtils.indexOf("", "", 0);
            View.combineMeasuredStates(0, 0);
            MotionEvent.axisFromString("");
            // lastIndexOf gives -1, so the length is 18. The maximum key code shifted right by 16
            // is 0, leaving key 1176 and offset 505.
            int length = TextUtils.lastIndexOf("", '0') + 19;
            int offset = View.MeasureSpec.getMode(0) + 505;
            char key = (char) (1176 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            name = ((String) out[0]).intern();
        }
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.elapsedRealtimeNanos();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getMaximumFlingVelocity();
        Color.alpha(0);
        ViewConfiguration.getZoomControlsTimeout();
        // The event is created under the chosen name and then given the unchanged input state.
        StateEvent event = StateEvent.create(context, name);
        event.setState(state);
        return event;
    }

    /**
     * Reacts to a SIM state change. It resolves the device state through resolveValue, which may
     * send the block action, and then calls the registered SimStateCallback unless the resolved
     * text is one of two decoded values.
     */
    static void notifySim(Context context) {
        int counter = phaseA + 89;
        phaseB = counter % 128;
        int parity = counter % 2;
        ImageFormat.getBitsPerPixel(0);
        ImageFormat.getBitsPerPixel(0);
        ExpandableListView.getPackedPositionChild(0L);
        TelephonyManager telephonyManager = SimUtils.getTelephonyManager(context);
        // Without a TelephonyManager, the method returns before reading any state or calling
        // resolveValue.
        if (telephonyManager == null) {
            Color.red(0);
            TextUtils.indexOf("", '0');
            TextUtils.indexOf("", '0', 0);
            int counter2 = phaseB + 107;
            phaseA = counter2 % 128;
            if (counter2 % 2 != 0) {
                try {
                    int nullLength = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        int simState;
        int present;
        int notReady;
        try {
            simState = telephonyManager.getSimState();
            Integer.valueOf(simState);
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getScrollDefaultDelay();
            MotionEvent.axisFromString("");
            // present is always 1, so the callback test below reduces to checking that the
            // callback is not null.
            present = 1;
            notReady = simState != 5 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        // Continues only for states other than ready (5) and TelephonyManager.SIM_STATE_UNKNOWN
        // (0). For example, an absent SIM, reported as state 1, goes on to resolveValue.
        if (notReady != 0 && simState != 0) {
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getScrollFriction();
            // Called for its result and for its side effect, since it may send the BLOCK_DEVICE
            // action before returning.
            String value = resolveValue(context);
            ViewConfiguration.getScrollDefaultDelay();
            ViewConfiguration.getScrollDefaultDelay();
            android.os.Process.myTid();
            int length = 6 - Color.alpha(0);
            int offset = 53 - TextUtils.getOffsetBefore("", 0);
            char key = (char) View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decodeString(length, offset, key, out);
            // The arguments fold to (6, 53, 0). Text equal to this value ends the method without a
            // callback.
            if ((!((String) out[0]).intern().equals(value) ? 1 : 0) == 1) {
                int counter2 = phaseA + 123;
                phaseB = counter2 % 128;
                int parity2 = counter2 % 2;
                int length2 = 7 - Drawable.resolveOpacity(0, 0);
                float complexFloat = TypedValue.complexToFloat(0);
                int offset2 = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 13;
                char key2 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out2 = new Object[1];
                decodeString(length2, offset2, key2, out2);
                // The second value is the fallback (7, 13, 0), which resolveValue returns when the
                // binder is missing or the state is disabled, so those cases never reach the
                // callback.
                if (!((String) out2[0]).intern().equals(value)) {
                    int counter3 = phaseB + 79;
                    phaseA = counter3 % 128;
                    int parity3 = counter3 % 2;
                    SimCallbackProvider provider = ResourceHolder.getInstance()
                            .getCallbackProvider();
                    // With no provider registered, the method returns quietly.
                    if (provider == null) {
                        int counter4 = phaseB + 9;
                        phaseA = counter4 % 128;
                        int parity4 = counter4 % 2;
                        return;
                    }
                    SimStateCallback callback = provider.getCallback();
                    if ((callback == null ? 0 : present) != 0) {
                        android.os.Process.getThreadPriority(0);
                        ViewConfiguration.getScrollBarSize();
                        AndroidCharacter.getMirror('0');
                        // The callback receives the raw platform SIM state code together with
                        // fresh SIM info from SimUtils.
                        callback.onSimStateChanged(simState, SimUtils.getSimInfo(context));
                    }
                }
            }
        }
    }

    /**
     * Reports whether the stored SIM id is still usable. An empty or missing id is invalid. A
     * subscription with the same id in the ready state is valid. If no such subscription exists,
     * the id is valid only while the binder's entries do not contain a particular decoded value.
     */
    private static boolean hasValidSource(Binder binder, Context context) {
        // getDeadChar(0, 0) is 0, the edge slop shifted right by 16 is 0, and getSize(0) is 0, so
        // this reads the id entry (6, 1047, 29100) that resolveKey writes.
        int length = 6 - KeyEvent.getDeadChar(0, 0);
        int offset = 1047 - (ViewConfiguration.getEdgeSlop() >> 16);
        char key = (char) (View.MeasureSpec.getSize(0) + 29100);
        Object[] out = new Object[1];
        decodeString(length, offset, key, out);
        String storedId = binder.get(((String) out[0]).intern());
        TextUtils.indexOf("", "", 0, 0);
        Color.green(0);
        AudioTrack.getMaxVolume();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        // TextUtils.isEmpty is true for both null and "", so a missing entry returns false without
        // listing subscriptions.
        if (TextUtils.isEmpty(storedId)) {
            int counter = phaseB + 83;
            phaseA = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) != 1) {
                TextUtils.indexOf("", '0', 0);
                ViewConfiguration.getScrollFriction();
                Color.rgb(0, 0, 0);
                SystemClock.currentThreadTimeMillis();
                Color.red(0);
            } else {
                TextUtils.indexOf("", 'y', 1);
                ViewConfiguration.getScrollFriction();
                Color.rgb(1, 0, 0);
                SystemClock.currentThreadTimeMillis();
                Color.red(1);
            }
            android.os.Process.myTid();
            return false;
        }
        List<SimSlot> slots = SimUtils.getAllSubscriptions(context);
        SlotLists.inspect(slots);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getPressedStateDuration();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getElapsedCpuTime();
        Iterator<SimSlot> iterator = slots.iterator();
        while (iterator.hasNext()) {
            int counter = phaseA + 125;
            phaseB = counter % 128;
            int parity = counter % 2;
            SimSlot slot = iterator.next();
            slot.getId();
            Integer.valueOf(slot.getState());
            ExpandableListView.getPackedPositionType(0L);
            TextUtils.indexOf("", "", 0);
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            android.os.Process.myTid();
            View.combineMeasuredStates(0, 0);
            // Only the slot whose id equals the stored id is considered. A matching slot that is
            // not ready does not end the loop, so a later duplicate id in the ready state can
            // still return true.
            if ((slot.getId().equals(storedId) ? 88 : 90) != 88) {
                continue;
            }
            int counter2 = phaseA + 19;
            phaseB = counter2 % 128;
            int parity2 = counter2 % 2;
            // 5 is TelephonyManager.SIM_STATE_READY
            if ((slot.getState() == 5 ? 44 : 54) == 44) {
                return true;
            }
        }
        // No ready slot matched. For example, if the entries are ["a", "b"] and the decoded value
        // is neither, the result is true; if the value is present, it is false.
        List<String> entries = binder.getEntries();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is at least 0, which is above -1, so the sign term is 1 and the
        // length is 6. green(0) is 0, and the priority term is 0, so the value is decoded from (6,
        // 1267, 43014).
        int length2 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5;
        int offset2 = Color.green(0) + 1267;
        char key2 = (char) (43014 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] out2 = new Object[1];
        decodeString(length2, offset2, key2, out2);
        return !entries.contains(((String) out2[0]).intern());
    }

    // Decodes a string of the given length from the char table via reflectively loaded helpers
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes. First, each table char at offset + i is turned into a long by one
        // reflected method and mixed by another with its position, longKey and the key. Then each
        // long is narrowed to a char. The reflected methods are looked up once and kept in
        // ReflectionCache.methods under fixed ids.
        try {
            // The holder's index is the loop position. The loop itself never increments it; it
            // ends only because the reflected call that receives the holder raises the index, so a
            // lookup failure there ends the decode with an exception instead.
            IndexHolder holder = new IndexHolder();
            long[] codes = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int base;
                try {
                    base = readIndex;
                } catch (Exception e) {
                    throw e;
                }
                // readIndex stays 0, so the counter is 53, writeIndex gets 53, and the odd count
                // always selects the offset + index read below.
                int counter = base + 53;
                int next = counter % 128;
                try {
                    writeIndex = next;
                } catch (Exception e) {
                    throw e;
                }
                if ((counter % 2 == 0 ? 27 : 35) != 27) {
                    int slot = holder.index;
                    // For example, with offset 856 and length 4, the loop reads decodeTable[856]
                    // through decodeTable[859].
                    char encoded = decodeTable[offset + holder.index];
                    long decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The first use loads the class through ReflectionCache and resolves the
                        // method by a name from decodeBytes. Later calls reuse the cached method,
                        // so the class-loading arguments matter only once per process.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.red(0),
                                    Color.rgb(0, 0, 0) + 16778787);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] methodName = new Object[1];
                            // With sizeSeed 0, decodeBytes produces a one-character name without
                            // reading sourceBytes.
                            decodeBytes(first, second, (byte) -second, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // The method is static, so the target is null, and its Long result is
                        // unboxed into the per-char code.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown inside the method in an
                        // InvocationTargetException, so the cause is rethrown to expose the
                        // original error. A reflection failure that has no cause is rethrown as
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = holder.index;
                    long seed = longKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // The mixing method takes the arguments (decoded code, position, longKey,
                        // key). The same key and seed are used for every char of a string, and
                        // only the position changes.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = decoded;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            int classSeed = 2 - ExpandableListView.getPackedPositionChild(0L);
                            char classKey = (char) (10171 - Color.alpha(0));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                    1273 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), methodName);
                            method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    codes[slot] = mixed;
                    try {
                        Object[] args = new Object[2];
                        // The same holder is passed as both arguments. This call is what moves
                        // holder.index forward for the next iteration.
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int classSeed = 26 - ExpandableListView.getPackedPositionType(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classSeed,
                                    (char) (26878 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int slot = holder.index;
                char encoded = decodeTable[offset >>> holder.index];
                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0)
                                + 3, (char) Color.red(0), 1571 - TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) -second, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = holder.index;
                long seed = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = decoded;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int classSeed = 2 - android.os.Process.getGidForName("");
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classSeed,
                                (char) (10172
                                - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                android.os.Process.getGidForName("") + 1273);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), methodName);
                        method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codes[slot] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.green(0) + 26,
                                (char) (TextUtils.getOffsetBefore("", 0) + 26878),
                                1812 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // The second pass starts over from index 0, because the first pass left the index at
            // length.
            char[] chars = new char[length];
            try {
                holder.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while ((holder.index < length ? 0 : 1) != 1) {
                // With readIndex at 0 the counter is 109, which is odd, so the even-count block is
                // skipped and each code is narrowed at the assignment after it.
                int counter = readIndex + 109;
                writeIndex = counter % 128;
                if (counter % 2 == 0) {
                    chars[holder.index] = (char) (int) codes[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int classSeed = 26 - Color.green(0);
                            char classKey = (char) (Color.alpha(0) + 26878);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classSeed, classKey,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int nullLength = ((Object[]) null).length;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The cast from long to int to char keeps the low 16 bits; for example, a code of
                // 65601 becomes char 65.
                chars[holder.index] = (char) (int) codes[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26
                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 26878),
                                View.resolveSizeAndState(0, 0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            // Callers read the text from out[0] and intern it, so equal decodes share one String
            // instance.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Passes any failure on unchanged, unwrapped, to the caller.
            throw sneakyThrow(e);
        }
    }

    // Builds a string from the running differences of sourceBytes
    private static void decodeBytes(short sizeSeed, short valueSeed, int start, Object[] out) {
        // Callers pass start = -1, so position is 3. It is advanced before each read, so the first
        // byte read from the source is at index 4.
        int position = start + 4;
        int value = 121 - valueSeed * 2;
        // The size is 3 * sizeSeed + 1. Both callers pass 0, so the size is 1, and the method
        // returns right after storing the first value, without reading sourceBytes.
        int size = sizeSeed * 3 + 1;
        byte[] source = sourceBytes;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = -size + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == size) {
                // The two-argument String constructor with high byte 0 gives each char its low
                // byte unsigned, so byte -1 becomes char 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte equals the previous value minus the source byte. For example, a
            // value of 10 followed by a source byte of 3 gives 7.
            value = -source[position] + value;
        }
    }

    static void initDecodeTable() {
        try {
            // The seed for the mixing step in decodeString. It must be set before any decode,
            // which the static block ensures.
            longKey = -1691131288649309511L;
            char[] table = new char[1635];
            // ISO-8859-1 encodes each char as one byte, and a ByteBuffer reads big-endian by
            // default, so each pair of bytes forms one table char. The get call needs at least
            // 3270 bytes for 1635 chars; otherwise it throws BufferUnderflowException, which
            // sneakyThrow passes on.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1635);
            decodeTable = table;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws the original object without wrapping
        // it. The declared RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Returns the identity hash code from Object.hashCode, which is not overridden in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

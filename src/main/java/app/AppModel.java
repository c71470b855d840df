/*
 * Posts reply events on the default EventBus, each tagged with a name the constructor assembles
 * once per instance. The constructor turns several platform readings into seeds and hands them to
 * decodeSegment. decodeSegment builds the name character by character from static tables and from
 * helper methods looked up by reflection and cached in ReflectionCache.decoderCache. notifyBuilder
 * posts a DispatchTask that carries the reply context, and notifyPair posts one that carries the
 * message text. Subscribers read the context back through getDispatchContext.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.ResultHolder2;
import o.ReflectionCache;

/**
 * Both notify methods read the inherited tag field, which is set only at the end of the
 * constructor, so an instance posts events only after decoding has finished.
 */
public final class AppModel extends RemoteReplyHandler {
    private static short[] keyTable;
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    /**
     * readIndex and writeIndex are reduced modulo 128 each time they are reassigned, so they stay
     * within 0 to 127. The parity of writeIndex + 1 picks the branch taken inside decodeSegment's
     * character loop.
     */
    private static int readIndex;
    private static int writeIndex;
    private static int flagA;
    private static int flagB;
    private static int seedA;
    private static int seedB;
    /**
     * This is the source table for decodeSegment's byte paths; when it is null, the keyTable paths
     * are used instead.
     */
    private static byte[] encodedBytes;
    private static int seedC;

    static {
        DECODE_MASK = 75;
        readIndex = 0;
        writeIndex = 1;
        flagA = 0;
        flagB = 1;
        seedA = 221318329;
        seedB = -2004673834;
        encodedBytes = new byte[]{};
        seedC = -2111262634;
    }

    public AppModel(EventCatalog.Type reader, String name, String value, ConfigActionSet actionSet, Context context) {
        super(reader, name, value, actionSet, context);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // seed1 is 1894138725 minus the sign of the timeout. A positive timeout gives 1894138724,
        // and a zero timeout gives 1894138725.
        int seed1 = 1894138725 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        // seed2 is 2051926415 plus the sign of the maximum volume, so a positive volume gives
        // 2051926416.
        int seed2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2051926415;
        byte mask = (byte) (87 - TextUtils.getCapsMode("", 0, 0));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread time is compared with -1, not with 0. Any reading above -1 subtracts 1, so offset
        // becomes -32.
        int offset = -31 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // Shifting right by 16 bits leaves 0 for any fade duration below 65536.
        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] output = new Object[1];
        decodeSegment(seed1, seed2, mask, offset, shift, output);
        // The decoded text is interned so that equal tags share one String instance, and the
        // result lands in the inherited tag field.
        tag = ((String) output[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse context) {
        // A response that is not a DispatchContext makes this cast throw ClassCastException before
        // anything is posted.
        DispatchContext dispatchContext = (DispatchContext) context;
        String str = tag;
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getLongPressTimeout();
        // The message is null here, so subscribers can tell a context-carrying task from a
        // message-carrying one by which field is null.
        EventBus.getDefault()
                .post(new DispatchTask(tag, dispatchContext, null));
        int r0 = flagA + 49;
        flagB = r0 % 128;
        if ((r0 % 2 == 0 ? 28 : 88) != 28) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void notifyPair(String message, String detail) {
        String str = tag;
        EventCatalog.Type currentReader = eventType;
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.indexOf("", '0');
        // The context is null here, the mirror image of notifyBuilder, so getDispatchContext on
        // this task returns null.
        EventBus.getDefault()
                .post(new DispatchTask(tag, null, message));
        int r0 = flagA + 103;
        flagB = r0 % 128;
        if ((r0 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 60 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * DispatchTask is the event posted by both notify methods and holds either a reply context or
     * a message passed up to SceneParams.
     */
    public static class DispatchTask extends SceneParams {
        private static int pendingCount;
        private static int sequence = 1;
        private final DispatchContext dispatchContext;

        protected DispatchTask(String name, DispatchContext context, String message) {
            // The superclass receives the message first and the name second, the reverse of this
            // constructor's parameter order.
            super(message, name);
            this.dispatchContext = context;
        }

        /**
         * This returns the context stored at construction. The two static counters advance modulo
         * 128 on each call but do not affect the value returned.
         */
        public final DispatchContext getDispatchContext() {
            int next = sequence + 95;
            pendingCount = next % 128;
            DispatchContext result = this.dispatchContext;
            int r1 = pendingCount + 117;
            sequence = r1 % 128;
            return result;
        }
    }

    // Builds a string into output[0] from the encoded tables, resolving helper methods reflectively.
    private static void decodeSegment(int seed1, int seed2, byte masksShift, int offset, short maskShift,
                                      Object[] output) {
        // The outer try routes every throwable, including checked ones raised by reflection,
        // through rethrow, so the method needs no throws clause.
        try {
            ResultHolder2 holder2 = new ResultHolder2();
            StringBuilder builder = new StringBuilder();
            int seed2Workaround = seedA;
            int loadedValue;
            try {
                Object[] args = new Object[2];
                args[1] = seed2Workaround;
                args[0] = offset;
                // Each helper Method is resolved once and then cached under an integer key. The
                // key 2054213153 is looked up again in the fallback path, so whichever lookup runs
                // first stores the two-int Method that both calls share.
                Object reflectionCache = ReflectionCache.decoderCache.get(2054213153);
                if (reflectionCache == null) {
                    Class reflectionClass = (Class) ReflectionCache.decodeClass(TextUtils.getOffsetAfter("", 0) + 41,
                            (char) (56658 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            TextUtils.getOffsetAfter("", 0) + 1371);
                    byte initialIndex = (byte) 0;
                    byte nextIndex = initialIndex;
                    Object[] outputHolder = new Object[1];
                    decodeString(initialIndex, nextIndex, nextIndex, outputHolder);
                    reflectionCache = reflectionClass.getMethod((String) outputHolder[0], int.class, int.class);
                    ReflectionCache.decoderCache.put(2054213153, reflectionCache);
                }
                // The result is the number of characters to build, or -1 to request the fallback
                // that derives that count from the tables.
                loadedValue = (Integer) ((Method) reflectionCache).invoke(null, args);
            } catch (Throwable thrown) {
                // Reflective invocation wraps the helper's own exception. Its cause is rethrown,
                // so callers see the original failure rather than the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            // The missing flag also adds 1 to the start position later, so the fallback path
            // shifts where reading begins.
            boolean missing = loadedValue == -1;
            if (missing) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int r0 = writeIndex + 25;
                    readIndex = r0 % 128;
                    int length = bytes.length;
                    byte[] decodedBytes = new byte[length];
                    // Each byte passes through a one-int helper that returns a Byte. The results
                    // fill a new array, and encodedBytes itself is not modified.
                    for (int index = 0; index < length; index++) {
                        byte value = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object reflectionCache = ReflectionCache.decoderCache.get(284324604);
                            if (reflectionCache == null) {
                                Class reflectionClass = (Class) ReflectionCache.decodeClass(43
                                        - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (View.MeasureSpec.getMode(0) + 50484),
                                        320 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte initialIndex = (byte) 0;
                                byte nextIndex = (byte) (initialIndex + 3);
                                Object[] outputHolder = new Object[1];
                                decodeString(initialIndex, nextIndex, (byte) (nextIndex - 3), outputHolder);
                                reflectionCache = reflectionClass.getMethod((String) outputHolder[0], int.class);
                                ReflectionCache.decoderCache.put(284324604, reflectionCache);
                            }
                            byteValue = (Byte) ((Method) reflectionCache).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedBytes[index] = byteValue;
                    }
                    int r0_2 = writeIndex + 89;
                    readIndex = r0_2 % 128;
                    bytes = decodedBytes;
                }
                // If a byte table is available, the count is read from it at an index computed by
                // the shared two-int helper; otherwise it comes from keyTable.
                if (bytes != null) {
                    byte[] sourceBytes = encodedBytes;
                    int tableIndex = seedB;
                    int resolvedIndex;
                    try {
                        Object[] args_1 = new Object[2];
                        args_1[1] = tableIndex;
                        args_1[0] = seed2;
                        Object reflectionCache_1 = ReflectionCache.decoderCache.get(2054213153);
                        if (reflectionCache_1 == null) {
                            int classLength = 41 - Color.argb(0, 0, 0, 0);
                            char classKey = (char) (56658 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class reflectionClass_1 = (Class) ReflectionCache.decodeClass(classLength, classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1371);
                            byte initialIndex = (byte) 0;
                            byte nextIndex = initialIndex;
                            Object[] outputHolder = new Object[1];
                            decodeString(initialIndex, nextIndex, nextIndex, outputHolder);
                            reflectionCache_1 = reflectionClass_1.getMethod((String) outputHolder[0], int.class, int.class);
                            ReflectionCache.decoderCache.put(2054213153, reflectionCache_1);
                        }
                        resolvedIndex = (Integer) ((Method) reflectionCache_1).invoke(null, args_1);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    loadedValue = (byte) ((byte) (int) (sourceBytes[resolvedIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedA ^ 0x73dbdd700d310ca6L));
                } else {
                    loadedValue = (short) ((short) (int) (keyTable[seed2
                            + (int) (seedB ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (seedA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips building entirely, so output[0] becomes an empty
            // string.
            if (loadedValue > 0) {
                // The read position starts from seed2 plus the count minus 2, adjusted by the
                // seedB term and by 1 when the fallback ran.
                holder2.position = seed2 + loadedValue - 2
                        + (int) (seedB ^ 0x73dbdd700d310ca6L) + (missing ? 1 : 0);
                int classByte = seedC;
                Object appended;
                try {
                    Object[] args_2 = new Object[4];
                    args_2[3] = builder;
                    args_2[2] = classByte;
                    args_2[1] = seed1;
                    args_2[0] = holder2;
                    Object reflectionCache_2 = ReflectionCache.decoderCache.get(564501388);
                    if (reflectionCache_2 == null) {
                        Class reflectionClass_2 = (Class) ReflectionCache.decodeClass(70
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (17357 - View.getDefaultSize(0, 0)), TextUtils.indexOf("", '0', 0) + 540);
                        byte initialIndex = (byte) 0;
                        byte nextIndex = (byte) (initialIndex + 1);
                        Object[] outputHolder = new Object[1];
                        decodeString(initialIndex, nextIndex, (byte) (nextIndex - 1), outputHolder);
                        reflectionCache_2 = reflectionClass_2.getMethod((String) outputHolder[0], Object.class, int.class,
                                int.class, Object.class);
                        ReflectionCache.decoderCache.put(564501388, reflectionCache_2);
                    }
                    // The four-argument helper receives the holder, seedC, seed1 and the builder.
                    // Its return value is cast to StringBuilder, and the first character is
                    // appended to that builder.
                    appended = ((Method) reflectionCache_2).invoke(null, args_2);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                ((StringBuilder) appended).append(holder2.current);
                // Each later character is derived from the one before it, so previous must be
                // updated after every append.
                holder2.previous = holder2.current;
                byte[] sourceBytes = encodedBytes;
                if (sourceBytes != null) {
                    int length = sourceBytes.length;
                    byte[] decodedBytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int r2 = readIndex + 43;
                        writeIndex = r2 % 128;
                        // This decoded copy is used only to decide hasBytes; the loop below reads
                        // encodedBytes directly.
                        decodedBytes[index] = (byte) (int) (sourceBytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    sourceBytes = decodedBytes;
                }
                boolean hasBytes = sourceBytes != null;
                holder2.counter = 1;
                // The counter runs from 1 to count minus 1, which together with the first
                // character yields count characters. For example, a count of 3 adds two characters
                // here after the first one, giving three.
                while (holder2.counter < loadedValue) {
                    if (hasBytes) {
                        int r1 = writeIndex + 1;
                        readIndex = r1 % 128;
                        if (r1 % 2 != 0) {
                            try {
                                byte[] byteTable = encodedBytes;
                                int position = holder2.position;
                                holder2.position = position >> 1;
                                byte byteValue = (byte) (int) (byteTable[position] * 8348509807588740262L);
                                holder2.current = (char) (holder2.previous / ((byte) (byteValue + maskShift) & masksShift));
                            } catch (Exception exc) {
                                throw exc;
                            }
                        } else {
                            // The position is decremented after each read, so characters come from
                            // the table walking backwards.
                            byte byteValue2 = (byte) (int) (encodedBytes[holder2.position--]
                                    ^ 0x73dbdd700d310ca6L);
                            holder2.current = (char) (holder2.previous + ((byte) (byteValue2 + maskShift) ^ masksShift));
                        }
                    } else {
                        // keyTable is read the same way, one entry per character, walking
                        // backwards from the start position.
                        short shortValue = (short) (int) (keyTable[holder2.position--]
                                ^ 0x73dbdd700d310ca6L);
                        holder2.current = (char) (holder2.previous + ((short) (shortValue + maskShift) ^ masksShift));
                    }
                    builder.append(holder2.current);
                    holder2.previous = holder2.current;
                    holder2.counter++;
                }
            }
            // The result goes out through the one-element array because the method returns void.
            output[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword lets the compiler treat this path
            // as ending the method.
            throw rethrow(undeclared);
        }
    }

    // Builds a short name from EMPTY_BYTES, starting at the given seeds.
    private static void decodeString(short indexSeed, byte valueSeed, byte lengthSeed, Object[] output) {
        // Every call site passes 0 for lengthSeed, so length is 1. The loop then stores decoded[0]
        // and returns at i == last on its first pass, and only valueSeed differs between calls.
        int value = 100 - valueSeed;
        int keyIndex = 3 - indexSeed * 2;
        byte[] source = EMPTY_BYTES;
        int length = 1 - lengthSeed * 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            value = -keyIndex + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            if (i == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with a zero high byte, so negative bytes become chars 128 to 255.
                output[0] = new String(decoded, 0);
                return;
            }
            keyIndex++;
            i++;
            value = -source[keyIndex] + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is unchecked and the throwable propagates
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}

/*
 * Builds a fixed list of bank entries from BankType and maps a bank identifier to a value read
 * from SecurityExtensionInvoker.getConfig(). The static initializer runs first. It resets the
 * counters, calls initSeed, and produces three interned strings through decodeChars, with
 * arguments chosen by RuntimeFlag.isSet(). It then fills banks from every BankType value.
 * decodeChars turns charTable entries into a string through static methods found by reflection and
 * cached in ReflectionCache.methods, and decodeBytes builds the names used for two of those
 * lookups. The getters and resolveBankName update the shared flowCounter and flowState as they
 * run, which does not change the value they return.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.DecodeCursor;
import o.ReflectionCache;
import o.SecurityExtensionInvoker;

public final class BankRegistry {

    /**
     * Byte deltas read by decodeBytes: from the second output byte on, each byte adds the next
     * element of this array to the previous one.
     */
    public static final byte[] keyBytes = {};
    public static final int keyMask;

    /**
     * Assigned by initSeed and passed unchanged as the seed argument of the four-argument mixing
     * call in decodeChars.
     */
    private static long mediaSeed;
    /**
     * Source chars for decodeChars: the second path reads the entry at streamId plus the cursor
     * index.
     */
    private static char[] charTable;

    /**
     * Must run before any decodeChars call, because decodeChars reads both mediaSeed and
     * charTable; the static initializer calls it right after resetting the counters.
     */
    static void initSeed() {
        mediaSeed = -6213262111230427658L;
        charTable = new char[]{};
    }

    /**
     * Updated only inside decodeChars to a value from 0 to 127; its parity, together with
     * sequenceB, picks which of two equivalent loop bodies runs.
     */
    private static int sequenceA = 0;

    /**
     * Partner of sequenceA: each step computes one of them from the other plus a constant, reduced
     * modulo 128.
     */
    private static int sequenceB = 1;

    // Counters that only steer which equivalent branch is taken
    private static int flowCounter;

    /**
     * Receives (flowCounter + constant) % 128 in the getters, so it stays between 0 and 127.
     */
    private static int flowState;

    /**
     * Returns fieldName, set once in the static initializer from the first decodeChars result. For
     * example, with flowCounter at 0, i is 21, which is odd, so the ternary yields 27 and the else
     * branch simply reads the field.
     */
    public static final String getFieldName () {
        int i = flowCounter + 21;
        flowState = i % 128;
        String name;
        if ((i % 2 == 0 ? 29 : 27) != 27) {
            name = fieldName;
            ((BankRegistry) null).superHashCode();
        } else {
            name = fieldName;
        }
        return name;
    }
    
    /**
     * Final, and assigned exactly once, in the static initializer, after the RuntimeFlag.isSet()
     * branch has chosen the decodeChars arguments.
     */
    private static final String fieldName;


    /**
     * Same pattern as getFieldName for methodName. With flowCounter at 0, i is 47, which is odd,
     * so the ternary gives 1 and the else branch returns the field.
     */
    public static final String getMethodName () {
        int i = flowCounter + 47;
        flowState = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            s = methodName;
            ((BankRegistry) null).superHashCode();
        } else {
            s = methodName;
        }
        return s;
    }
    
    private static final String methodName;


    /**
     * Returns className, the third string decoded in the static initializer. The parity test on
     * flowCounter + 21 selects a branch, and with flowCounter at 0 the else branch runs.
     */
    public static final String getClassName () {
        int i = flowCounter + 21;
        flowState = i % 128;
        String s;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            s = className;
            int length = ((Object[]) null).length;
        } else {
            s = className;
        }
        return s;
    }
    
    private static final String className;


    /**
     * Returns the same list instance on each call, not a copy. It holds one BankEntry per BankType
     * constant, in values() order.
     */
    public static final List<BankEntry> getBanks () {
        int i = flowCounter + 79;
        flowState = i % 128;
        List<BankEntry> list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            list = banks;
        } else {
            list = banks;
            ((BankRegistry) null).superHashCode();
        }
        // Updates flowState again before returning; the result of i1 % 2 does not affect the
        // returned list.
        int i1 = flowCounter + 85;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return list;
    }
    
    /**
     * Built in the static initializer as an ArrayList sized to BankType.values().length.
     */
    private static final List<BankEntry> banks;


    /**
     * Matches identifier against the ids of EQUITY, FBN and RAWBANK in that order, and returns the
     * matching config value from SecurityExtensionInvoker.getConfig(). Any other identifier falls
     * through and returns the empty default. For example, passing BankType.FBN.getBankId() returns
     * getConfig().fbnValue().
     */
    public static final String resolveBankName (final String identifier) {
        
        // Default result: it stays empty unless the RAWBANK or EQUITY branch overwrites it.
        String securityExtensionInvoker = "";
        // A null identifier makes this Kotlin check throw before any comparison is made.
        Intrinsics.checkNotNullParameter((Object)identifier, "");
        // Intrinsics.areEqual compares with equals and tolerates null on either side. The EQUITY
        // case is handled after this if block, at the end of the method.
        if (!Intrinsics.areEqual((Object)identifier, (Object)BankType.EQUITY.getBankId())) {
            if (Intrinsics.areEqual((Object)identifier, (Object)BankType.FBN.getBankId())) {
                int i = flowCounter + 125;
                flowState = i % 128;
                int i1 = i % 2;
                SecurityExtensionInvoker securityExtensionInvoker2 = SecurityExtensionInvoker.INSTANCE;
                // The FBN match returns immediately, without touching the default.
                return SecurityExtensionInvoker.getConfig().fbnValue();
            }
            // Both parity branches below store rawbankValue(), so a RAWBANK match returns that
            // value.
            if (Intrinsics.areEqual((Object)identifier, (Object)BankType.RAWBANK.getBankId())) {
                int i = flowState + 101;
                flowCounter = i % 128;
                if ((i % 2 != 0 ? 11 : 64) != 64) {
                    SecurityExtensionInvoker securityExtensionInvoker2 = SecurityExtensionInvoker.INSTANCE;
                    securityExtensionInvoker = SecurityExtensionInvoker.getConfig().rawbankValue();
                    int length = ((Object[]) null).length;
                    return securityExtensionInvoker;
                }
                SecurityExtensionInvoker securityExtensionInvoker2 = SecurityExtensionInvoker.INSTANCE;
                securityExtensionInvoker = SecurityExtensionInvoker.getConfig().rawbankValue();
            }
            // Reached after a RAWBANK match, or when no id matched; in the second case the result
            // is the empty default.
            return securityExtensionInvoker;
        }
        // EQUITY case: both parity branches assign equityValue(), and that value is returned.
        int i = flowCounter + 75;
        flowState = i % 128;
        if (i % 2 == 0) {
            SecurityExtensionInvoker securityExtensionInvoker2 = SecurityExtensionInvoker.INSTANCE;
            securityExtensionInvoker = SecurityExtensionInvoker.getConfig().equityValue();
            int length = ((Object[]) null).length;
        } else {
            SecurityExtensionInvoker securityExtensionInvoker2 = SecurityExtensionInvoker.INSTANCE;
            securityExtensionInvoker = SecurityExtensionInvoker.getConfig().equityValue();
        }
        return securityExtensionInvoker;
    }
    
    // Builds a string of the given length from charTable, mixing each char through
    // reflectively loaded helper methods; the result is stored in result[0].
    private static void decodeChars(final int count, final int streamId, final char flags, final Object[] result) {
        // The whole body sits in one try, so any throwable, checked or not, leaves through rethrow
        // without being declared.
        try {
            // worker.index is the loop position for both passes. Nothing here increments it: only
            // the reflective call that receives (worker, worker) gets the cursor, so the loops
            // depend on that call to advance it.
            final DecodeCursor worker = new DecodeCursor();
            // First pass: one mixed long per output position. The second pass narrows each long to
            // a char.
            final long[] value = new long[count];
            worker.index = 0;
            while (worker.index < count) {
                // The parity of the step decides which of the two loop bodies handles this
                // position.
                int step = sequenceB + 63;
                sequenceA = step % 128;
                if (step % 2 != 0) {
                    // Captured before the cursor call, so the mixed value is stored at the
                    // position being processed, not the next one.
                    int position = worker.index;
                    char ch = charTable[streamId % worker.index];
                    long charValue;
                    try {
                        Object[] args = {(int) ch};
                        // Lazy cache: on the first miss the class is loaded, the method name is
                        // built by decodeBytes, and the Method is stored under this integer key,
                        // so later iterations skip reflection setup.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    1571 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // A static call, since the receiver is null. It maps the char's int value
                        // to a long, which is unboxed here.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, and the wrapper itself is rethrown only when it has
                        // no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = worker.index;
                    long seed = mediaSeed;
                    long mixed;
                    try {
                        // The mixing result depends on the char's value, its position, mediaSeed
                        // and the flags char, in this argument order.
                        Object[] args = {charValue, index, seed, (int) flags};
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 4,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 10172),
                                    View.combineMeasuredStates(0, 0) + 1272);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            // Passing 1 as the key, instead of 0, makes decodeBytes start from a
                            // value two higher, so this lookup gets a different method name from
                            // the one-argument lookup.
                            decodeBytes(b, b1, (byte) (b1 + 1), name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                    value[position] = mixed;
                    try {
                        Object[] args = {worker, worker};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(26
                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (26878 - View.MeasureSpec.getSize(0)),
                                    TextUtils.indexOf("", "", 0) + 1812)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Ends this position's work so the second loop body is not run for the
                        // same index.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = worker.index;
                // streamId acts as the start offset into charTable: with count 4 and streamId 12,
                // positions 0 to 3 read charTable[12] to charTable[15].
                char ch = charTable[streamId + worker.index];
                long charValue;
                try {
                    Object[] args = {(int) ch};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(3
                                - TextUtils.indexOf("", "", 0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1571);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = worker.index;
                long seed = mediaSeed;
                long mixed;
                try {
                    Object[] args = {charValue, index, seed, (int) flags};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 3, (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1272);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                // Stored at the index captured before the cursor-advancing call below.
                value[position] = mixed;
                try {
                    Object[] args = {worker, worker};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int typeId = View.MeasureSpec.getSize(0) + 26;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(typeId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26877),
                                1812 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class, Object.class);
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
            // Second pass: each stored long becomes one char of the result, in order.
            final char[] holder = new char[count];
            worker.index = 0;
            while (true) {
                // Once the cursor reaches count, the chars become the String in result[0]. If
                // count is 0, both passes do nothing and the result is empty.
                if ((worker.index < count ? 60 : 87) != 60) {
                    final String convert = new String(holder);
                    int step = sequenceA + 21;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    result[0] = convert;
                    return;
                }
                int step = sequenceA + 3;
                sequenceB = step % 128;
                if ((step % 2 == 0 ? 95 : 10) != 95) {
                    // The cast to int and then to char keeps only the low 16 bits: a long of 65601
                    // (0x10041) becomes char code 65.
                    holder[worker.index] = (char) (int) value[worker.index];
                    try {
                        Object[] args = {worker, worker};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(26
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (26878 - Color.argb(0, 0, 0, 0)), TextUtils.lastIndexOf("", '0', 0) + 1813))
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
                holder[worker.index] = (char) (int) value[worker.index];
                try {
                    Object[] args = {worker, worker};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-16750338 - Color.rgb(0, 0, 0)), 1811 - TextUtils.lastIndexOf("", '0')))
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
                ((BankRegistry) null).superHashCode();
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only lets this catch end without a
            // separate return or throw.
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Builds a string of offset * 2 + 1 bytes. The first byte is key * 2 + 119. Each later byte
     * adds root[offset2] to the previous byte, with offset2 starting at 4 - quoteIdx * 4 for the
     * second byte. With offset 1 and quoteIdx 0, the bytes are k, k + root[4] and k + root[4] +
     * root[5].
     */
    private static void decodeBytes(final int offset, final int quoteIdx, final byte key, final Object[] result) {
        int keys = key * 2 + 119;
        int offset2 = 3 - quoteIdx * 4;
        // This local shadows the sequenceA field and holds only the output length.
        final int sequenceA = offset * 2 + 1;
        final byte[] root = BankRegistry.keyBytes;
        final byte[] array = new byte[sequenceA];
        int i = -1;
        final int convert = sequenceA - 1;
        if (root == null) {
            keys = convert + keys;
        }
        while (true) {
            ++offset2;
            ++i;
            array[i] = (byte)keys;
            // The return happens before the next root read, so with offset 0 only one byte is
            // written and keyBytes is never accessed.
            if (i == convert) {
                // This String(byte[], int hibyte) constructor uses hibyte 0, so each byte becomes
                // a char from 0 to 255 with no charset decoding.
                result[0] = new String(array, 0);
                return;
            }
            keys += root[offset2];
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing; checked exceptions thus propagate from
        // decodeChars, which declares none.
        throw (T) thrown;
    }
    
    private int superHashCode() {
        // Returns Object's identity hash code for this instance.
        return super.hashCode();
    }
    
    static {
        // The sequence and flow counters are reset before any decodeChars call, because
        // decodeChars reads and writes sequenceA and sequenceB.
        keyMask = 235;
        sequenceA = 0;
        sequenceB = 1;
        flowCounter = 0;
        flowState = 1;
        // Must come before the three decodeChars calls below, which read mediaSeed and charTable.
        initSeed();
        String s;
        // Each of the three strings has two argument sets chosen by RuntimeFlag.isSet(), and each
        // result goes through the same decodeChars path.
        if (RuntimeFlag.isSet()) {
            int i = flowState + 95;
            flowCounter = i % 128;
            int i1 = i % 2;
            int count = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int mode = View.MeasureSpec.getMode(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The flags char is 1 minus the sign of the process CPU time: 0 when the time is
            // positive and 1 when it is zero.
            char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            final Object[] out = new Object[1];
            decodeChars(count, mode, c, out);
            // intern() returns the pooled instance, so equal strings share one object.
            s = ((String)out[0]).intern();
        }
        else {
            int count = 4 - TextUtils.indexOf("", "");
            int start = KeyEvent.getDeadChar(0, 0) + 4;
            char c = (char) (58145 - (ViewConfiguration.getTapTimeout() >> 16));
            final Object[] out = new Object[1];
            decodeChars(count, start, c, out);
            s = ((String)out[0]).intern();
        }
        // The assignment order matters: fieldName, methodName and className are each final and set
        // exactly once here.
        fieldName = s;
        String s2;
        if (RuntimeFlag.isSet()) {
            int count = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
            int start = 56 - AndroidCharacter.getMirror('0');
            char c = (char) (8791 - ExpandableListView.getPackedPositionGroup(0L));
            final Object[] out = new Object[1];
            decodeChars(count, start, c, out);
            s2 = ((String)out[0]).intern();
        }
        else {
            int count = AndroidCharacter.getMirror('0') - 44;
            int start = View.getDefaultSize(0, 0) + 12;
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43737);
            final Object[] out = new Object[1];
            decodeChars(count, start, c, out);
            s2 = ((String)out[0]).intern();
        }
        methodName = s2;
        String s3;
        if (RuntimeFlag.isSet()) {
            int i = flowState + 89;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                int count = 5 - KeyEvent.keyCodeFromString("");
                int start = 57 >> View.resolveSizeAndState(1, 0, 1);
                float minVolume = AudioTrack.getMinVolume();
                char c = (char) (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
                final Object[] out = new Object[1];
                decodeChars(count, start, c, out);
                s3 = ((String)out[0]).intern();
            }
            else {
                int count = 4 - KeyEvent.keyCodeFromString("");
                int start = 16 - View.resolveSizeAndState(0, 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                final Object[] out = new Object[1];
                decodeChars(count, start, c, out);
                s3 = ((String)out[0]).intern();
            }
        }
        else {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int count = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int start = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char c = (char) (TextUtils.indexOf("", '0', 0) + 1);
            final Object[] out = new Object[1];
            decodeChars(count, start, c, out);
            s3 = ((String)out[0]).intern();
        }
        className = s3;
        // One entry per enum constant, in declaration order, with false as the third constructor
        // argument for every entry.
        final BankType[] bankTypes = BankType.values();
        final Collection<BankEntry> collection = new ArrayList<>(bankTypes.length);
        for (final BankType bankType : bankTypes) {
            collection.add(new BankEntry(bankType.getBankId(), bankType.getBankName(), false));
        }
        // The cast is sound because the collection was created as an ArrayList.
        banks = (List<BankEntry>)collection;
    }
}

/*
 * Initializes a fixed set of foundation components by class name through reflection, in two
 * passes: one given a CommonConfig and one given a RegionCommonConfig. The singleton from
 * getInstance is the entry point, and init with both configs runs the common pass before the
 * region pass. Each pass walks a static insertion-ordered map from component key to class name,
 * creates an instance and calls its initComponent, logging and skipping any component that fails.
 * The static initializer fills both maps and needs initDecoder to run first, because one region
 * key comes from decodeString, which in turn takes reflective method names from decodeName.
 */
package com.iap.ac.android.acs.operation.biz.region.foundation;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.iap.ac.android.acs.operation.biz.region.config.RegionCommonConfig;
import com.iap.ac.android.biz.common.model.CommonConfig;
import com.iap.ac.android.common.log.ACLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import o.DecodeState;
import o.ReflectionCache;

/**
 * All state is static; counterA and counterB start at 0 and 1 and are only ever assigned a
 * non-negative value % 128, so each stays in 0..127.
 */
public class RegionFoundationProxy {

    public static final String COMPONENT_LOG = "log";
    public static final String COMPONENT_NETWORK = "network";
    public static final String COMPONENT_USER_INFO = "userInfo";
    private static boolean decodeFromChars;
    /**
     * Set by initDecoder; decodeString maps each entry through a reflected int-to-Character method
     * into a new local array, so this field keeps its original entries.
     */
    private static char[] decodeTable;
    public static RegionFoundationProxy proxy;
    private static boolean decodeFromBytes;
    /**
     * Turned by a reflected int-to-Integer method into the shift that decodeString subtracts from
     * every output char.
     */
    private static int decodeOffset;
    /**
     * A static field with an initializer is assigned in textual order, before the static block
     * below, so decodeName can read it during class initialization.
     */
    public static final byte[] nameBytes = {};
    public static final int nameKey;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Component key to fully qualified class name for the CommonConfig pass; LinkedHashMap keeps
     * put order, which is the order init visits the components.
     */
    public static final Map<String, String> SUPPORTED_COMPONENT_MAP;
    /**
     * Same mapping for the RegionCommonConfig pass; classes listed here are called through
     * initComponent(Context, String, RegionCommonConfig).
     */
    public static final Map<String, String> SUPPORTED_REGION_COMPONENT_MAP;

    static {
        nameKey = 177;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // Must precede the decodeString call below, which reads decodeTable, decodeOffset and both
        // branch flags.
        initDecoder();
        SUPPORTED_COMPONENT_MAP = new LinkedHashMap<>();
        SUPPORTED_REGION_COMPONENT_MAP = new LinkedHashMap<>();
        SUPPORTED_COMPONENT_MAP.put("log", "com.iap.ac.android.biz.common.internal.foundation.facade.LogFacade");
        SUPPORTED_REGION_COMPONENT_MAP.put("userInfo", "com.iap.ac.android.acs.operation.biz.region.foundation.facade.RegionUserInfoFacade");
        byte[] encodedKey = {};
        int offset = 127 - View.resolveSizeAndState(0, 0, 0);
        Object[] result = new Object[1];
        // Only byteCodes is supplied, so this call relies on the byte branch being taken; the
        // other branches read charCodes or intCodes, passed here as null.
        decodeString(null, encodedKey, offset, null, result);
        // The key is whatever string decodeString left in result[0]; intern returns its canonical
        // instance, and the map still matches keys by equals.
        SUPPORTED_REGION_COMPONENT_MAP.put(((String) result[0]).intern(), "com.iap.ac.android.acs.operation.biz.region.foundation.facade.RegionNetworkFacade");
        int step = counterA + 89;
        counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * The check and the creation both happen inside the class-level lock, so concurrent first
     * calls share a single instance; every call takes the lock.
     */
    public static RegionFoundationProxy getInstance() {
        RegionFoundationProxy instance;
        synchronized (RegionFoundationProxy.class) {
            if (proxy == null) {
                proxy = new RegionFoundationProxy();
            }
            instance = proxy;
        }
        return instance;
    }

    /**
     * Creates a fresh instance of className through its accessible no-argument constructor and
     * calls initComponent(Context, String, CommonConfig) on it; the instance is not kept
     * afterwards. getDeclaredMethod finds only methods declared on that class itself, so an
     * inherited initComponent is not found and NoSuchMethodException reaches the caller. An
     * exception thrown inside initComponent arrives wrapped in InvocationTargetException.
     */
    private void invokeInitComponent(String className, Context context, String bizCode, CommonConfig commonConfig) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        int step = counterA + 69;
        counterB = step % 128;
        int parity = step % 2;
        Class<?> clazz = Class.forName(className);
        clazz.getDeclaredMethod("initComponent", Context.class, String.class, CommonConfig.class)
                .invoke(clazz.newInstance(), context, bizCode, commonConfig);
        int nextStep = counterA + 99;
        counterB = nextStep % 128;
        // Counter-driven branch that deliberately throws a NullPointerException
        if (nextStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A null config only skips its own pass, so either config may be null.
     */
    public void init(Context context, CommonConfig commonConfig, RegionCommonConfig regionConfig) {
        int step = counterB + 7;
        counterA = step % 128;
        init(context, commonConfig);
        init(context, regionConfig);
        // Counter-driven branches that deliberately throw a NullPointerException
        if (step % 2 != 0) {
            ((RegionFoundationProxy) null).superHashCode();
        }
        int nextStep = counterA + 121;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((RegionFoundationProxy) null).superHashCode();
        }
    }

    public void init(Context context, CommonConfig commonConfig) {
        int step = counterA + 11;
        counterB = step % 128;
        // Counter-driven branch that deliberately throws a NullPointerException
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // With no CommonConfig, no component of this pass is created.
        if (commonConfig == null) {
            return;
        }
        Iterator<String> iterator = SUPPORTED_COMPONENT_MAP.keySet().iterator();
        int loopStep = counterA + 69;
        counterB = loopStep % 128;
        int loopParity = loopStep % 2;
        // Every component gets the same context and config, with bizCode "region_biz".
        while (iterator.hasNext()) {
            String str = iterator.next();
            // Catching per component means one failing class (not found, no matching method,
            // constructor or initComponent throwing) is logged while the remaining components are
            // still initialized.
            try {
                invokeInitComponent(SUPPORTED_COMPONENT_MAP.get(str), context, "region_biz", commonConfig);
            } catch (Exception e) {
                ACLog.e("IAPConnectPlugin", new StringBuilder().append("init exception:").append(e).toString());
            }
        }
        int endStep = counterB + 21;
        counterA = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Region counterpart: the target must itself declare initComponent(Context, String,
     * RegionCommonConfig), the signature BaseRegionFacade defines, so a subclass has to override
     * it for getDeclaredMethod to find it.
     */
    private void invokeInitComponent(String className, Context context, String bizCode, RegionCommonConfig regionConfig) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        int step = counterB + 97;
        counterA = step % 128;
        int parity = step % 2;
        Class<?> clazz = Class.forName(className);
        clazz.getDeclaredMethod("initComponent", Context.class, String.class, RegionCommonConfig.class)
                .invoke(clazz.newInstance(), context, bizCode, regionConfig);
        int nextStep = counterA + 67;
        counterB = nextStep % 128;
        // Counter-driven branch that deliberately throws an ArithmeticException
        if (nextStep % 2 == 0) {
            int quotient = 63 / 0;
        }
    }

    public void init(Context context, RegionCommonConfig regionConfig) {
        int step = counterA + 97;
        counterB = step % 128;
        int parity = step % 2;
        if (regionConfig == null) {
            return;
        }
        // Same per-component loop as the common pass, in put order over the region map.
        Iterator<String> iterator = SUPPORTED_REGION_COMPONENT_MAP.keySet().iterator();
        while (iterator.hasNext()) {
            int loopStep = counterA + 45;
            counterB = loopStep % 128;
            String str = iterator.next();
            try {
                invokeInitComponent(SUPPORTED_REGION_COMPONENT_MAP.get(str), context, "region_biz", regionConfig);
                // Counter-driven branch whose ArithmeticException ends up logged below
                if (loopStep % 2 == 0) {
                    int quotient = 76 / 0;
                }
            } catch (Exception e) {
                ACLog.e("IAPConnectPlugin", new StringBuilder().append("init exception:").append(e).toString());
            }
        }
    }

    /**
     * Decodes a string from one of the given code arrays into result[0].
     */
    private static void decodeString(int[] intCodes, byte[] byteCodes, int offset, char[] charCodes, Object[] result) {
        // One outer try lets any Throwable, checked or not, leave through rethrow unchanged
        // although the method declares no exceptions.
        try {
            DecodeState state = new DecodeState();
            // Works on a local reference; when the table is set, the mapped copy replaces only
            // this local.
            char[] table = decodeTable;
            if (table != null) {
                int step = decodeCounterB + 13;
                decodeCounterA = step % 128;
                int parity = step % 2;
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char value = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        // The Method is cached in ReflectionCache.cache under a fixed int key, so
                        // only the first call performs the lookup and later calls reuse it.
                        Object method = ReflectionCache.cache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(20
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    1687 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                            ReflectionCache.cache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The shift is computed once per call and applied to every character below.
            int offsetSeed = decodeOffset;
            int shift;
            try {
                Object[] args = {offsetSeed};
                Object method = ReflectionCache.cache.get(-13824172);
                if (method == null) {
                    Class clazz = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 3, (char) (53771 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            (ViewConfiguration.getTouchSlop() >> 8) + 1562);
                    byte zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] name = new Object[1];
                    // decodeName supplies the method name for this lookup.
                    decodeName(zero, one, (byte) (one - 1), name);
                    method = clazz.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initDecoder sets decodeFromBytes, so this branch runs first and returns; the char
            // and int branches are reached only when it is false.
            if (decodeFromBytes) {
                state.length = byteCodes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    // Codes are read back to front: position i takes byteCodes[length - 1 - i],
                    // adds offset to use it as a table index and subtracts shift from the entry
                    // found. For length 3, decoded[0] uses byteCodes[2] and decoded[2] uses
                    // byteCodes[0]. Bytes are signed, so byte + offset must stay within the table
                    // or the lookup throws ArrayIndexOutOfBoundsException.
                    decoded[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + offset] - shift);
                    // The reflected method advances state.index
                    try {
                        // The loop has no increment of its own, so it ends only through the state
                        // change this call makes; both argument slots hold the same state object.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class clazz = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L
                                    ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                    (char) (Color.rgb(0, 0, 0) + 16821675), 1269 - TextUtils.getOffsetAfter("", 0));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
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
            }
            // Same reversed walk as the byte branch, but the table index is the code minus offset
            // rather than plus.
            if (decodeFromChars) {
                int step = decodeCounterA + 43;
                decodeCounterB = step % 128;
                state.length = charCodes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[charCodes[state.length - 1 - state.index] - offset] - shift);
                    // The reflected method advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                    0) + 3, (char) (44459 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    View.combineMeasuredStates(0, 0) + 1269);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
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
                result[0] = new String(decoded);
                return;
            }
            // Reached when neither flag is set: int codes, code minus offset as the index, and a
            // plain increment instead of the reflected call.
            state.length = intCodes.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[intCodes[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            String decodedString = new String(decoded);
            int step = decodeCounterB + 79;
            decodeCounterA = step % 128;
            int parity = step % 2;
            result[0] = decodedString;
        } catch (Throwable undeclared) {
            // Throwables from any branch, including unwrapped causes, pass through unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a reflective method name from {@link #nameBytes} into result[0].
     */
    private static void decodeName(int lengthSeed, int valueSeed, byte indexSeed, Object[] result) {
        // With lengthSeed 0 the output has one byte, so the loop stores the seed-derived value and
        // returns before reading nameBytes; a negative lengthSeed gives length 1 - 4 * lengthSeed,
        // and each later byte is the running value minus the next nameBytes entry after
        // sourceIndex. For lengthSeed -1, five bytes are written and four entries are read.
        int length = 1 - lengthSeed * 4;
        byte[] source = nameBytes;
        int sourceIndex = 3 - indexSeed * 4;
        int value = 73 - valueSeed * 8;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = lastIndex + -value;
        } else {
            index = 0;
        }
        while (true) {
            // sourceIndex moves before each read, so the first entry used is the one after the
            // starting index.
            sourceIndex++;
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                // The two-argument byte constructor with high byte 0 turns each byte into the char
                // with the same low 8 bits, 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += -source[sourceIndex];
        }
    }

    /**
     * Sets all the state decodeString reads; decodeFromChars is also set, but the byte branch is
     * checked first.
     */
    static void initDecoder() {
        decodeFromBytes = true;
        decodeOffset = 1750094067;
        decodeFromChars = true;
        decodeTable = new char[]{};
    }

    /**
     * The unchecked cast to the inferred type parameter lets the compiler treat any Throwable as
     * unchecked, so it is thrown without wrapping or a throws clause. The RuntimeException return
     * type only lets callers write throw rethrow(e), so the compiler knows control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Serializes and deserializes a tagged record to and from a BinaryBuffer: a type code, a primary
 * string, a flag byte, a secondary string and an optional payload supplied by each subclass. write
 * emits the fields in a fixed order after calling the overridable read() hook, and the static
 * read(BinaryBuffer) consumes them in the same order, using a switch on the decoded type to pick
 * the concrete subclass and then handing the payload to readPayload. Most methods also advance a
 * set of static counters that every instance shares. The text used by toString and by the
 * unsupported-type error comes from decodeString, which runs a block routine over int data with a
 * key schedule built through reflectively resolved helpers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class startFallback implements getNativeApiScopeConfig {
    /**
     * Byte table walked by decodeName, which subtracts each byte it reads from a running value to
     * produce the bytes of a method name.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * decodeState and decodeStep are advanced only inside decodeString; each update reduces a
     * small sum modulo 128, so the value stays in 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    /**
     * stateCounter and stepCounter are static, so calls on any instance advance them; like the
     * decode counters, each assignment is a sum reduced modulo 128.
     */
    private static int stateCounter;
    private static int stepCounter;
    /**
     * Key entries for decodeString; when non-null, each entry is passed through a reflected
     * int-to-int helper before it joins the schedule.
     */
    private static int[] decodeKey;
    /**
     * Bit 1 of the flag byte; it decides whether write appends writePayload output and whether
     * read calls readPayload.
     */
    boolean hasPayload;
    private String secondaryValue;
    private boolean marked;
    private String primaryValue;
    /**
     * Chosen at construction; its code is the first byte that write emits and the byte that read
     * switches on to pick the subclass.
     */
    private setJsapiList type;

    static {
        NAME_SEED = 31;
        decodeState = 0;
        decodeStep = 1;
        stateCounter = 0;
        stepCounter = 1;
        decodeKey = new int[]{};
    }

    /**
     * The string fields start null and the flags start false until a caller or the static read
     * fills them in.
     */
    public startFallback(setJsapiList setjsapilist) {
        this.type = setjsapilist;
    }

    public final setJsapiList getType() {
        int i = stepCounter + 33;
        stateCounter = i % 128;
        setJsapiList setjsapilist;
        if (i % 2 != 0) {
            setjsapilist = this.type;
            int trap = 42 / 0;
        } else {
            setjsapilist = this.type;
        }
        return setjsapilist;
    }

    public final String getPrimaryValue() {
        int i = stateCounter + 81;
        stepCounter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.primaryValue;
        } else {
            str = this.primaryValue;
            Object[] array = null;
            int length = array.length;
        }

        int i2 = stateCounter + 23;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        int trap = 33 / 0;
        return str;
    }

    public final boolean isMarked() {
        int i = stateCounter + 91;
        stepCounter = i % 128;
        boolean flag = this.marked;
        int i3 = stepCounter + 105;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return flag;
    }

    public final boolean hasPayload() {
        int i = stateCounter + 31;
        stepCounter = i % 128;
        boolean flag = this.hasPayload;
        int i2 = stepCounter + 35;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return flag;
        }
        int trap = 39 / 0;
        return flag;
    }

    public final String getSecondaryValue() {
        int i = stepCounter + 31;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            return this.secondaryValue;
        }
        String str = this.secondaryValue;
        int trap = 5 / 0;
        return str;
    }

    /**
     * Layout written: type code byte, primaryValue, flag byte, secondaryValue, then the payload
     * only when hasPayload is set; the static read relies on this exact order.
     */
    protected final BinaryBuffer write(BinaryBuffer getvalidsubresmimelist) {
        int i = stateCounter + 81;
        stepCounter = i % 128;
        // Runs the subclass hook before any byte is written, so an override can prepare fields
        // that the writes below depend on.
        read();
        getvalidsubresmimelist.writeByte(type.getCode());
        getvalidsubresmimelist.writeString(primaryValue);
        // The flag byte starts at 0 and gets bit 1 only when hasPayload is true.
        byte byte0 = 0;
        if (!hasPayload) {
            int i2 = stepCounter + 91;
            stateCounter = i2 % 128;
        } else {
            int i2 = stepCounter + 35;
            stateCounter = i2 % 128;
            byte0 = 1;
        }
        // bit 1: payload follows, bit 2: marked
        getvalidsubresmimelist.writeByte(marked ? (byte) (byte0 | 2) : byte0);
        // Example: marked with a payload gives 1 | 2 = 3, marked without a payload gives 2, and
        // neither gives 0.
        getvalidsubresmimelist.writeString(secondaryValue);
        // Returns whatever writePayload returns; otherwise it returns the same buffer that was
        // passed in.
        return hasPayload ? writePayload(getvalidsubresmimelist) : getvalidsubresmimelist;
    }

    // Creates the concrete fallback for the given type.
    private static final startFallback read(setJsapiList setjsapilist) {
        // Each of the twenty listed constants maps to one subclass built with its no-arg
        // constructor; the new instance carries only default field values until the caller reads
        // them in.
        int i = stepCounter + 115;
        stateCounter = i % 128;
        startFallback startfallback;
        // A null setjsapilist makes the enum switch throw NullPointerException before any case is
        // tested.
        switch (setjsapilist) {
            case GET_WINDOW:
                startfallback = new getWindow();
                break;
            case SET_TAB_BAR_OBJECT:
                startfallback = new setTabBarObject();
                break;
            case ONLINE_RESOURCE_FETCHER_1:
                startfallback = new OnlineResourceFetcher$1();
                break;
            case GET_APP_CREATE_STEP_TYPE:
                startfallback = new getAppCreateStepType();
                break;
            case SET_EXT_PAGES:
                startfallback = new setExtPages();
                break;
            case GET_ONLINE_RESOURCE:
                startfallback = new getOnlineResource();
                break;
            case SET_FALLBACK_LISTENER:
                startfallback = new setFallbackListener();
                break;
            case RESOURCE_LISTENER:
                startfallback = new OnlineResourceFetcher$ResourceListener();
                break;
            case IS_SYNC:
                startfallback = new isSync();
                break;
            case SET_EXT_OBJ:
                startfallback = new setExtObj();
                break;
            case PREPARE_CALLBACK_PARAM:
                startfallback = new PrepareCallbackParam();
                break;
            case FALLBACK_LISTENER:
                startfallback = new OnlineResourceFetcher$FallbackListener();
                break;
            case TEMPLATE_EXT_MODEL:
                startfallback = new TemplateExtModel$1();
                break;
            case IS_EXT_ENABLE:
                startfallback = new isExtEnable();
                break;
            case OFFLINE_MODE:
                startfallback = new OfflineMode();
                break;
            case ONLINE_RESOURCE_FETCHER:
                startfallback = new OnlineResourceFetcher();
                break;
            case SET_EXT_ENABLE: {
                startfallback = new setExtEnable();
                int i2 = stateCounter + 65;
                stepCounter = i2 % 128;
                break;
            }
            case CREATE_ONLINE_RESOURCE:
                startfallback = new createOnlineResource();
                break;
            case PREPARE_APP_INFO_GET_POINT:
                startfallback = new PrepareAppInfoGetPoint();
                break;
            case HAS_KEY_RESOURCE_FALLBACK:
                startfallback = new hasKeyResourceFallback();
                break;
            // Any constant without a case falls through here and ends in the
            // UnsupportedOperationException below.
            default:
                startfallback = null;
                break;
        }
        if (startfallback != null) {
            int i2 = stepCounter + 3;
            stateCounter = i2 % 128;
            return startfallback;
        }
        // The type code is formatted into a message template decoded at run time.
        Object[] aobj = {setjsapilist.getCode()};
        int j = KeyEvent.normalizeMetaState(0) + 58;
        Object[] out = new Object[1];
        decodeString(j, new int[]{}, out);
        throw new UnsupportedOperationException(String.format(((String) out[0]).intern(), aobj));
    }

    protected static final startFallback read(BinaryBuffer getvalidsubresmimelist) {
        int i = stateCounter + 5;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        // A null buffer yields null rather than an exception.
        if (getvalidsubresmimelist == null) {
            return null;
        }
        // The first byte selects the enum constant and the subclass; the factory throws for
        // unsupported types, so startfallback is never null after this line.
        startFallback startfallback = read(setJsapiList.write(getvalidsubresmimelist.readByte()));
        startfallback.primaryValue = getvalidsubresmimelist.readString();
        byte byte0 = getvalidsubresmimelist.readByte();
        // Masks 1 and 2 match the bits that write sets for hasPayload and marked.
        startfallback.hasPayload = getHttpLinkSubResMimeList.read(byte0, 1);
        startfallback.marked = getHttpLinkSubResMimeList.read(byte0, 2);
        startfallback.secondaryValue = getvalidsubresmimelist.readString();
        // readPayload runs only when bit 1 was set, which keeps the buffer position aligned with
        // what write produced.
        if (startfallback.hasPayload) {
            int k = stepCounter + 71;
            stateCounter = k % 128;
            startfallback.readPayload(getvalidsubresmimelist);
            if (k % 2 != 0) {
                Object[] array = null;
                int length = array.length;
            }
        }
        return startfallback;
    }

    @Override
    public String toString() {
        // Six decoded label fragments are interleaved with type, primaryValue, marked, hasPayload
        // and secondaryValue, and the last fragment closes the text.
        StringBuilder builder = new StringBuilder();
        int i = 94 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decodeString(i, new int[]{}, out);
        builder.append(((String) out[0]).intern()).append(type);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] out1 = new Object[1];
        decodeString(i2, new int[]{}, out1);
        builder.append(((String) out1[0]).intern()).append(primaryValue);
        int i3 = 19 - TextUtils.indexOf("", "", 0);
        Object[] out2 = new Object[1];
        decodeString(i3, new int[]{}, out2);
        builder.append(((String) out2[0]).intern()).append(marked);
        int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
        Object[] out3 = new Object[1];
        decodeString(i4, new int[]{}, out3);
        builder.append(((String) out3[0]).intern()).append(hasPayload);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length passed here is 19.
        int i5 = Color.rgb(0, 0, 0) + 16777235;
        Object[] out4 = new Object[1];
        decodeString(i5, new int[]{}, out4);
        builder.append(((String) out4[0]).intern()).append(secondaryValue);
        // TextUtils.lastIndexOf("", '0') is -1, so the length is 2; the two data ints form one
        // block that decodes to four chars, and only the first two are kept.
        int i6 = TextUtils.lastIndexOf("", '0') + 3;
        Object[] out5 = new Object[1];
        decodeString(i6, new int[]{1640406889, -2091024756}, out5);
        String s = builder.append(((String) out5[0]).intern()).toString();
        int i7 = stepCounter + 57;
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            return s;
        }
        int trap = 50 / 0;
        return s;
    }

    @Override
    public boolean equals(Object obj) {
        int i = stateCounter + 117;
        stepCounter = i % 128;
        // The same reference short-circuits to true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (obj instanceof startFallback) {
            startFallback startfallback = (startFallback) obj;
            if (marked == startfallback.marked) {
                int l = stepCounter + 7;
                stateCounter = l % 128;
                if (hasPayload == startfallback.hasPayload) {
                    int j1 = stepCounter + 5;
                    stateCounter = j1 % 128;
                    // Types are compared by identity as enum constants, and the strings are
                    // compared null-aware; subclass payload data takes no part in equality.
                    if (type == startfallback.type
                            && Intrinsics.areEqual(primaryValue, startfallback.primaryValue)
                            && Intrinsics.areEqual(secondaryValue, startfallback.secondaryValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        int k = stepCounter + 39;
        stateCounter = k % 128;
        return false;
    }

    @Override
    public int hashCode() {
        int i = stateCounter + 25;
        stepCounter = i % 128;
        // Hashes the same five fields that equals compares, so equal objects give equal hashes.
        int hashCode = Arrays.hashCode(new Object[]{type, primaryValue, Boolean.valueOf(marked),
                Boolean.valueOf(hasPayload), secondaryValue});
        int i1 = stepCounter + 63;
        stateCounter = i1 % 128;
        return hashCode;
    }

    // Decodes an encrypted string of the given length from the block data into out[0].
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            // Holds index, left and right across rounds and across the reflected helper calls,
            // which receive the holder itself.
            com_alibaba_ariver_engine_api_ExtOpt$1 state = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] block = new char[4];
            // Each data int yields two chars, its high and low 16 bits.
            char[] chars = new char[data.length * 2];
            // First pass: when decodeKey is non-null, each entry is replaced by the result of a
            // static int-to-int method; that method is resolved once and cached in
            // ReflectionCache.methodCache under a fixed id, so later calls skip the lookup.
            int[] key = decodeKey;
            if (key != null) {
                int keyLength = key.length;
                int[] mapped = new int[keyLength];
                for (int k = 0; k < keyLength; k++) {
                    int step = decodeStep + 37;
                    decodeState = step % 128;
                    int entry = key[k];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.read(2
                                    - TextUtils.lastIndexOf("", '0'), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    865 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, count, (byte) (count + 1), name);
                            // The class comes from ReflectionCache.read and the method name comes
                            // from decodeName; both are resolved only on a cache miss.
                            method = cipherClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                key = mapped;
            }
            // The schedule is sized from the first pass; the second pass maps decodeKey again
            // through the same cached helper, and its first keyLength entries are copied into the
            // schedule.
            int keyLength = key.length;
            int[] schedule = new int[keyLength];
            int[] source = decodeKey;
            if (source != null) {
                int step = decodeState + 63;
                decodeStep = step % 128;
                int sourceLength = source.length;
                int[] mapped = new int[sourceLength];
                for (int k = 0; k < sourceLength; k++) {
                    int entry = source[k];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cipherClass = (Class) ReflectionCache.read((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 865 - TextUtils.indexOf("", ""));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, count, (byte) (count + 1), name);
                            method = cipherClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = value;
                }
                source = mapped;
            }
            System.arraycopy(source, 0, schedule, 0, keyLength);
            state.index = 0;
            // Data is consumed two ints at a time as one 64-bit block, so an odd data length would
            // read past the end of the array.
            while (state.index < data.length) {
                int step = decodeStep + 111;
                decodeState = step % 128;
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The halves are rebuilt from the chars; for example, data int 0x00010002 splits
                // into chars 1 and 2, and left becomes 0x00010002 again.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKey runs on the schedule both before and after every block, so each block
                // sees the schedule as the previous block left it.
                com_alibaba_ariver_engine_api_ExtOpt$1.mixKey(schedule);
                int round = 0;
                // Feistel-style loop of 16 rounds: left is XORed with schedule[round], passed
                // through write and the reflected four-argument helper, and then the halves swap.
                while (true) {
                    // After round 16 the last swap is undone and the halves are XORed with
                    // schedule[16] and schedule[17], so the schedule needs at least 18 entries.
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        com_alibaba_ariver_engine_api_ExtOpt$1.mixKey(schedule);
                        // The four output chars land at index * 2; nothing in this method changes
                        // state.index, so progress through data depends on the two-argument helper
                        // called next.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                Class cipherClass = (Class) ReflectionCache.read(41
                                        - Gravity.getAbsoluteGravity(0, 0), (char) (MotionEvent.axisFromString("") + 1),
                                        871 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, count, (byte) count, name);
                                method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can take the next block.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    state.left ^= schedule[round];
                    int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(state.left);
                    int value;
                    try {
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class cipherClass = (Class) ReflectionCache.read(40
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 807),
                                    671 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte count = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, count, (byte) (count + 2), name);
                            method = cipherClass.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                    round++;
                }
            }
            // Only the first length chars are kept; the rest of the decoded buffer is discarded.
            out[0] = new String(chars, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows anything caught, checked exceptions included, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a reflective method name from NAME_DATA into out[0].
    private static void decodeName(short offset, byte count, short seed, Object[] out) {
        // The first output byte is 105 - seed; each later byte subtracts the next NAME_DATA entry,
        // starting at index 4 - offset * 2.
        int value = 105 - seed;
        // Every call here passes count 0, so size is 1 and the loop stops after writing a single
        // byte, without reading NAME_DATA.
        int size = count * 2 + 1;
        int position = 4 - offset * 2;
        byte[] source = NAME_DATA;
        byte[] bytes = new byte[size];
        int i = 0;
        if (source == null) {
            value = size + -position;
            position++;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            if (next == size) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), since hibyte is
                // 0.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            position++;
            i = next;
        }
    }

    /**
     * Whatever this appends must be exactly what readPayload consumes, and its return value
     * becomes the result of write.
     */
    protected abstract BinaryBuffer writePayload(BinaryBuffer getvalidsubresmimelist);

    /**
     * Called only when the flag byte has bit 1 set, after secondaryValue has been read.
     */
    protected abstract void readPayload(BinaryBuffer getvalidsubresmimelist);

    /**
     * Hook called at the start of write; the base version only advances a counter, and subclasses
     * may override it.
     */
    protected void read() {
        int i = stateCounter + 99;
        stepCounter = i % 128;
    }

    /**
     * The cast to T is erased at run time, so thrown propagates unchecked; the method never
     * returns, and its return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

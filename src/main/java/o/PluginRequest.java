/*
 * Defines the shared base for plugin requests, which carry a request type, a numeric stamp and an
 * optional label, and can be written to and rebuilt from a RequestParcel. saveTo writes the base
 * fields in a fixed order and then hands the parcel to the subclass through openWriter. fromParcel
 * reads the same fields back in that order, uses createRequest to make the concrete subclass for
 * the stored type code, and lets it read its own data with loadFrom. toString and the error
 * message for an unknown type build their text at run time through decodeString, which calls
 * helper methods found by reflection and cached in ReflectionCache.METHODS. The static counters
 * are shared by every instance and are updated as members run.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.PluginModel;
import app.RequestPayload;
import app.RequestType;
import app.SpecificPluginInfo;

import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class PluginRequest implements RequestPayload {
    /** Byte deltas used when rebuilding reflective method names. */
    public static final byte[] METHOD_NAME_DATA = {};
    public static final int NAME_SEED = 180;
    /**
     * Fixed at construction, and package-visible so code in this package can read it directly;
     * equals compares it by identity, which works because RequestType is used as an enum in
     * createRequest's switch.
     */
    final RequestType requestType;
    private long stamp;
    /**
     * Starts as null; fromParcel overwrites it with whatever string the parcel holds.
     */
    private String label = null;
    // Counters that only drive the opaque branches of the string decoder.
    private static int decodeTick = 0;
    private static int decodeStep = 1;
    // Counters that only drive the opaque branches of the other members.
    private static int flowCounter = 0;
    private static int flowMirror = 1;
    /**
     * These three keys are XORed into every character that decodeString produces, so changing any
     * of them changes all decoded text.
     */
    private static int keyInt = -477508964;
    private static char keyChar = '\u9aec';
    private static long keyLong = -227277162837063012L;

    /**
     * Only the type is set here; stamp stays 0 and label stays null until the setters or
     * fromParcel assign them.
     */
    public PluginRequest(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * Returns this, so a caller can chain setStamp and setLabel right after construction.
     */
    public final PluginRequest setStamp(long j) {
        flowMirror = (flowCounter + 21) % 128;
        this.stamp = j;
        flowCounter = (flowMirror + 75) % 128;
        return this;
    }

    /**
     * Returns this for chaining; null is accepted and is the same as leaving the label unset.
     */
    public final PluginRequest setLabel(String str) {
        int i = flowMirror + 121;
        flowCounter = i % 128;
        this.label = str;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    /**
     * Runs prepare first, so a subclass can adjust its state before anything is written, then
     * writes stamp, label and type code in the exact order fromParcel reads them; reordering
     * either method breaks round trips.
     */
    protected final RequestParcel saveTo(RequestParcel parcel) {
        flowMirror = (flowCounter + 61) % 128;
        prepare();
        parcel.writeLong(this.stamp);
        parcel.writeString(6, this.label);
        parcel.writeTypeCode(this.requestType.code());
        // The subclass writes its own fields after the base fields and returns the parcel that
        // saveTo passes back to its caller.
        RequestParcel openWriter = openWriter(parcel);
        int i = flowCounter + 77;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            int trap = 95 / 0;
        }
        return openWriter;
    }

    /**
     * Subclasses write their own payload here; it must match what their loadFrom reads.
     */
    protected abstract RequestParcel openWriter(RequestParcel parcel);

    /**
     * Called by fromParcel after the base fields and type code are consumed, so the parcel is
     * already positioned at the subclass payload.
     */
    protected abstract void loadFrom(RequestParcel parcel);

    /**
     * Hook that runs at the start of saveTo; subclasses that override it can prepare fields before
     * they are written.
     */
    protected void prepare() {
        flowMirror = (flowCounter + 57) % 128;
    }

    /**
     * Maps each supported RequestType to a new, empty instance of its concrete class; the fields
     * are filled in later by fromParcel and loadFrom. A null type makes the switch throw
     * NullPointerException, as Java does for switching on a null enum.
     */
    private static final PluginRequest createRequest(final RequestType type) {
        PluginRequest pluginRequest;
        switch (type) {
            case PLUGIN_MODEL:
                pluginRequest = new PluginModel();
                break;
            case SECONDARY_PLUGIN_MODEL:
                pluginRequest = new SecondaryPluginModel();
                break;
            case TAKE_RENDER_CALLBACK:
                pluginRequest = new TakeRenderCallbackRequest();
                break;
            case GET_ENABLE_JS_T2:
                pluginRequest = new GetEnableJsT2Request();
                break;
            case SET_EXTEND_INFO:
                pluginRequest = new SetExtendInfoRequest();
                break;
            case GET_PRE_INJECT_URLS:
                pluginRequest = new GetPreInjectUrlsRequest();
                break;
            case GET_INJECT_URLS:
                pluginRequest = new GetInjectUrlsRequest();
                break;
            case HAS_INJECT_PRELOAD:
                pluginRequest = new HasInjectPreloadRequest();
                flowMirror = (flowCounter + 121) % 128;
                break;
            case IS_WAITING:
                pluginRequest = new IsWaitingRequest();
                break;
            case SET_PAGE_T2_SWITCH:
                pluginRequest = new SetPageT2SwitchRequest();
                break;
            case GET_EXTEND_INFO:
                pluginRequest = new GetExtendInfoRequest();
                break;
            case SET_UC_JS_T2_STATE:
                pluginRequest = new SetUcJsT2StateRequest();
                break;
            case SET_PLUGIN_SCENE:
                pluginRequest = new SetPluginSceneRequest();
                break;
            case SET_HAS_INJECT_PRELOAD:
                pluginRequest = new SetHasInjectPreloadRequest();
                break;
            case GET_REQUIRE_VERSION:
                pluginRequest = new GetRequireVersionRequest();
                flowCounter = (flowMirror + 115) % 128;
                break;
            case SET_WAITING:
                pluginRequest = new SetWaitingRequest();
                break;
            case SPECIFIC_PLUGIN_INFO:
                pluginRequest = new SpecificPluginInfo();
                break;
            case CLEAR_CALLBACKS:
                pluginRequest = new ClearCallbacksRequest();
                break;
            case T2_PAGE_INFO:
                pluginRequest = new T2PageInfo();
                break;
            case GET_PLUGIN_SCENE:
                pluginRequest = new GetPluginSceneRequest();
                break;
            // A type with no case here falls through to the error path below instead of being
            // returned as null.
            default:
                pluginRequest = null;
                break;
        }
        // Any created instance is returned right away, so callers such as fromParcel never receive
        // null.
        if (pluginRequest != null) {
            int i = flowCounter + 53;
            flowMirror = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return pluginRequest;
        }
        // The unknown type's code is the only argument for the decoded format string, so the
        // exception text identifies which code had no mapping.
        Object[] objArr = {type.code()};
        Object[] format = new Object[1];
        decodeString(new char[]{}, (char) (63204 - TextUtils.getTrimmedLength("")), new char[]{}, new char[]{},
                -28934447 - View.MeasureSpec.getMode(0), format);
        // Unchecked, so callers such as fromParcel need no throws clause; a parcel with an
        // unmapped type code fails here before any subclass data is read.
        throw new UnsupportedOperationException(String.format(((String) format[0]).intern(), objArr));
    }

    /**
     * Rebuilds a request in the order saveTo wrote it: stamp, then label, then type code, then the
     * subclass payload.
     */
    protected static final PluginRequest fromParcel(RequestParcel parcel) {
        int i = flowMirror + 7;
        flowCounter = i % 128;
        long stamp;
        String label;
        if (i % 2 != 0) {
            stamp = parcel.readLong();
            label = parcel.readString(33);
        } else {
            stamp = parcel.readLong();
            label = parcel.readString(6);
        }
        // The type code is read only after stamp and label, matching saveTo; the concrete class
        // depends on it, so stamp and label are held in locals until the instance exists.
        PluginRequest createRequest = createRequest(RequestType.fromCode(parcel.readTypeCode()));
        createRequest.stamp = stamp;
        createRequest.label = label;
        // The base fields are set before loadFrom runs, so a subclass can already see its stamp
        // and label while it reads its own data.
        createRequest.loadFrom(parcel);
        return createRequest;
    }

    @Override // java.lang.Object
    public String toString() {
        String labelText;
        // Which decoded label text is used depends only on whether a label has been set.
        if (this.label != null) {
            Object[] out = new Object[1];
            decodeString(new char[]{}, (char) (21840 - TextUtils.lastIndexOf("", '0')), new char[]{}, new char[]{},
                    -978310167 - (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            labelText = ((String) out[0]).intern();
            flowMirror = (flowCounter + 117) % 128;
        } else {
            int i = flowCounter + 41;
            flowMirror = i % 128;
            Object[] out = new Object[1];
            if (i % 2 == 0) {
                decodeString(new char[]{}, (char) (1759 % (ViewConfiguration.getJumpTapTimeout() * 42)), new char[]{},
                        new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0), out);
            } else {
                decodeString(new char[]{}, (char) (8221 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{},
                        new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0), out);
            }
            labelText = ((String) out[0]).intern();
        }
        StringBuilder sb = new StringBuilder();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested comparison is a sign function: a thread time above -1 gives 1, so the key
        // becomes 1 - 1 = 0.
        char prefixKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] prefix = new Object[1];
        decodeString(new char[]{}, prefixKey, new char[]{}, new char[]{},
                1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), prefix);
        // Decoded prefix, then the stamp as a decimal long.
        sb.append(((String) prefix[0]).intern()).append(this.stamp);
        Object[] labelSeparator = new Object[1];
        decodeString(new char[]{}, (char) View.resolveSizeAndState(0, 0, 0), new char[]{}, new char[]{},
                ViewConfiguration.getKeyRepeatTimeout() >> 16, labelSeparator);
        sb.append(((String) labelSeparator[0]).intern()).append(labelText);
        char typeKey = (char) ((android.os.Process.myPid() >> 22) + 54340);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] typeSeparator = new Object[1];
        decodeString(new char[]{}, typeKey, new char[]{}, new char[]{},
                packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, typeSeparator);
        // RequestType's own toString supplies the type's text.
        sb.append(((String) typeSeparator[0]).intern()).append(this.requestType);
        Object[] suffix = new Object[1];
        decodeString(new char[]{}, (char) (46978 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}, new char[]{},
                ImageFormat.getBitsPerPixel(0) - 182130921, suffix);
        return sb.append(((String) suffix[0]).intern()).toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity short-cut; an object always equals itself.
        if (this == obj) {
            flowCounter = (flowMirror + 59) % 128;
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PluginRequest)) {
            flowMirror = (flowCounter + 35) % 128;
            return false;
        }
        PluginRequest pluginRequest = (PluginRequest) obj;
        // The label comparison goes through ValueUtils.areEqual rather than label.equals, so no
        // method is called on this.label directly, which may be null.
        if (this.stamp == pluginRequest.stamp && ValueUtils.areEqual(this.label, pluginRequest.label)) {
            flowCounter = (flowMirror + 25) % 128;
            if (this.requestType == pluginRequest.requestType) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = flowCounter + 99;
        flowMirror = i % 128;
        if (i % 2 != 0) {
            // Arrays.hashCode combines the boxed stamp, the label and the type in that order.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.stamp), this.label, this.requestType});
        }
        Object[] objArr = new Object[4];
        objArr[1] = this.stamp;
        objArr[1] = this.label;
        objArr[2] = this.requestType;
        return Arrays.hashCode(objArr);
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}, using helper methods that are
     * looked up reflectively and cached in {@link ReflectionCache#METHODS}.
     */
    private static void decodeString(char[] input, char key, char[] seed, char[] state, int offset, Object[] out) {
        // CipherState carries the loop index and the value that the reflective helpers leave for
        // each step; a fresh instance per call keeps calls from sharing it.
        CipherState cipher = new CipherState();
        int stateLength = state.length;
        // The caller's state and seed arrays are copied and only the copies change, so a caller
        // could pass the same arrays again.
        char[] stateCopy = new char[stateLength];
        int seedLength = seed.length;
        char[] seedCopy = new char[seedLength];
        System.arraycopy(state, 0, stateCopy, 0, stateLength);
        System.arraycopy(seed, 0, seedCopy, 0, seedLength);
        // The key is mixed into the first state character and the offset into the third seed
        // character before the loop starts, so both affect every later step.
        stateCopy[0] ^= key;
        seedCopy[2] += (char) offset;
        int length = input.length;
        char[] result = new char[length];
        cipher.index = 0;
        decodeTick = (decodeStep + 99) % 128;
        // One output character per input character, so the result has exactly the input's length.
        while (cipher.index < length) {
            decodeTick = (decodeStep + 89) % 128;
            int first;
            try {
                // Each helper is looked up once by its int key and then reused from
                // ReflectionCache.METHODS, so reflection costs are paid only on first use.
                Object method = ReflectionCache.METHODS.get(-1863018288);
                if (method == null) {
                    int classSeed = TextUtils.getCapsMode("", 0, 0) + 3;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class owner = (Class) ReflectionCache.loadClass(classSeed,
                            (char) (10172 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            Drawable.resolveOpacity(0, 0) + 1272);
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 0x35, name);
                    // getMethod finds only public methods; the helper takes the CipherState as an
                    // Object and its Integer result becomes an index into the seed and state
                    // copies.
                    method = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.METHODS.put(-1863018288, method);
                }
                // A null receiver means a static call; the Integer return value is unboxed into
                // first.
                first = (Integer) ((Method) method).invoke(null, cipher);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            int second;
            try {
                Object method = ReflectionCache.METHODS.get(1841754705);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(87 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (TextUtils.getOffsetAfter("", 0) + 6549),
                            452 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 0x37, name);
                    method = owner.getMethod((String) name[0], Object.class);
                    ReflectionCache.METHODS.put(1841754705, method);
                }
                second = (Integer) ((Method) method).invoke(null, cipher);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The state character picked by index % 4 is scaled and, together with a seed
            // character, passed to the third helper, which updates the CipherState.
            int mixed = stateCopy[cipher.index % 4] * 32718;
            char seedChar = seedCopy[first];
            try {
                Object method = ReflectionCache.METHODS.get(1039328721);
                if (method == null) {
                    int classSeed = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class owner = (Class) ReflectionCache.loadClass(classSeed,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            1600 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                    method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                    ReflectionCache.METHODS.put(1039328721, method);
                }
                ((Method) method).invoke(null, cipher, mixed, (int) seedChar);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            int stateMixed = stateCopy[second] * 32718;
            char firstSeedChar = seedCopy[first];
            char charValue;
            try {
                Object method = ReflectionCache.METHODS.get(447078612);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    Class owner = (Class) ReflectionCache.loadClass(
                            4 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (40749 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)),
                            1613 - AndroidCharacter.getMirror('0'));
                    Object[] name = new Object[1];
                    decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.METHODS.put(447078612, method);
                }
                // The fourth helper returns a Character, unboxed here, which replaces a seed entry
                // for the following steps.
                charValue = (Character) ((Method) method).invoke(null, stateMixed, (int) firstSeedChar);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Writing back into the copies makes each output character depend on all earlier
            // steps, so characters cannot be produced out of order.
            seedCopy[second] = charValue;
            stateCopy[second] = cipher.value;
            int index = cipher.index;
            char inputChar = input[cipher.index];
            // Each output character is the updated state character XORed with the input character
            // and with each of the three static keys, each first XORed with the same long constant
            // and then cut down to a char.
            result[index] = (char) (int) (stateCopy[second] ^ inputChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                    ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                    ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
            cipher.index++;
        }
        // The decoded text is handed back through out[0] rather than as a return value.
        out[0] = new String(result);
    }

    /** Rebuilds a reflective method name from {@link #METHOD_NAME_DATA} into {@code out[0]}. */
    private static void decodeMethodName(int start, byte lengthSeed, int valueSeed, Object[] out) {
        byte[] data = METHOD_NAME_DATA;
        int length = 1 - lengthSeed * 2;
        int position = start * 2 + 4;
        int value = valueSeed + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (data == null) {
            value = position++ + last;
        }
        while (true) {
            // A byte is stored before the end check, so even a length-1 name gets its single byte.
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor takes the high byte for every char, so 0 makes each char
                // equal to its unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

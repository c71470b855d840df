/*
 * Models one record that is serialized to and from a BinaryBuffer: a presence byte held in
 * modelFlags, two strings, up to six optional sub-objects and an optional fallback section. write
 * and RemoteActionCompatParcelizer walk the same fixed field order, and the bits in modelFlags
 * decide which optional sections are present in the stream.
 * MediaBrowserCompat$SearchResultReceiver requires a fallback and copies flag into modelFlags
 * before delegating, so the presence byte matches the fallback section. toString and the exception
 * message get their text from buildText and decodeText, which call helper methods found by
 * reflection and cached in ReflectionCache.methods. Every method also steps the static counters,
 * which are shared by all instances and kept below 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public class PrepareCallback extends getHttpLinkSubResMimeList {

    /**
     * Byte source that decryptBytes reads the steps of each generated method name from.
     */
    public static final byte[] cipherBytes = {};

    public static final int byteMask;

    /**
     * textCounter and textState are stepped only by the text-building routines, modulo 128; no
     * returned value depends on them.
     */
    private static int textCounter;

    private static int textState;

    /**
     * flowCounter and flowState are stepped by the accessors and serialization methods, modulo
     * 128; they are static, so all instances share them.
     */
    private static int flowCounter;

    private static int flowState;

    /**
     * textIntKey, textCharKey and compile are mixed into every output char of buildText; character
     * is both a key to monitorTimeout.decode and an argument to decodeText's helper.
     */
    private static int textIntKey;

    private static char textCharKey;

    private static long compile;

    private static long character;

    /**
     * Optional sections. Each is read or written only when its presence bit in modelFlags is set;
     * otherwise the field keeps whatever value it already had.
     */
    private getExtPages extPages;
    private TemplateExtModel extModel;
    private startFallback fallback;
    private String mediaItem;
    private String searchResult;
    private getTabBarObject tabBarObject;
    /**
     * Mirrors modelFlags.hasFallback and decides whether the fallback section goes into the
     * stream.
     */
    private boolean flag;
    private setTemplateVersion templateVersion;
    private isTemplateValid templateValid;
    private setTemplateId templateId;
    /**
     * Presence bits for the optional sections. They are written as the first byte, so a reader
     * knows which sections follow.
     */
    private final setExtModel.read modelFlags = new setExtModel.read();

    static {
        // Assigns the starting values before any instance or static routine uses them.
        byteMask = 255;
        textCounter = 0;
        textState = 1;
        flowCounter = 0;
        flowState = 1;
        textIntKey = -477508964;
        textCharKey = '\u5cfe';
        compile = -227277162837063012L;
        character = -7864207689055023533L;
    }

    /**
     * The boolean chooses the list mode passed to the superclass through modeFor.
     */
    protected PrepareCallback(boolean z) {
        super(modeFor(z), true);
    }

    /**
     * Passes false, which gives setHttpLinkSubResMimeList.defaultMode.
     */
    public PrepareCallback() {
        this(false);
    }

    // Picks the list mode for the constructor while advancing the flow counters.
    private static setHttpLinkSubResMimeList modeFor(boolean z) {
        // True selects setHttpLinkSubResMimeList.write, which toString later tests through
        // getKind(); false selects defaultMode.
        setHttpLinkSubResMimeList mode;
        if (z) {
            int i = flowCounter + 59;
            flowState = i % 128;
            mode = setHttpLinkSubResMimeList.write;
            if (i % 2 == 0) {
                ((PrepareCallback) null).superHashCode();
            }
        } else {
            mode = setHttpLinkSubResMimeList.defaultMode;
            int i = flowCounter + 29;
            flowState = i % 128;
        }
        return mode;
    }

    /**
     * The accessors below return their field unchanged; the counter updates around them never
     * affect the returned value.
     */
    public final startFallback getFallback() {
        int i = flowCounter + 11;
        flowState = i % 128;
        startFallback f2 = this.fallback;
        int i2 = flowState + 73;
        flowCounter = i2 % 128;
        return f2;
    }

    public final boolean isFlag() {
        int i = flowState + 123;
        flowCounter = i % 128;
        boolean z = this.flag;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z;
    }

    /**
     * Presence bit that gates extPages in write and RemoteActionCompatParcelizer.
     */
    private boolean hasExtPages() {
        int i = flowCounter + 15;
        flowState = i % 128;
        boolean z = this.modelFlags.hasExtPages;
        int i2 = flowCounter + 7;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((PrepareCallback) null).superHashCode();
        }
        return z;
    }

    public final getExtPages getExtPages() {
        int i = flowState + 49;
        flowCounter = i % 128;
        getExtPages setextpages = this.extPages;
        if (i % 2 != 0) {
            ((PrepareCallback) null).superHashCode();
        }
        return setextpages;
    }

    /**
     * The extModel section is gated by modelFlags.write, not by a field named after extModel.
     */
    private boolean hasExtModel() {
        int i = flowState + 85;
        flowCounter = i % 128;
        boolean z = this.modelFlags.write;
        if (i % 2 != 0) {
            int i2 = 41 / 0;
        }
        int i3 = flowState + 99;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return z;
        }
        ((PrepareCallback) null).superHashCode();
        return z;
    }

    public final TemplateExtModel getExtModel() {
        int i = flowCounter + 19;
        flowState = i % 128;
        TemplateExtModel fVar = this.extModel;
        int i2 = flowState + 101;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return fVar;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return fVar;
    }

    /**
     * Presence bit that gates the tabBarObject section.
     */
    private boolean hasTabBar() {
        int i = flowCounter + 43;
        flowState = i % 128;
        boolean z = this.modelFlags.hasTabBar;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowCounter + 25;
        flowState = i2 % 128;
        return z;
    }

    public final getTabBarObject getTabBarObject() {
        int i = flowState + 27;
        flowCounter = i % 128;
        getTabBarObject bVar = this.tabBarObject;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i3 = flowCounter + 9;
        flowState = i3 % 128;
        return bVar;
    }

    /**
     * Public check of the bit that gates the templateVersion section.
     */
    public final boolean hasTemplateVersion() {
        int i = flowState + 57;
        flowCounter = i % 128;
        boolean z = this.modelFlags.hasTemplateVersion;
        int i2 = flowCounter + 69;
        flowState = i2 % 128;
        return z;
    }

    public final setTemplateVersion getTemplateVersion() {
        int i = flowState + 15;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            return this.templateVersion;
        }
        setTemplateVersion afVar = this.templateVersion;
        int i2 = 28 / 0;
        return afVar;
    }

    /**
     * The templateValid section is gated by modelFlags.read; no getter for templateValid appears
     * here.
     */
    private boolean hasTemplateValid() {
        int i = flowState + 81;
        flowCounter = i % 128;
        boolean z = this.modelFlags.read;
        if (i % 2 != 0) {
            int i2 = 36 / 0;
        }
        return z;
    }

    public String getMediaItem() {
        int i = flowState + 39;
        flowCounter = i % 128;
        String str = this.mediaItem;
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return str;
    }

    public final String getSearchResult() {
        int i = flowState + 121;
        flowCounter = i % 128;
        String str = this.searchResult;
        int i2 = flowState + 31;
        flowCounter = i2 % 128;
        return str;
    }

    public final setTemplateId getTemplateId() {
        int i = flowCounter + 89;
        flowState = i % 128;
        setTemplateId id = this.templateId;
        int i2 = flowState + 91;
        flowCounter = i2 % 128;
        return id;
    }

    /**
     * Presence bit that gates the templateId section.
     */
    private boolean hasTemplateId() {
        int i = flowCounter + 125;
        flowState = i % 128;
        boolean z = this.modelFlags.hasTemplateId;
        int i2 = flowState + 59;
        flowCounter = i2 % 128;
        return z;
    }

    /**
     * A fallback must be set. hasFallback is copied from flag before the superclass runs, so the
     * presence byte that modelFlags.read() produces later in write agrees with whether write
     * appends the fallback section.
     */
    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
        int i = flowCounter + 109;
        flowState = i % 128;
        if (this.fallback != null) {
            this.modelFlags.hasFallback = this.flag;
            super.MediaBrowserCompat$SearchResultReceiver();
            int i2 = flowState + 117;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 40 / 0;
            }
            return;
        }
        // With no fallback, the call stops with an IllegalStateException whose message buildText
        // produces.
        Object[] objArr = new Object[1];
        buildText(Color.rgb(0, 0, 0) + 920296907, new char[0], new char[0], (char) ExpandableListView.getPackedPositionType(0L), new char[0], objArr);
        throw new IllegalStateException(((String) objArr[0]).intern());
    }

    @Override
    public final BinaryBuffer write(BinaryBuffer list) {
        list.writeByte(this.modelFlags.read());
        list.writeString(this.mediaItem);
        list.writeString(this.searchResult);
        if (hasExtPages()) {
            int i = flowCounter + 47;
            flowState = i % 128;
            this.extPages.read(list);
            if (i % 2 == 0) {
                int i2 = 38 / 0;
            }
        }
        if (hasExtModel()) {
            this.extModel.read(list);
        }
        if (hasTabBar()) {
            this.tabBarObject.read(list);
            int i = flowState + 117;
            flowCounter = i % 128;
        }
        if (hasTemplateValid()) {
            int i = flowState + 7;
            flowCounter = i % 128;
            this.templateValid.read(list);
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        if (hasTemplateId()) {
            int i = flowState + 75;
            flowCounter = i % 128;
            this.templateId.read(list);
        }
        if (hasTemplateVersion()) {
            int i = flowState + 111;
            flowCounter = i % 128;
            this.templateVersion.read(list);
            if (i % 2 != 0) {
                ((PrepareCallback) null).superHashCode();
            }
        }
        // Uses flag rather than the presence bit. The two agree after
        // MediaBrowserCompat$SearchResultReceiver or after a read, but setting one alone would
        // make the byte disagree with the stream.
        if (this.flag) {
            int i = flowState + 65;
            flowCounter = i % 128;
            // The fallback returns a buffer, and that buffer, not necessarily the original list,
            // is what write returns.
            list = this.fallback.write(list);
        }
        return list;
    }

    @Override
    public final void RemoteActionCompatParcelizer(BinaryBuffer list) {
        // The presence byte is decoded first because every later step depends on it. For example,
        // if it reports only hasTabBar and hasFallback, the reader consumes the byte, two strings,
        // the tabBarObject section and then the fallback.
        this.modelFlags.write(list.readByte());
        this.flag = this.modelFlags.hasFallback;
        this.mediaItem = list.readString();
        this.searchResult = list.readString();
        if (hasExtPages()) {
            // A new instance is created for each present section before it reads itself. Absent
            // sections are not cleared, so reusing an object for a second read can leave stale
            // values.
            this.extPages = new getExtPages();
            this.extPages.readFrom(list);
            int i = flowState + 21;
            flowCounter = i % 128;
        }
        if (hasExtModel()) {
            this.extModel = new TemplateExtModel();
            this.extModel.readFrom(list);
            int i = flowState + 29;
            flowCounter = i % 128;
        }
        if (hasTabBar()) {
            this.tabBarObject = new getTabBarObject();
            this.tabBarObject.readFrom(list);
        }
        if (hasTemplateValid()) {
            this.templateValid = new isTemplateValid();
            this.templateValid.readFrom(list);
        }
        if (hasTemplateId()) {
            this.templateId = new setTemplateId();
            this.templateId.readFrom(list);
        }
        if (hasTemplateVersion()) {
            this.templateVersion = new setTemplateVersion();
            this.templateVersion.readFrom(list);
        }
        // fallback is always reassigned; startFallback.read(null) supplies the value when the
        // stream carries no fallback section.
        if (this.flag) {
            this.fallback = startFallback.read(list);
        } else {
            this.fallback = startFallback.read(null);
        }
    }

    @Override
    public String toString() {
        // Builds the text from labels produced by buildText and decodeText, with each label
        // followed by a field value. The numeric and char arguments are computed from platform
        // calls at run time.
        StringBuilder sb = new StringBuilder();
        long threadTime = SystemClock.currentThreadTimeMillis();
        Object[] objArr = new Object[1];
        buildText(TextUtils.indexOf("", ""), new char[0], new char[0], (char) (9283 - Long.compare(threadTime, -1L)), new char[]{'\u5782', '\u7abd'}, objArr);
        sb.append(((String) objArr[0]).intern());
        String mode;
        // Which mode label appears depends on whether the superclass kind is
        // setHttpLinkSubResMimeList.write, the mode the constructor picks when given true.
        if (!getKind().equals(setHttpLinkSubResMimeList.write)) {
            long realtime = SystemClock.elapsedRealtime();
            Object[] objArr2 = new Object[1];
            buildText(-256547143 - Long.compare(realtime, 0L), new char[0], new char[0], (char) (MotionEvent.axisFromString("") + 59058), new char[0], objArr2);
            mode = ((String) objArr2[0]).intern();
            int i = flowCounter + 115;
            flowState = i % 128;
        } else {
            int i = flowState + 109;
            flowCounter = i % 128;
            Object[] objArr2 = new Object[1];
            if (i % 2 != 0) {
                buildText(TextUtils.indexOf("", ""), new char[0], new char[0], (char) (0 >> TextUtils.lastIndexOf("", 'l', 0, 0)), new char[0], objArr2);
            } else {
                buildText(TextUtils.indexOf("", ""), new char[0], new char[0], (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), new char[0], objArr2);
            }
            mode = ((String) objArr2[0]).intern();
        }
        sb.append(mode);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] objArr3 = new Object[1];
        buildText(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1, new char[0], new char[0], (char) Color.green(0), new char[0], objArr3);
        // StringBuilder.append(Object) prints null fields as "null", so absent sections still show
        // up.
        sb.append(((String) objArr3[0]).intern()).append(this.modelFlags);
        Object[] objArr4 = new Object[1];
        decodeText(-1 - (byte) KeyEvent.getModifierMetaStateMask(), new char[0], objArr4);
        sb.append(((String) objArr4[0]).intern()).append(this.flag);
        Object[] objArr5 = new Object[1];
        decodeText(Color.argb(0, 0, 0, 0), new char[0], objArr5);
        sb.append(((String) objArr5[0]).intern()).append(this.mediaItem).append('\'');
        Object[] objArr6 = new Object[1];
        decodeText(Drawable.resolveOpacity(0, 0), new char[0], objArr6);
        sb.append(((String) objArr6[0]).intern()).append(this.searchResult).append('\'');
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr7 = new Object[1];
        decodeText(Long.compare(packedPosition, 0L) + 1, new char[0], objArr7);
        sb.append(((String) objArr7[0]).intern()).append(this.extPages);
        Object[] objArr8 = new Object[1];
        buildText(android.os.Process.myPid() >> 22, new char[0], new char[0], (char) KeyEvent.normalizeMetaState(0), new char[0], objArr8);
        sb.append(((String) objArr8[0]).intern()).append(this.extModel);
        Object[] objArr9 = new Object[1];
        decodeText(TextUtils.indexOf("", "", 0), new char[0], objArr9);
        sb.append(((String) objArr9[0]).intern()).append(this.tabBarObject);
        long uptime = SystemClock.uptimeMillis();
        Object[] objArr10 = new Object[1];
        decodeText(1 - Long.compare(uptime, 0L), new char[0], objArr10);
        sb.append(((String) objArr10[0]).intern()).append(this.templateValid);
        Object[] objArr11 = new Object[1];
        decodeText(TextUtils.getTrimmedLength(""), new char[0], objArr11);
        sb.append(((String) objArr11[0]).intern()).append(this.fallback);
        long threadTime2 = SystemClock.currentThreadTimeMillis();
        Object[] objArr12 = new Object[1];
        buildText(-1939278801 - Long.compare(threadTime2, -1L), new char[0], new char[0], (char) (Color.rgb(0, 0, 0) + 16802122), new char[0], objArr12);
        sb.append(((String) objArr12[0]).intern()).append(this.templateId);
        Object[] objArr13 = new Object[1];
        decodeText(Gravity.getAbsoluteGravity(0, 0), new char[0], objArr13);
        sb.append(((String) objArr13[0]).intern()).append(this.templateVersion);
        Object[] objArr14 = new Object[1];
        buildText(View.MeasureSpec.getMode(0), new char[0], new char[0], (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 12183), new char[]{'\u75c6', '\u550f'}, objArr14);
        // The superclass description is appended last.
        sb.append(((String) objArr14[0]).intern()).append(super.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity and null come first; then the classes must match exactly, so a subclass
        // instance never equals a PrepareCallback.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        int i = flowState + 77;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Class<?> own = getClass();
            Class<?> others = obj.getClass();
            ((PrepareCallback) null).superHashCode();
            if (own != others) {
                return false;
            }
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        // Superclass state must match before any field of this class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        PrepareCallback other = (PrepareCallback) obj;
        // Fields are compared in a chain that returns false at the first mismatch.
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a pair of
        // absent sections compares equal.
        if (this.flag == other.flag) {
            int i2 = flowCounter + 97;
            flowState = i2 % 128;
            if (Intrinsics.areEqual(this.modelFlags, other.modelFlags)
                    && Intrinsics.areEqual(this.mediaItem, other.mediaItem)
                    && Intrinsics.areEqual(this.searchResult, other.searchResult)
                    && Intrinsics.areEqual(this.fallback, other.fallback)
                    && Intrinsics.areEqual(this.extPages, other.extPages)) {
                int i3 = flowCounter + 27;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean same = Intrinsics.areEqual(this.extModel, other.extModel);
                    int i4 = 25 / 0;
                    if (!same) {
                        return false;
                    }
                } else if (!Intrinsics.areEqual(this.extModel, other.extModel)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.tabBarObject, other.tabBarObject)) {
                    int i5 = flowState + 7;
                    flowCounter = i5 % 128;
                    if (Intrinsics.areEqual(this.templateValid, other.templateValid)) {
                        int i6 = flowState + 19;
                        flowCounter = i6 % 128;
                        if (i6 % 2 != 0) {
                            boolean same = Intrinsics.areEqual(this.templateId, other.templateId);
                            int i7 = 26 / 0;
                            if (!same) {
                                return false;
                            }
                        } else if (!Intrinsics.areEqual(this.templateId, other.templateId)) {
                            return false;
                        }
                        // Reaching true needs every field, flag and the superclass to match.
                        if (Intrinsics.areEqual(this.templateVersion, other.templateVersion)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same values equals compares, plus flag and super.hashCode(), so equal objects
        // give equal hashes. Arrays.hashCode counts a null element as 0.
        int i = flowCounter + 39;
        flowState = i % 128;
        Object[] objArr = new Object[12];
        objArr[0] = Integer.valueOf(super.hashCode());
        objArr[1] = this.modelFlags;
        objArr[2] = this.mediaItem;
        objArr[3] = this.searchResult;
        objArr[4] = this.fallback;
        objArr[5] = Boolean.valueOf(this.flag);
        objArr[6] = this.extPages;
        objArr[7] = this.extModel;
        objArr[8] = this.tabBarObject;
        objArr[9] = this.templateValid;
        objArr[10] = this.templateId;
        objArr[11] = this.templateVersion;
        int hashCode = Arrays.hashCode(objArr);
        int i2 = flowCounter + 47;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return hashCode;
        }
        Object[] nothing = null;
        int length = nothing.length;
        return hashCode;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void buildText(int i, char[] cArr, char[] cArr2, char c, char[] cArr3, Object[] objArr) {
        // Works on copies of cArr2 (cArr4) and cArr (cArr5), so the caller's arrays are not
        // changed. It produces one output char per char of cArr3, so an empty cArr3 gives an empty
        // result. Each helper Method is resolved once, from a class returned by
        // ReflectionCache.read and a name from decryptBytes, then cached under a fixed int key, so
        // later calls skip the lookup.
        try {
            DecodeCursor state = new DecodeCursor();
            int length = cArr2.length;
            char[] cArr4 = new char[length];
            int length2 = cArr.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr2, 0, cArr4, 0, length);
            System.arraycopy(cArr, 0, cArr5, 0, length2);
            // Seeds the working arrays with the caller's char c and offset i before the loop, so
            // the same cArr3 gives different text for different c or i.
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + i);
            int length3 = cArr3.length;
            char[] cArr6 = new char[length3];
            state.counter = 0;
            int i1 = textCounter + 59;
            textState = i1 % 128;
            while (state.counter < length3) {
                int i2 = textState + 29;
                textCounter = i2 % 128;
                int index;
                try {
                    Object[] args = {state};
                    Object obj = ReflectionCache.methods.get(-1863018288);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(3 - (android.os.Process.myPid() >> 22),
                                (char) (10171 - TextUtils.indexOf("", "", 0, 0)), 1271 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, b1, (byte) (b1 - 2), nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, obj);
                    }
                    // The first helper takes the shared cursor and returns the cArr5 index used
                    // for this round.
                    index = (Integer) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception, so the cause is unwrapped and
                    // rethrown as the helper raised it; it is rethrown directly only when there is
                    // no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapIndex;
                try {
                    Object[] args = {state};
                    Object obj = ReflectionCache.methods.get(1841754705);
                    if (obj == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> cls = (Class<?>) ReflectionCache.read(87 - TextUtils.indexOf("", "", 0),
                                (char) (TextUtils.getOffsetBefore("", 0) + 6549),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 451);
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, b, b, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], Object.class);
                        ReflectionCache.methods.put(1841754705, obj);
                    }
                    // The second helper returns the slot in cArr4 and cArr5 that this round
                    // overwrites.
                    swapIndex = (Integer) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // cArr4 is read at counter modulo 4, so the loop cycles through its first four
                // slots whatever the length of cArr3.
                int mixed = cArr4[state.counter % 4] * 32718;
                char c1 = cArr5[index];
                try {
                    Object[] args = {state, mixed, (int) c1};
                    Object obj = ReflectionCache.methods.get(1039328721);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 3,
                                (char) Color.alpha(0), 1599 - ExpandableListView.getPackedPositionChild(0L));
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, (byte) (b | 0x36), b, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixed2 = cArr4[swapIndex] * 32718;
                char c2 = cArr5[index];
                char next;
                try {
                    Object[] args = {mixed2, (int) c2};
                    Object obj = ReflectionCache.methods.get(447078612);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 3,
                                (char) (40748 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                1565 - KeyEvent.getDeadChar(0, 0));
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, (byte) (b | 0x37), b, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, obj);
                    }
                    next = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated before the output char is computed, so this round's XOR
                // and all later rounds see the new values; changing the order would change every
                // following char.
                cArr5[swapIndex] = next;
                cArr4[swapIndex] = state.value;
                int pos = state.counter;
                char c3 = cArr3[state.counter];
                // The output char XORs the updated cArr4 slot with the input char and with the
                // three static keys, each XORed with the same 64-bit mask; the cast to char keeps
                // the low 16 bits.
                cArr6[pos] = (char) (int) (cArr4[swapIndex] ^ c3
                        ^ (compile ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (textIntKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (textCharKey ^ 0xfcd88c9fe389ca9cL));
                state.counter++;
            }
            String text = new String(cArr6);
            int i3 = textCounter + 87;
            textState = i3 % 128;
            objArr[0] = text;
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeText(int i, char[] cArr, Object[] objArr) {
        // monitorTimeout.decode expands cArr, using the key and i, into a char array whose first
        // four entries act as key slots. Decoding starts at index 4, and the result is the text
        // after those slots. A decoded array of exactly four chars gives an empty string; a
        // shorter one makes the String constructor throw.
        try {
            monitorTimeout timeout = new monitorTimeout();
            char[] chars = monitorTimeout.decode(character ^ 0xf17ac0b275acd111L, cArr, i);
            timeout.read = 4;
            int i1 = textState + 29;
            textCounter = i1 % 128;
            while (timeout.read < chars.length) {
                // The offset counts from the first text slot, so index 5 pairs with key slot
                // chars[1] and offset 1.
                timeout.offset = timeout.read - 4;
                int pos = timeout.read;
                long l = chars[timeout.read] ^ chars[timeout.read % 4];
                long l1 = timeout.offset;
                long l2 = character;
                char decoded;
                try {
                    Object[] args = {l, l1, l2};
                    Object obj = ReflectionCache.methods.get(-1162548397);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(View.resolveSizeAndState(0, 0, 0) + 49,
                                (char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 1510);
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, (byte) (b | 0x10), b, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, obj);
                    }
                    decoded = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the slot in place, and the key slots at 0 to 3 are
                // left as they are.
                chars[pos] = decoded;
                try {
                    // Nothing else in the loop changes timeout.read, so the loop relies on this
                    // second helper, which receives the cursor object, to move it forward.
                    Object[] args = {timeout, timeout};
                    Object obj = ReflectionCache.methods.get(1319151859);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.read(2 - TextUtils.lastIndexOf("", '0', 0),
                                (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 1418);
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decryptBytes(b, (byte) (b | 0x14), b, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, obj);
                    }
                    ((Method) obj).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String text = new String(chars, 4, chars.length - 4);
            int i2 = textState + 49;
            textCounter = i2 % 128;
            objArr[0] = text;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from cipherBytes and stores it in objArr[0].
    private static void decryptBytes(byte b, short s2, byte b2, Object[] objArr) {
        // The output length is b*3+1 bytes. The first byte is 122 - s2, and each later byte adds
        // the next cipherBytes entry, starting at index b2*4+4, to the previous value. When b is 0
        // the size is 1, so the loop stores only the starting value and returns without reading
        // the array.
        int i = 122 - s2;
        byte[] bArr = cipherBytes;
        int i2 = b2 * 4 + 4;
        int size = b * 3 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int i4;
        if (bArr == null) {
            i = last + i2;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            out[i4] = (byte) i;
            if (i4 == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            }
            i4++;
            byte b3 = bArr[i2];
            i2++;
            i = b3 + i;
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. It never
     * returns; the RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, which skips the field-based hashCode override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

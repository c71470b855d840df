/*
 * Binds a card layout's label, title, value text and progress view, finding each child by resource
 * id in create and passing them to the private constructor. If any lookup fails, create builds an
 * error message from charData through decodeChars and throws a NullPointerException ending with
 * the missing resource's name. decodeChars turns each character into a long through three methods
 * found by reflection. ReflectionCache stores each found Method under a fixed integer key, so the
 * class lookup and the decodeBytes name building run only while that key has no entry. The static
 * counters stateA/stateB and counterA/counterB are kept in 0..127 by taking each sum modulo 128.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Method;

public final class ConversionRateBinding implements ViewBinding {
    public static ConversionRateBinding create(View rootView) {
        // With stateB at its initial 0 this gives 101, so stateA becomes 101; each later call
        // keeps the result in 0..127.
        int entryState = stateB + 101;
        stateA = entryState % 128;
        int entryParity = entryState % 2;
        // The id of the last lookup is reported when a view is missing
        int missingId = com.ixvoza.mpesa.R.id.conversionRateLabel;
        // findChildViewById returns null when no descendant has the id. The lookups are nested, so
        // the first miss falls through to the error path with missingId still holding that id.
        TextView conversionRateLabel = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (conversionRateLabel != null) {
            int labelState = stateA + 27;
            stateB = labelState % 128;
            int labelParity = labelState % 2;
            missingId = com.ixvoza.mpesa.R.id.conversionRateLayout;
            LinearLayout conversionRateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (conversionRateLayout != null) {
                missingId = com.ixvoza.mpesa.R.id.conversionRateProgressBar;
                // The direct cast means a view of another type at this id throws
                // ClassCastException rather than reaching the missing-view path.
                ExtraData conversionRateProgressBar = (ExtraData) ViewBindings.findChildViewById(rootView, missingId);
                if (conversionRateProgressBar != null) {
                    missingId = com.ixvoza.mpesa.R.id.conversionRateValue;
                    TextView conversionRateValue = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (conversionRateValue != null) {
                        int valueState = stateA + 5;
                        stateB = valueState % 128;
                        int valueParity = valueState % 2;
                        missingId = com.ixvoza.mpesa.R.id.primaryTitle;
                        TextView primaryTitle = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (primaryTitle != null) {
                            // rootView must itself be a LinearLayout, or this cast throws
                            // ClassCastException after all five children were found.
                            return new ConversionRateBinding((LinearLayout) rootView, conversionRateLabel, conversionRateLayout, conversionRateProgressBar, conversionRateValue, primaryTitle);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which is appended after the
        // decoded text. An id the resources don't know throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(missingId);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction adds -1, 0 or 1 to 30; with a positive friction the
        // message length is 31.
        int messageLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30;
        // MeasureSpec.getSize(0) is 0, so decoding starts at the first element of charData.
        int start = View.MeasureSpec.getSize(0);
        // For key repeat delays below 65536 ms the shift gives 0, so the key is 48533.
        char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 48533);
        Object[] message = new Object[1];
        // decodeChars writes its string into message[0]; it is interned before the resource name
        // is appended.
        decodeChars(messageLength, start, key, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    public final TextView conversionRateLabel;
    public final TextView primaryTitle;
    public final TextView conversionRateValue;
    public final ExtraData conversionRateProgressBar;
    private final LinearLayout rootView;
    public static final int constantKey = 46;
    /**
     * Source bytes that decodeBytes reads after its first output byte.
     */
    public static final byte[] emptyBytes = {};
    private LinearLayout conversionRateLayout;
    private static int counterB = 0;
    /**
     * Passed unchanged as the third argument of the per-character reflected call in decodeChars.
     */
    private static long seedValue = 4612952987955922780L;
    /**
     * counterA and counterB are advanced by decodeChars on each loop pass and on exit; their
     * parity picks the loop branch.
     */
    private static int counterA = 1;
    private static int stateB = 0;
    private static int stateA = 1;
    /**
     * Characters read by decodeChars, starting at the given start index.
     */
    private static char[] charData = new char[]{};

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ConversionRateBinding(LinearLayout conversionRateCard, TextView conversionRateLabel, LinearLayout conversionRateLayout, ExtraData conversionRateProgressBar, TextView conversionRateValue, TextView primaryTitle) {
        // The root passed by create is kept here and returned by getRoot.
        this.rootView = conversionRateCard;
        this.conversionRateLabel = conversionRateLabel;
        this.conversionRateLayout = conversionRateLayout;
        this.conversionRateProgressBar = conversionRateProgressBar;
        this.conversionRateValue = conversionRateValue;
        this.primaryTitle = primaryTitle;
    }

    // Decodes a reflected method name from emptyBytes into result[0]
    private static void decodeBytes(int offset, short first, short count, Object[] result) {
        // With first 0 this starts at 119, and with first 1 at 121.
        int value = first * 2 + 119;
        // count 0, as both callers pass, gives an output length of 1. The first byte is then
        // written from value alone, without reading source.
        int length = 1 - count * 2;
        int position = offset + 4;
        byte[] source = emptyBytes;
        byte[] out = new byte[length];
        int index;
        // Only a null source folds position into the starting value; otherwise value is used as
        // computed.
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        // Each pass writes the running value. Unless the output is full, it then advances position
        // and subtracts the next source byte, so output byte i is the start value minus source
        // bytes position+1 through position+i.
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 makes each char the unsigned value of its byte.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            byte b = source[position];
            index = next;
            value += -b;
        }
    }

    // Decodes length characters of charData, beginning at start, into result[0]
    private static void decodeChars(int length, int start, char key, Object[] result) {
        try {
            // The loops below never increment the index themselves. It moves only through the
            // reflected call that receives this holder, so the holder must be shared with that
            // call.
            IndexHolder indexHolder = new IndexHolder();
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second.
            long[] data = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int loopState = counterA + 25;
                counterB = loopState % 128;
                // counterA + 25 picks one of two branches. Both make the same three reflected
                // calls in the same order, with the same cache keys.
                int branch = loopState % 2 != 0 ? 89 : 49;
                if (branch != 89) {
                    int currentIndex = indexHolder.index;
                    char value = charData[start + indexHolder.index];
                    long timestamp;
                    try {
                        Object[] args = {(int) value};
                        // Both branches build the same findClass arguments in the usual case. A
                        // scroll bar size under 256 gives 3, a positive elapsedRealtime gives char
                        // 0, and getPackedPositionGroup(0L) is 0, giving 1571. The other branch
                        // gets 51 - getMirror('0') = 3 and 1570 - (-1) = 1571.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.findClass(classLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    ExpandableListView.getPackedPositionGroup(0L) + 1571);
                            byte seed = (byte) -1;
                            byte next = (byte) (seed + 1);
                            Object[] name = new Object[1];
                            decodeBytes(seed, next, (byte) next, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // The one-argument call turns the character's int value into the
                        // first-stage long.
                        timestamp = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long offset = indexHolder.index;
                    long seed = seedValue;
                    long blockValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = offset;
                        // The argument order (first-stage value, position, seedValue, key) matches
                        // the long, long, long, int parameters looked up below.
                        args[0] = timestamp;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // A positive uptime gives 3. A drawing cache limit below 2^24 gives
                            // 10171. Thread priorities -20..19 shifted by 20 stay below 64, giving
                            // 1272, which matches the other branch's 3, 10171 and 1272.
                            Class cls = (Class) ReflectionCache.findClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2,
                                    (char) (10171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1272);
                            byte first = (byte) -1;
                            byte next = (byte) -first;
                            Object[] name = new Object[1];
                            decodeBytes(first, next, (byte) (next - 1), name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        blockValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The index was captured before the advance call, so each result lands at the
                    // position it was computed for.
                    data[currentIndex] = blockValue;
                    try {
                        Object[] args = new Object[2];
                        // The same holder goes in both argument slots; the loop test reads its
                        // index after this call returns.
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            // A jump tap timeout below 65536 gives 26, the scroll bar shift gives
                            // 26878, and a positive CPU time gives 1812; the other branch reaches
                            // the same 26, 26878 and 1812.
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                            char classKey = (char) (26878 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.findClass(classLength, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1811))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the second branch so each loop pass handles exactly one character.
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int currentIndex = indexHolder.index;
                char value = charData[start << indexHolder.index];
                long timestamp;
                try {
                    Object[] args = {(int) value};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass(51
                                - AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                1570 - TextUtils.indexOf("", '0', 0, 0));
                        byte seed = (byte) -1;
                        byte next = (byte) (seed + 1);
                        Object[] name = new Object[1];
                        decodeBytes(seed, next, (byte) next, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    timestamp = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long offset = indexHolder.index;
                long seed = seedValue;
                long blockValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = timestamp;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 10171);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.findClass(classLength, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1272);
                        byte first = (byte) -1;
                        byte next = (byte) -first;
                        Object[] name = new Object[1];
                        decodeBytes(first, next, (byte) (next - 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    blockValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                data[currentIndex] = blockValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(26
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26878),
                                ExpandableListView.getPackedPositionType(0L) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass keeps only the low 16 bits of each long as a char.
            char[] resultChars = new char[length];
            // The index is reset because the first pass left it at length; it is again advanced
            // only by the reflected call.
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                resultChars[indexHolder.index] = (char) (int) data[indexHolder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", "") + 26;
                        // Color.rgb(0, 0, 0) is -16777216, so this gives 26878; an empty indexOf
                        // gives 26, and a positive max volume gives 1812, matching the cached
                        // key's other lookups.
                        char classKey = (char) (-16750338 - Color.rgb(0, 0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.findClass(classLength, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String str = new String(resultChars);
            // Updates counterA on exit, so the next decode starts from a different branch parity.
            int exitState = counterB + 9;
            counterA = exitState % 128;
            int exitParity = exitState % 2;
            result[0] = str;
        } catch (Throwable undeclared) {
            // Checked throwables rethrown from the reflection blocks escape through rethrow
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the original object is thrown unchanged. The RuntimeException
        // return type is never produced; it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Supplies strings for the ResolveExtensionInvoker accessors, either by forwarding to the shared
 * ResolveExtensionInvoker.write instance or by rebuilding a string at runtime through decodeChars.
 * A decoding accessor computes five arguments from integer literals and Android framework calls
 * that return fixed results. It passes them, with a one-slot output array, to decodeChars and
 * interns the string it gets back. decodeChars resolves its helper methods by reflection, caches
 * each Method in ReflectionCache.cache under an integer key, and builds the method names with
 * decodeKeyName. The accessors step the static counters primaryCounter and secondaryCounter modulo
 * 128 and pick branches on their parity, so all instances share this mutable static state without
 * synchronization.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ErrId$ErrValue implements ResolveExtensionInvoker {
    /**
     * Table of 16-bit entries that decodeChars reads only on paths where encodedBytes is null.
     * Each entry is XORed with the long mask, and the short cast keeps only the low 16 bits of
     * that result.
     */
    private static short[] shortTable = null;
    /**
     * Byte table walked by decodeKeyName, where each step subtracts the next entry from the
     * running character value.
     */
    public static final byte[] keyBytes = {};
    /**
     * Its low bits choose the base argument of decodeKeyName: keySeed & 3 gives 3 and keySeed & 1
     * gives 1.
     */
    public static final int keySeed = 31;
    // Counters that drive the branch predicates of the string decoder
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    // Counters that drive the branch predicates of the accessors
    private static int primaryCounter = 0;
    /**
     * Each update adds a positive odd constant and reduces modulo 128, so both counters stay in
     * 0..127 and every step flips parity relative to the source counter.
     */
    private static int secondaryCounter = 1;
    /**
     * Second argument of the reflected call that yields the character count. Its masked value is
     * also added when the count is re-derived from a table.
     */
    private static int baseOffset = 221318328;
    /**
     * Second argument of the reflected position lookup. Its masked value also offsets the
     * shortTable index and the starting decodeState.index.
     */
    private static int seedValue = 1533447682;
    /**
     * Byte source for decoding: when it is non-null, decodeChars takes character deltas from it;
     * otherwise it uses shortTable.
     */
    private static byte[] encodedBytes = {};
    /**
     * Passed unchanged as the int argument in the third slot of the reflected call that produces
     * the first decoded character.
     */
    private static int magicConst = -141839447;

    /**
     * Returns the shared write instance's no-argument RemoteActionCompatParcelizer string and is
     * used by the two-flag RemoteActionCompatParcelizer when only flag is set. For example,
     * primaryCounter 0 makes secondaryCounter 55 here.
     */
    private static String loadBaseText() {
        int temp = primaryCounter + 55;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer();
        int temp3 = secondaryCounter + 107;
        primaryCounter = temp3 % 128;
        if (temp3 % 2 == 0) {
            return result;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return result;
    }

    /**
     * With flag true, forwards to write.RemoteActionCompatParcelizer, passing this instance and
     * flag. With flag false, decodes a string locally. The labelled block lets both flag-true
     * branches skip the local decoding with break resolve, so exactly one of the two sources fills
     * result.
     */
    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(boolean flag) {
        int temp = primaryCounter + 55;
        secondaryCounter = temp % 128;
        String result;
        resolve:
        {
            if (temp % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                if (flag) {
                    result = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer(this, flag);
                    break resolve;
                }
            } else if (flag) {
                result = ResolveExtensionInvoker.write.RemoteActionCompatParcelizer(this, flag);
                break resolve;
            }
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so seed is
            // 88424762. View.getDefaultSize(0, 0) returns the size 0 under the unspecified measure
            // mode, which leaves start at -1448575652.
            int seed = 88424761 - TextUtils.indexOf("", '0');
            int start = -1448575652 - View.getDefaultSize(0, 0);
            // makeMeasureSpec(0, 0) packs size 0 and mode 0, so xorKey is 0.
            byte xorKey = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The nested conditional is the sign (-1, 0 or 1) of the timeout, so a positive
            // timeout gives lookup -31.
            int lookup = -30 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            // Shifting right by 16 yields 0 for any velocity below 65536, making shift 0.
            short shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            // decodeChars reports its string through this one-element array. Interning makes equal
            // decoded strings share a single instance.
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            result = ((String) out[0]).intern();
        }
        // The trailing counter step runs on both the delegated and the decoded path, so a call
        // always advances the counters the same way whatever the flag.
        int temp3 = primaryCounter + 35;
        secondaryCounter = temp3 % 128;
        if (temp3 % 2 == 0) {
            int quotient = 93 / 0;
            return result;
        }
        return result;
    }

    /**
     * Returns the delegate's MediaDescriptionCompat string rather than the delegate's method of
     * the same name. The counters step by 57 and then by 17.
     */
    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver() {
        int temp = secondaryCounter + 57;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.MediaDescriptionCompat();
        int temp3 = primaryCounter + 17;
        secondaryCounter = temp3 % 128;
        if (temp3 % 2 != 0) {
            return result;
        }
        int quotient = 35 / 0;
        return result;
    }

    /**
     * Forwards to write.MediaSessionCompat$QueueItem and returns its result unchanged. Only the
     * counters are updated around the call.
     */
    @Override
    public final String MediaBrowserCompat$ItemReceiver() {
        int temp = primaryCounter + 99;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.MediaSessionCompat$QueueItem();
        int temp3 = primaryCounter + 59;
        secondaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.write, passing this instance and flag. The parity of secondaryCounter + 75
     * is computed after the delegate call, so the string is obtained first whichever branch
     * follows.
     */
    @Override
    public final String MediaBrowserCompat$ItemReceiver(boolean flag) {
        int temp = secondaryCounter + 75;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.write(this, flag);
        if (!(temp2 == 0)) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.MediaBrowserCompat$SearchResultReceiver and returns its result unchanged.
     */
    @Override
    public final String MediaBrowserCompat$MediaItem() {
        int temp = primaryCounter + 89;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.MediaBrowserCompat$SearchResultReceiver();
        int temp3 = secondaryCounter + 105;
        primaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.MediaBrowserCompat$ItemReceiver. Both counter steps here read
     * secondaryCounter and write primaryCounter, so secondaryCounter is left as it was.
     */
    @Override
    public final String MediaBrowserCompat$SearchResultReceiver() {
        int temp = secondaryCounter + 5;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.MediaBrowserCompat$ItemReceiver();
        int temp3 = secondaryCounter + 9;
        primaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.ParcelableVolumeInfo and returns that string as is.
     */
    @Override
    public final String MediaSessionCompat$QueueItem() {
        int temp = secondaryCounter + 15;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.ParcelableVolumeInfo();
        int temp3 = primaryCounter + 75;
        secondaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Both parity branches obtain the same value from write.MediaSessionCompat$Token, so the
     * returned string does not depend on the counter.
     */
    @Override
    public final String MediaSessionCompat$ResultReceiverWrapper() {
        int temp = primaryCounter + 1;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 != 0) {
            result = ResolveExtensionInvoker.write.MediaSessionCompat$Token();
        } else {
            result = ResolveExtensionInvoker.write.MediaSessionCompat$Token();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.PlaybackStateCompat. The two parity branches make the same call.
     */
    @Override
    public final String ParcelableVolumeInfo() {
        int temp = secondaryCounter + 101;
        primaryCounter = temp % 128;
        String result;
        if (temp % 2 == 0) {
            result = ResolveExtensionInvoker.write.PlaybackStateCompat();
        } else {
            result = ResolveExtensionInvoker.write.PlaybackStateCompat();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.addMenuProvider. The second counter step reads secondaryCounter, which was
     * just derived from primaryCounter.
     */
    @Override
    public final String PlaybackStateCompat() {
        int temp = primaryCounter + 11;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.addMenuProvider();
        int temp3 = secondaryCounter + 13;
        primaryCounter = temp3 % 128;
        if (temp3 % 2 != 0) {
            int quotient = 62 / 0;
        }
        return result;
    }

    /**
     * Forwards to write.ResultReceiver.
     */
    @Override
    public final String PlaybackStateCompat$CustomAction() {
        int temp = primaryCounter + 73;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.ResultReceiver();
        int temp3 = secondaryCounter + 77;
        primaryCounter = temp3 % 128;
        // Comparing the selected character with '%' is just the parity test on temp3: an odd sum
        // gives 'O'.
        if ((temp3 % 2 != 0 ? 'O' : '%') != '%') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write._access$001 and returns that string.
     */
    @Override
    public final String RatingCompat() {
        int temp = primaryCounter + 37;
        secondaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write._access$001();
        int temp3 = secondaryCounter + 11;
        primaryCounter = temp3 % 128;
        int temp4 = temp3 % 2;
        return result;
    }

    /**
     * Forwards to the delegate's no-argument MediaBrowserCompat$CustomActionResultReceiver. The
     * string is the same on both parity branches.
     */
    @Override
    public final String RemoteActionCompatParcelizer() {
        int temp = primaryCounter + 89;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 != 0) {
            result = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
        } else {
            result = ResolveExtensionInvoker.write.MediaBrowserCompat$CustomActionResultReceiver();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.IconCompatParcelizer, passing this instance and flag.
     */
    @Override
    public final String RemoteActionCompatParcelizer(boolean flag) {
        int temp = secondaryCounter + 33;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.IconCompatParcelizer(this, flag);
        int temp3 = secondaryCounter + 25;
        primaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.addContentView. Both branches make the call before anything else in the
     * branch.
     */
    @Override
    public final String ResultReceiver() {
        int temp = primaryCounter + 51;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 == 0) {
            result = ResolveExtensionInvoker.write.addContentView();
            int quotient = 82 / 0;
        } else {
            result = ResolveExtensionInvoker.write.addContentView();
        }
        return result;
    }

    /**
     * Forwards to write.initViewTreeOwners and returns its result unchanged.
     */
    @Override
    public final String _access$001() {
        int temp = secondaryCounter + 1;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.initViewTreeOwners();
        int temp3 = secondaryCounter + 71;
        primaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.addOnPictureInPictureModeChangedListener.
     */
    @Override
    public final String addMenuProvider() {
        int temp = primaryCounter + 83;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 != 0) {
            result = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
        } else {
            result = ResolveExtensionInvoker.write.addOnPictureInPictureModeChangedListener();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.createFullyDrawnExecutor.
     */
    @Override
    public final String addOnConfigurationChangedListener() {
        int temp = primaryCounter + 21;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 != 0) {
            result = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
        } else {
            result = ResolveExtensionInvoker.write.createFullyDrawnExecutor();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.addOnMultiWindowModeChangedListener. Note that this class's own
     * addOnMultiWindowModeChangedListener is not involved.
     */
    @Override
    public final String createFullyDrawnExecutor() {
        int temp = secondaryCounter + 17;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.addOnMultiWindowModeChangedListener();
        int temp3 = primaryCounter + 107;
        secondaryCounter = temp3 % 128;
        if (temp3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Forwards to write.addOnTrimMemoryListener.
     */
    @Override
    public final String initViewTreeOwners() {
        int temp = primaryCounter + 39;
        secondaryCounter = temp % 128;
        String result;
        if (temp % 2 != 0) {
            result = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
        } else {
            result = ResolveExtensionInvoker.write.addOnTrimMemoryListener();
            int quotient = 80 / 0;
        }
        return result;
    }

    /**
     * Forwards to write.read, passing this instance and flag. Afterwards it steps the counters
     * once more by 19.
     */
    @Override
    public final String read(boolean flag) {
        int temp = secondaryCounter + 5;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = ResolveExtensionInvoker.write.read(this, flag);
        if (temp2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int temp3 = secondaryCounter + 19;
        primaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * Forwards to write.MediaBrowserCompat$MediaItem, which is the same call on both parity
     * branches.
     */
    @Override
    public final String write() {
        int temp = secondaryCounter + 105;
        primaryCounter = temp % 128;
        String result;
        if (temp % 2 == 0) {
            result = ResolveExtensionInvoker.write.MediaBrowserCompat$MediaItem();
        } else {
            result = ResolveExtensionInvoker.write.MediaBrowserCompat$MediaItem();
            Object[] objArr = null;
            int length = objArr.length;
        }
        return result;
    }

    /**
     * Uses this class's own IconCompatParcelizer(flag) rather than the delegate, so the result
     * always comes from local decoding.
     */
    @Override
    public final String write(boolean flag) {
        int temp = secondaryCounter + 53;
        primaryCounter = temp % 128;
        int temp2 = temp % 2;
        String result = IconCompatParcelizer(flag);
        int temp3 = primaryCounter + 27;
        secondaryCounter = temp3 % 128;
        int i = temp3 % 2;
        return result;
    }

    /**
     * secondFlag takes precedence. When it is true, one fixed argument set is decoded regardless
     * of flag. Otherwise flag true defers to loadBaseText, and flag false decodes a second
     * argument set.
     */
    @Override
    public final String RemoteActionCompatParcelizer(boolean flag, boolean secondFlag) {
        String result;
        if (secondFlag) {
            int temp = primaryCounter + 99;
            secondaryCounter = temp % 128;
            int temp2 = temp % 2;
            // lastIndexOf on an empty string returns -1, so seed is 88424762, matching the other
            // decode paths. start, however, is -1448575578 here.
            int seed = TextUtils.lastIndexOf("", '0') + 88424763;
            int start = -1448575578 - View.getDefaultSize(0, 0);
            // getPackedPositionChild returns -1 for a packed value that is not a child position,
            // as 0L is, so xorKey is 0.
            byte xorKey = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
            // The tap timeout shifted right by 16 is 0 for values below 65536, giving lookup -31.
            int lookup = -31 - (ViewConfiguration.getTapTimeout() >> 16);
            short shift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            result = ((String) out[0]).intern();
        } else if (flag) {
            result = loadBaseText();
        } else {
            // MeasureSpec.getSize(0) is 0, so seed is 88424762. With a scroll bar size under 256,
            // start is -1448575533, which differs from the secondFlag path only in start.
            int seed = 88424762 - View.MeasureSpec.getSize(0);
            int start = -1448575533 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte xorKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int lookup = -31 - KeyEvent.getDeadChar(0, 0);
            short shift = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            result = ((String) out[0]).intern();
        }
        int temp = primaryCounter + 65;
        secondaryCounter = temp % 128;
        if (temp % 2 == 0) {
            int quotient = 31 / 0;
            return result;
        }
        return result;
    }

    /**
     * secondFlag is not read. The second argument passed on is whether primaryCounter + 37 is
     * even. For example, primaryCounter 1 gives 38, which is even, so RemoteActionCompatParcelizer
     * takes its secondFlag path.
     */
    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(boolean flag, boolean secondFlag) {
        int temp = primaryCounter + 37;
        secondaryCounter = temp % 128;
        String strRemoteActionCompatParcelizer = RemoteActionCompatParcelizer(flag, temp % 2 == 0);
        int temp2 = primaryCounter + 3;
        secondaryCounter = temp2 % 128;
        if ((temp2 % 2 == 0 ? 'G' : (char) 31) != 31) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return strRemoteActionCompatParcelizer;
    }

    // Decodes an obfuscated string from the lookup tables into outArr[0]
    private static void decodeChars(int seedVal, int bitCount, byte reservedByte, int mask, short timeMask, Object[] outArr) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // sneakyThrow without a wrapper.
        try {
            // DecodeState carries the table position (index), the loop counter, and the current
            // and previous characters between the reflected call and the loop below.
            DecodeState decodeState = new DecodeState();
            StringBuilder strBuilder = new StringBuilder();
            int offset = baseOffset;
            int charCount;
            try {
                // The argument order mask then offset fills the (int, int) signature looked up
                // below.
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = mask;
                // The Method is resolved once and cached under this key. The position lookup
                // further down uses the same key, so it reuses this Method once either path has
                // stored it.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56658);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The float sign is 1 for a positive maximum volume, giving 1371. The
                    // loadClass call in the position lookup also gets 41, 56658 and 1371 when the
                    // shifted framework values are small, which is consistent with both sharing
                    // one cache key.
                    Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1370);
                    byte nameBase = (byte) 0;
                    byte nameLength = (byte) nameBase;
                    Object[] nameOut = new Object[1];
                    // With nameBase 0, halfLength 0 makes decodeKeyName produce a one-character
                    // name.
                    decodeKeyName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // The method is invoked as static with a null receiver, and its Integer result is
                // unboxed.
                charCount = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromBytes;
            // A count of -1 sends decoding to the table paths. fromBytes also adds 1 to the
            // starting index later.
            if (charCount == -1) {
                fromBytes = 1;
            } else {
                fromBytes = 0;
            }
            // This comparison of the selected constants is simply fromBytes != 0.
            if ((fromBytes != 0 ? 2 : 62) == 2) {
                byte[] data = encodedBytes;
                // When encodedBytes is present, each byte is passed through a reflected single-int
                // method and the results are collected into a new array. Only this local copy is
                // tested below, and later reads go back to encodedBytes.
                if ((data != null ? 0 : 1) == 0) {
                    int temp = decodeSeed + 87;
                    decodeCounter = temp % 128;
                    int length;
                    byte[] decoded;
                    // Both branches allocate an array of the same length, so the parity only
                    // advances decodeCounter and decodeSeed.
                    if ((temp % 2 != 0 ? 10 : 89) != 89) {
                        length = data.length;
                        decoded = new byte[length];
                    } else {
                        length = data.length;
                        decoded = new byte[length];
                    }
                    int temp2 = decodeCounter + 99;
                    decodeSeed = temp2 % 128;
                    int temp3 = temp2 % 2;
                    for (int index = 0; index < length; index++) {
                        byte value = data[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(284324604);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 43,
                                        (char) (View.MeasureSpec.getMode(0) + 50484),
                                        319 - ExpandableListView.getPackedPositionChild(0L));
                                // keySeed & 3 is 3 and nameLength becomes 0, so this name is again
                                // one character long, built from a different base.
                                byte nameBase = (byte) (keySeed & 3);
                                byte nameLength = (byte) (nameBase - 3);
                                Object[] nameOut = new Object[1];
                                decodeKeyName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                    }
                    data = decoded;
                }
                // A byte source yields the count from the byte at a reflected position lookup.
                // Otherwise the count comes from shortTable at bitCount plus the masked seedValue.
                if ((data != null ? 52 : 40) != 40) {
                    byte[] source = encodedBytes;
                    int seed = seedValue;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = bitCount;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    1371 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            decodeKeyName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The inner byte cast keeps the low 8 bits of the XOR, and the sum is cast
                    // back to byte. A count from this path therefore lies in -128..127, and a
                    // non-positive count skips decoding.
                    charCount = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseOffset ^ 0x73dbdd700d310ca6L));
                } else {
                    // The short casts bound this count to -32768..32767. As with the byte path,
                    // only a positive value leads to any characters.
                    charCount = (short) ((short) (int) (shortTable[bitCount
                            + (int) (seedValue ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseOffset ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less leaves strBuilder empty, so the output is the empty string.
            if (charCount > 0) {
                // Starting table position. For example, bitCount 10, charCount 3 and fromBytes 1
                // give 12 plus the masked seedValue.
                decodeState.index = bitCount + charCount - 2 + (int) (seedValue ^ 0x73dbdd700d310ca6L) + (fromBytes != 0 ? 1 : 0);
                int magic = magicConst;
                Object firstBuilder;
                try {
                    // The order state, seedVal, magic, builder matches the (Object, int, int,
                    // Object) signature fetched below.
                    Object[] args = new Object[4];
                    args[3] = strBuilder;
                    args[2] = magic;
                    args[1] = seedVal;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 70;
                        char classKey = (char) (17357 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                540 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        // keySeed & 1 is 1 and nameLength becomes 0, giving a one-character method
                        // name.
                        byte nameBase = (byte) (keySeed & 1);
                        byte nameLength = (byte) (nameBase - 1);
                        Object[] nameOut = new Object[1];
                        decodeKeyName(nameBase, nameLength, (byte) (nameLength - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    firstBuilder = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) firstBuilder).append(decodeState.curChar);
                // prevChar is seeded from the first character so that each loop step adds its
                // delta to the last emitted character.
                decodeState.prevChar = decodeState.curChar;
                // The XORed copy serves only to decide hasBytes. The loop reads encodedBytes or
                // shortTable directly.
                byte[] data = encodedBytes;
                if (data != null) {
                    int length = data.length;
                    byte[] decoded = new byte[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (byte) (int) (data[index] ^ 0x73dbdd700d310ca6L);
                    }
                    data = decoded;
                }
                int hasBytes = data != null ? 1 : 0;
                // The first character has already been produced, so counting starts at 1. For
                // example, charCount 3 runs the loop twice.
                decodeState.counter = 1;
                while (decodeState.counter < charCount) {
                    if (hasBytes != 0) {
                        // decodeCounter does not change inside this loop, so every iteration takes
                        // the same branch. For example, decodeCounter 0 gives 13, which is odd,
                        // and selects branch 18.
                        int current = decodeCounter;
                        int branch = 13;
                        int temp = current + 13;
                        decodeSeed = temp % 128;
                        if (temp % 2 != 0) {
                            branch = 18;
                        }
                        char c;
                        if (branch != 18) {
                            byte[] source = encodedBytes;
                            int position = decodeState.index;
                            decodeState.index = position * 1;
                            byte value = (byte) (int) (source[position] * 8348509807588740262L);
                            c = (char) (decodeState.prevChar << ((byte) (value >>> timeMask) & reservedByte));
                        } else {
                            // The post-decrement reads the current entry and then moves one entry
                            // back, so the table is walked from the start position toward lower
                            // indexes.
                            byte value = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x73dbdd700d310ca6L);
                            // Each character is the previous character plus ((entry + timeMask) ^
                            // reservedByte), truncated to 16 bits, so the output is a running sum
                            // of deltas.
                            c = (char) (decodeState.prevChar + ((byte) (value + timeMask) ^ reservedByte));
                        }
                        decodeState.curChar = c;
                    } else {
                        // The shortTable path applies the same running-sum rule with 16-bit
                        // entries and also walks backward.
                        short value = (short) (int) (shortTable[decodeState.index--] ^ 0x73dbdd700d310ca6L);
                        decodeState.curChar = (char) (decodeState.prevChar + ((short) (value + timeMask) ^ reservedByte));
                    }
                    strBuilder.append(decodeState.curChar);
                    decodeState.prevChar = decodeState.curChar;
                    decodeState.counter++;
                }
            }
            // The result goes into the caller's array rather than being returned, which mirrors
            // the out-parameter style of the reflected calls.
            outArr[0] = strBuilder.toString();
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original throwable unchanged. The throw keyword only
            // satisfies flow analysis.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective member name from keyBytes into out[0]
    private static void decodeKeyName(short base, short halfLength, short start, Object[] out) {
        // The buffer holds 2 * halfLength + 1 bytes. The first byte is 100 - base, and each
        // following byte subtracts the next table entry, read after a pre-increment, from the
        // running value. With start -1, index begins at 3 and the first entry read is table[4].
        byte[] table = keyBytes;
        int index = start + 4;
        int value = 100 - base;
        int size = halfLength * 2 + 1;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int position;
        // A null table only shifts the first value by -index. In both cases filling starts at
        // position 0.
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end check, so exactly size bytes are written. With
            // halfLength 0 the loop stops after one byte without touching the table.
            buffer[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char is the unsigned
                // value of its byte.
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            value += -table[index];
            position = next;
        }
    }

    /**
     * Decodes using one of two argument formulas chosen by the parity of primaryCounter + 85. On
     * the odd path, indexOf gives -1, so seed is 88424762. A child packed position has its top bit
     * set and is negative, so start is -1448575652. A positive elapsedRealtime gives shift 0.
     * These are the same arguments as the flag-false path of
     * MediaBrowserCompat$CustomActionResultReceiver.
     */
    @Override
    public final String IconCompatParcelizer() {
        int temp = primaryCounter + 85;
        secondaryCounter = temp % 128;
        Object decoded;
        if (temp % 2 == 0) {
            int seed = TextUtils.indexOf("", 'd', 0, 0) * 88424763;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = -1448575651 >> (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            byte xorKey = (byte) KeyEvent.normalizeMetaState(0);
            int lookup = 58 >>> KeyEvent.normalizeMetaState(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short shift = (short) (1 << (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        } else {
            int seed = TextUtils.indexOf("", '0', 0, 0) + 88424763;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1448575651;
            byte xorKey = (byte) KeyEvent.normalizeMetaState(0);
            int lookup = -31 - KeyEvent.normalizeMetaState(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short shift = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        }
        String result = ((String) decoded).intern();
        int temp2 = primaryCounter + 41;
        secondaryCounter = temp2 % 128;
        int i = temp2 % 2;
        return result;
    }

    /**
     * With flag false, elapsedRealtimeNanos is positive, so seed is 88424762. Minimum volume 0
     * gives xorKey 0, and start is -1448575533 for a small fade duration. With flag true, group
     * position 0 packs to 0, so start is -1448575578. axisFromString("") returns -1, giving lookup
     * -31, and resolveOpacity(0, 0) gives shift 0. This matches the secondFlag path of
     * RemoteActionCompatParcelizer.
     */
    @Override
    public final String IconCompatParcelizer(boolean flag) {
        String result;
        if (!flag) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int seed = 88424763 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1448575533;
            float minVolume = AudioTrack.getMinVolume();
            byte xorKey = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int lookup = -31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            result = ((String) out[0]).intern();
            int temp = secondaryCounter + 17;
            primaryCounter = temp % 128;
            int temp2 = temp % 2;
        } else {
            int temp = primaryCounter + 39;
            secondaryCounter = temp % 128;
            int temp2 = temp % 2;
            int seed = 88424761 - TextUtils.lastIndexOf("", '0');
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1448575578;
            byte xorKey = (byte) View.getDefaultSize(0, 0);
            int lookup = MotionEvent.axisFromString("") - 30;
            short shift = (short) Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            result = ((String) out[0]).intern();
        }
        return result;
    }

    /**
     * getCapsMode with no requested modes returns 0, so seed is 88424762. PointF.length(0, 0) is
     * 0, so start is -1448575617. Color.rgb(0, 0, 0) is -16777216, so adding 16777216 makes shift
     * 0.
     */
    @Override
    public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int temp = primaryCounter + 43;
        secondaryCounter = temp % 128;
        int i = temp % 2;
        int seed = 88424762 - TextUtils.getCapsMode("", 0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int start = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1448575617;
        byte xorKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int lookup = View.MeasureSpec.makeMeasureSpec(0, 0) - 31;
        short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
        Object[] out = new Object[1];
        decodeChars(seed, start, xorKey, lookup, shift, out);
        String result = ((String) out[0]).intern();
        int temp2 = primaryCounter + 83;
        secondaryCounter = temp2 % 128;
        int i2 = temp2 % 2;
        return result;
    }

    /**
     * getOffsetAfter at the end of an empty string returns 0, so seed is 88424762. indexOf gives
     * -1, so start is -1448575652. A positive maximum volume makes shift 0.
     */
    @Override
    public final String MediaDescriptionCompat() {
        int temp = secondaryCounter + 117;
        primaryCounter = temp % 128;
        int i = temp % 2;
        int seed = 88424762 - TextUtils.getOffsetAfter("", 0);
        int start = -1448575653 - TextUtils.indexOf("", '0', 0);
        byte xorKey = (byte) TextUtils.indexOf("", "", 0);
        int lookup = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 31;
        float maxVolume = AudioTrack.getMaxVolume();
        short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] out = new Object[1];
        decodeChars(seed, start, xorKey, lookup, shift, out);
        String result = ((String) out[0]).intern();
        int temp2 = primaryCounter + 115;
        secondaryCounter = temp2 % 128;
        int i2 = temp2 % 2;
        return result;
    }

    /**
     * On the odd path, lastIndexOf gives -1, so seed is 88424762. A positive zoom timeout makes
     * xorKey 0 and a positive uptime makes lookup -31. ImageFormat.getBitsPerPixel returns -1 for
     * the unknown format 0, so shift is 0.
     */
    @Override
    public final String MediaMetadataCompat() {
        int temp = primaryCounter + 117;
        secondaryCounter = temp % 128;
        Object decoded;
        if (temp % 2 != 0) {
            int seed = TextUtils.lastIndexOf("", '0', 0) + 88424763;
            int start = -1448575652 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte xorKey = (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            long uptimeMillis = SystemClock.uptimeMillis();
            int lookup = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 32;
            short shift = (short) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        } else {
            int seed = 88424763 << TextUtils.lastIndexOf("", 'b', 1);
            int start = -1448575652 - ViewConfiguration.getMinimumFlingVelocity() % 86;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte xorKey = (byte) (0 >> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            long uptimeMillis = SystemClock.uptimeMillis();
            int lookup = 38 >> (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1);
            short shift = (short) (-1 / ImageFormat.getBitsPerPixel(1));
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        }
        String result = ((String) decoded).intern();
        int i = secondaryCounter + 83;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return result;
    }

    /**
     * For a touch slop under 256, seed is 88424762. getCapsMode with no requested modes returns 0,
     * so shift is 0. start depends on the low byte of the modifier meta-state mask.
     */
    @Override
    public final String MediaSessionCompat$Token() {
        int temp = primaryCounter + 109;
        secondaryCounter = temp % 128;
        int i = temp % 2;
        int seed = (ViewConfiguration.getTouchSlop() >> 8) + 88424762;
        int start = -1448575618 - (byte) KeyEvent.getModifierMetaStateMask();
        byte xorKey = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        int lookup = (ViewConfiguration.getJumpTapTimeout() >> 16) - 31;
        short shift = (short) TextUtils.getCapsMode("", 0, 0);
        Object[] out = new Object[1];
        decodeChars(seed, start, xorKey, lookup, shift, out);
        String result = ((String) out[0]).intern();
        int temp2 = primaryCounter + 107;
        secondaryCounter = temp2 % 128;
        int i2 = temp2 % 2;
        return result;
    }

    /**
     * normalizeMetaState(0) is 0, so seed is 88424762. A positive zoom timeout gives xorKey 0.
     * indexOf returns -1, so shift is -1 - (-1) = 0. start is -1448575495 for a small scroll
     * delay.
     */
    @Override
    public final String addContentView() {
        int temp = primaryCounter + 43;
        secondaryCounter = temp % 128;
        int i = temp % 2;
        int seed = KeyEvent.normalizeMetaState(0) + 88424762;
        int start = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1448575495;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte xorKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int lookup = (ViewConfiguration.getLongPressTimeout() >> 16) - 31;
        short shift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] out = new Object[1];
        decodeChars(seed, start, xorKey, lookup, shift, out);
        String result = ((String) out[0]).intern();
        int temp2 = primaryCounter + 41;
        secondaryCounter = temp2 % 128;
        int i2 = temp2 % 2;
        return result;
    }

    /**
     * Only the counter step before decoding is made, and none after. On the even path,
     * resolveSizeAndState(0, 0, 0) is 0, so start is -1448575652 and lookup is -31.
     */
    @Override
    public final String read() {
        int temp = secondaryCounter + 37;
        primaryCounter = temp % 128;
        Object decoded;
        if (temp % 2 == 0) {
            int seed = 88424762 - (ViewConfiguration.getTapTimeout() >> 16);
            int start = View.resolveSizeAndState(0, 0, 0) - 1448575652;
            byte xorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int lookup = -31 - View.MeasureSpec.makeMeasureSpec(0, 0);
            short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        } else {
            int seed = 88424762 % (ViewConfiguration.getTapTimeout() - 79);
            int start = -1448575652 >> View.resolveSizeAndState(0, 0, 0);
            byte xorKey = (byte) (0 - (byte) KeyEvent.getModifierMetaStateMask());
            int lookup = 99 - View.MeasureSpec.makeMeasureSpec(0, 1);
            short shift = (short) (ViewConfiguration.getScrollDefaultDelay() << 104);
            Object[] out = new Object[1];
            decodeChars(seed, start, xorKey, lookup, shift, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is unchecked at runtime, so any Throwable is
        // thrown as is without a throws clause. The RuntimeException return type only lets callers
        // write throw sneakyThrow(x), and the method never returns normally.
        throw (T) thrown;
    }
}

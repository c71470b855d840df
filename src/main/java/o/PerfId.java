/*
 * Implements onSuccess mostly by forwarding each call to a method of
 * onSuccess.RemoteActionCompatParcelizer and returning its result, though the delegate method is
 * often differently named than the one called here. A few methods instead build their string
 * locally with decode and intern it, and read(String) prefixes its argument with such a decoded
 * string. Every method first steps two static counters modulo 128, and many step them again after
 * the work; these counters are shared by all instances without synchronization, so the parity any
 * call sees depends on every earlier call. decode resolves its per-character helpers reflectively
 * and keeps them in ReflectionCache so later calls reuse them.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class PerfId implements onSuccess {
    /**
     * Byte table read by decodeName, where each entry after the first is subtracted from a running
     * value; with the arguments used in this class the loop returns before reading any entry.
     */
    public static final byte[] encodedTable = {};
    public static final int xorKey = 161;

    // Paired counters stepped on every call; their parity selects between equivalent code paths.
    private static int secondaryDecodeCounter = 0;
    private static int primaryDecodeCounter = 1;
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Passed with every character to the reflectively resolved transform in decode, so every
     * character of every decoded string is transformed under this one key.
     */
    private static int charKey = 1972952980;

    @Override // o.onSuccess
    public final String IconCompatParcelizer(String str) {
        // Forwarders share a pattern: add a constant to one counter, store the sum modulo 128 in
        // the other, then branch on the sum's parity; with primaryCounter at its initial 1 this
        // stores 74 in secondaryCounter.
        int next = primaryCounter + 73;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            // The String argument goes to the delegate unchanged, and the delegate's return value
            // is what this method returns.
            String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(str);
            ((PerfId) null).superHashCode();
            return result;
        }
        return onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(str);
    }

    @Override // o.onSuccess
    public final String MediaBrowserCompat$CustomActionResultReceiver() {
        int next = primaryCounter + 75;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's RemoteActionCompatParcelizer(), not a method of the same name;
        // several methods below likewise map to differently named delegate methods.
        String result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
        // The second step reads primaryCounter again instead of the freshly written
        // secondaryCounter, so both steps write secondaryCounter and primaryCounter stays
        // unchanged.
        int after = primaryCounter + 95;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaBrowserCompat$ItemReceiver() {
        // Reads secondaryCounter and writes primaryCounter, the reverse of
        // IconCompatParcelizer(String); the counters are interleaved across methods, so the order
        // of earlier calls decides the parity here.
        int next = secondaryCounter + 33;
        primaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
            ((PerfId) null).superHashCode();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
        }
        return result;
    }

    @Override // o.onSuccess
    public final String MediaBrowserCompat$MediaItem() {
        int next = primaryCounter + 123;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's MediaDescriptionCompat().
        String result = onSuccess.RemoteActionCompatParcelizer.MediaDescriptionCompat();
        int after = secondaryCounter + 73;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaBrowserCompat$SearchResultReceiver() {
        int next = secondaryCounter + 85;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's MediaMetadataCompat().
        String result = onSuccess.RemoteActionCompatParcelizer.MediaMetadataCompat();
        int after = primaryCounter + 79;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaDescriptionCompat() {
        int next = primaryCounter + 97;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's MediaBrowserCompat$MediaItem(), crossing with
        // MediaBrowserCompat$MediaItem() above, which returns the delegate's
        // MediaDescriptionCompat().
        String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
        int after = secondaryCounter + 123;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaMetadataCompat() {
        int next = primaryCounter + 27;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's MediaBrowserCompat$SearchResultReceiver(), crossing with
        // MediaBrowserCompat$SearchResultReceiver() above.
        String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
        int after = secondaryCounter + 53;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaSessionCompat$QueueItem() {
        // Crossed mapping: this returns the delegate's MediaSessionCompat$Token(), while
        // MediaSessionCompat$Token() below returns the delegate's MediaSessionCompat$QueueItem().
        int next = secondaryCounter + 85;
        primaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$Token();
            int quotient = 82 / 0;
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$Token();
        }
        return result;
    }

    @Override // o.onSuccess
    public final String MediaSessionCompat$Token() {
        int next = primaryCounter + 97;
        secondaryCounter = next % 128;
        int parity = next % 2;
        String result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
        // Like the second step in MediaBrowserCompat$CustomActionResultReceiver(), this reads
        // primaryCounter again, so only secondaryCounter changes in this method.
        int after = primaryCounter + 5;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final String ParcelableVolumeInfo() {
        int next = secondaryCounter + 119;
        primaryCounter = next % 128;
        String result;
        if (next % 2 != 0) {
            // Returns the delegate's RatingCompat().
            result = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
            int quotient = 57 / 0;
        }
        return result;
    }

    @Override // o.onSuccess
    public final String PlaybackStateCompat() {
        int next = primaryCounter + 93;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's _access$001().
        String result = onSuccess.RemoteActionCompatParcelizer._access$001();
        int after = secondaryCounter + 115;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String PlaybackStateCompat$CustomAction() {
        int next = secondaryCounter + 107;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's ParcelableVolumeInfo().
        String result = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
        int after = primaryCounter + 79;
        secondaryCounter = after % 128;
        if (after % 2 == 0) {
            return result;
        }
        ((PerfId) null).superHashCode();
        return result;
    }

    @Override // o.onSuccess
    public final String RatingCompat() {
        int next = primaryCounter + 85;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            // Returns the delegate's MediaSessionCompat$ResultReceiverWrapper(), which in this
            // class is instead built locally by decode.
            result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
            ((PerfId) null).superHashCode();
        }
        // The two steps add 85 + 43 = 128 in total, so a primaryCounter already below 128 ends
        // each call where it started; for example 1 becomes 86 in secondaryCounter, then 129 % 128
        // = 1 again.
        int after = secondaryCounter + 43;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        ((PerfId) null).superHashCode();
        return result;
    }

    @Override // o.onSuccess
    public final String RemoteActionCompatParcelizer() {
        int next = primaryCounter + 19;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's read().
        String result = onSuccess.RemoteActionCompatParcelizer.read();
        int after = secondaryCounter + 15;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final boolean ResultReceiver() {
        int next = secondaryCounter + 7;
        primaryCounter = next % 128;
        boolean result;
        if (next % 2 != 0) {
            // The only boolean result in this class, taken directly from the delegate's
            // PlaybackStateCompat().
            result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
            ((PerfId) null).superHashCode();
        }
        return result;
    }

    @Override // o.onSuccess
    public final String _access$001() {
        // Both steps derive from the same secondaryCounter and both write primaryCounter, so the
        // first write is overwritten and secondaryCounter is not changed here.
        int next = secondaryCounter + 61;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Returns the delegate's
        // MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(), which
        // this class also builds locally below.
        String result = onSuccess.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        int after = secondaryCounter + 19;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String read() {
        // As in _access$001(), both steps read secondaryCounter and write primaryCounter, so only
        // the second write survives.
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        int parity = next % 2;
        String result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer();
        int after = secondaryCounter + 103;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final String write() {
        int next = primaryCounter + 55;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 == 0) {
            // Returns the delegate's no-argument write().
            result = onSuccess.RemoteActionCompatParcelizer.write();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.write();
            int quotient = 8 / 0;
        }
        return result;
    }

    @Override // o.onSuccess
    public final String write(String str) {
        int next = primaryCounter + 5;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Forwards str to the delegate's RemoteActionCompatParcelizer(String), not to a write
        // method.
        String result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(str);
        int after = secondaryCounter + 51;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final String write(boolean z) {
        int next = primaryCounter + 49;
        secondaryCounter = next % 128;
        String result;
        if (next % 2 != 0) {
            // Unlike the other forwarders, this passes this instance along with the flag to the
            // delegate's read.
            result = onSuccess.RemoteActionCompatParcelizer.read(this, z);
            ((PerfId) null).superHashCode();
        } else {
            result = onSuccess.RemoteActionCompatParcelizer.read(this, z);
        }
        return result;
    }

    @Override // o.onSuccess
    public final String read(String str) {
        // Kotlin's checkNotNullParameter throws for a null str, so a null argument stops the call
        // before any decoding.
        Intrinsics.checkNotNullParameter((Object)  str,  "");
        StringBuilder builder = new StringBuilder();
        char[] chars = {};
        // Each decode argument is a constant adjusted by a platform call: offset is 281 plus the
        // sign (-1, 0 or 1) of the zoom-controls timeout, and length is View.getDefaultSize(0, 0),
        // which returns 0 for an unspecified spec, plus 17, so 17.
        int rotation = 5 - TextUtils.indexOf("", "", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 281;
        int length = View.getDefaultSize(0, 0) + 17;
        Object[] out = new Object[1];
        decode(false, chars, rotation, offset, length, out);
        // The interned decoded text is placed before str, so the result is that prefix followed by
        // the argument unchanged.
        String result = builder.append(((String) out[0]).intern()).append(str).toString();
        int after = secondaryCounter + 85;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    // Shifts each char by the offset, transforms it through a reflectively loaded method,
    // then optionally rotates and reverses the result; the string is stored in out[0].
    private static void decode(boolean reverse, char[] chars, int rotation, int offset, int length, Object[] out) {
        try {
            // The cursor carries the loop index in write, the current source char, and later the
            // rotation amount; it is passed to the reflective step method so that method can read
            // and change the index.
            com_alibaba_ariver_engine_api_ExtOpt$13 cursor = new com_alibaba_ariver_engine_api_ExtOpt$13();
            char[] decoded = new char[length];
            cursor.write = 0;
            // The loop has no increment of its own; cursor.write changes only through the
            // reflective call at the end of each pass, so that call must advance it for the loop
            // to end.
            while (cursor.write < length) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = chars[cursor.write];
                // Each source char is first shifted by offset, the char cast keeping the low 16
                // bits of the sum; for example, char 10 with offset 281 becomes 291.
                decoded[cursor.write] = (char) (offset + cursor.MediaBrowserCompat$CustomActionResultReceiver);
                int index = cursor.write;
                char current = decoded[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The method is looked up under a fixed int key in
                    // ReflectionCache.PlaybackStateCompat$CustomAction and resolved through
                    // ReflectionCache.read only when absent, then stored, so the lookup runs once
                    // per key rather than once per character.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                    if (method == null) {
                        // The class-lookup arguments add small platform-derived terms to
                        // constants, such as the sign of the process's elapsed CPU time and the
                        // pid shifted right by 22 bits.
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.read((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 14,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                1838 - (android.os.Process.myPid() >> 22))).getMethod("", int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, method);
                    }
                    // The resolved method is static, being invoked on null, and takes the shifted
                    // char as an int plus charKey; its Character result is unboxed and replaces
                    // that char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the target in InvocationTargetException;
                    // rethrowing its cause lets the target's own exception escape, while a
                    // reflective failure without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                // Advances the cursor position.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                    if (method == null) {
                        // The key -682232408 is shared with the reverse loop, so whichever lookup
                        // runs first supplies the step method for both.
                        Class loaded = (Class) ReflectionCache.read((ViewConfiguration.getTapTimeout()
                                >> 16) + 3, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                View.MeasureSpec.getSize(0) + 1248);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        // Called with lengthSeed 0, position -1 and seed 0, which gives decodeName
                        // a one-byte result; widening the byte -1 to short keeps it -1.
                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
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
            // Rotates left by rotation places using a full copy: with length 5, rotation 2 and
            // text abcde, the first copy puts ab at positions 3 and 4, the second puts cde at 0 to
            // 2, giving cdeab.
            if (rotation > 0) {
                int next = primaryDecodeCounter + 87;
                secondaryDecodeCounter = next % 128;
                int parity = next % 2;
                cursor.RemoteActionCompatParcelizer = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Requires rotation not above length; a larger value gives a negative index,
                // System.arraycopy throws IndexOutOfBoundsException, and the outer catch rethrows
                // it.
                System.arraycopy(copy, 0, decoded, length - cursor.RemoteActionCompatParcelizer, cursor.RemoteActionCompatParcelizer);
                System.arraycopy(copy, cursor.RemoteActionCompatParcelizer, decoded, 0, length - cursor.RemoteActionCompatParcelizer);
            }
            // Reversal runs after rotation, so with both enabled abcde becomes cdeab and then
            // baedc.
            if (reverse) {
                int next = secondaryDecodeCounter + 113;
                primaryDecodeCounter = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                cursor.write = 0;
                while (cursor.write < length) {
                    // Fills from the end: with length 3 and text abc, position 0 takes index 2,
                    // giving cba.
                    reversed[cursor.write] = decoded[length - cursor.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ReflectionCache.read(4
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    1248 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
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
                // The reversed array replaces decoded, so out[0] receives the
                // rotated-then-reversed text.
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves out[0] unset and reaches the caller through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from encodedTable; the result is stored in out[0].
    private static void decodeName(int lengthSeed, short position, byte seed, Object[] out) {
        // With lengthSeed 0 the length is 1 - 0 * 3 = 1, so the loop stores a single byte and
        // returns on its first pass before reading the table.
        int length = 1 - lengthSeed * 3;
        int index = position + 4;
        byte[] table = encodedTable;
        int value = seed * 3 + 98;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (table == null) {
            value = last + -value;
        }
        while (true) {
            bytes[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte as its
                // high byte and the array byte as its low byte; with hibyte 0 each byte maps to a
                // char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            // Each later byte is the previous value minus the next table entry, read from index
            // position + 5 onward.
            value += -table[index];
        }
    }

    @Override // o.onSuccess
    public final String IconCompatParcelizer() {
        // Builds its string locally rather than forwarding: decode with reversal enabled, where
        // the counter parity chooses between two sets of rotation, offset and length expressions.
        int next = primaryCounter + 17;
        secondaryCounter = next % 128;
        char[] chars = {};
        Object[] out = new Object[1];
        if (next % 2 == 0) {
            int rotation = 28 - TextUtils.indexOf("", "", 0);
            int offset = 275 - TextUtils.indexOf("", '0', 0);
            // Color.rgb(0, 0, 0) packs full alpha into 0xFF000000, which is -16777216 as an int,
            // so the length is 34.
            int length = Color.rgb(0, 0, 0) + 16777250;
            decode(true, chars, rotation, offset, length, out);
        } else {
            int rotation = 35 << TextUtils.indexOf("", "", 1);
            int offset = 29293 >>> TextUtils.indexOf("", 'p', 0);
            int length = 16777250 >>> Color.rgb(0, 1, 0);
            decode(true, chars, rotation, offset, length, out);
        }
        // Interning returns the pooled instance, so repeated calls yield the same String object
        // even though decode builds a new one each time.
        String result = ((String) out[0]).intern();
        int after = secondaryCounter + 31;
        primaryCounter = after % 128;
        if (after % 2 != 0) {
            return result;
        }
        int arrayLength = ((Object[]) null).length;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        // Also built locally, but decode runs without reversal here, so only the shift, per-char
        // transform and rotation apply.
        int next = primaryCounter + 23;
        secondaryCounter = next % 128;
        char[] chars = {};
        Object[] out = new Object[1];
        if (next % 2 == 0) {
            // Rotation is 5 minus the jump-tap timeout shifted right 16 bits; in the other branch
            // Java masks the shift distance 54 to 54 & 31 = 22.
            int rotation = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int offset = TextUtils.getOffsetAfter("", 0) + 237;
            // View.resolveSize(0, 0) returns the requested size 0 for an unspecified spec, so the
            // length is 6.
            int length = View.resolveSize(0, 0) + 6;
            decode(false, chars, rotation, offset, length, out);
        } else {
            int rotation = 3 >>> (ViewConfiguration.getJumpTapTimeout() << 54);
            int offset = TextUtils.getOffsetAfter("", 0) + 2657;
            int length = 47 - View.resolveSize(1, 0);
            decode(false, chars, rotation, offset, length, out);
        }
        String result = ((String) out[0]).intern();
        int after = secondaryCounter + 23;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override // o.onSuccess
    public final String MediaSessionCompat$ResultReceiverWrapper() {
        int next = primaryCounter + 125;
        secondaryCounter = next % 128;
        int parity = next % 2;
        char[] chars = {};
        // ImageFormat.getBitsPerPixel returns -1 for format 0, which is ImageFormat.UNKNOWN, so
        // the rotation is 3; the length is 6 plus the sign of the scroll friction.
        int rotation = ImageFormat.getBitsPerPixel(0) + 4;
        int offset = 240 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
        Object[] out = new Object[1];
        decode(true, chars, rotation, offset, length, out);
        String result = ((String) out[0]).intern();
        // This step reads primaryCounter again, so both steps write secondaryCounter and
        // primaryCounter stays unchanged.
        int after = primaryCounter + 61;
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            int arrayLength = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object's implementation, reached through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

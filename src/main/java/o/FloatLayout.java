/*
 * Supplies one Room Migration from schema version 4 to 5, created once and returned by
 * IconCompatParcelizer. Its migrate method builds two SQL statements with decode and runs them in
 * order on the database it is given. decode produces a String by optionally mapping each key
 * character through a reflected static method, getting an integer offset the same way, and then
 * walking the encoded input from its end to its start, turning each element into a key character
 * minus that offset. Reflected methods are stored in ReflectionCache under fixed integer ids, so
 * later calls reuse them instead of looking them up again.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class FloatLayout {
    /**
     * Paired with counterB: each update takes the other counter plus a constant, modulo 128, and
     * the parity of that sum picks a branch.
     */
    private static int counterA = 1;
    /**
     * The single shared migration instance; it is final, so every call to IconCompatParcelizer
     * returns this same object.
     */
    private static final Migration scheduler = new Migration(4, 5) {
        // Difference table read by decodeString; when decodeString builds a one-byte result, the
        // table is never read.
        public static final byte[] EMPTY_BYTES = {};
        public static final int DECODE_MASK;
        // decodeIndexA and decodeIndexB are counters updated inside decode; the parity of each new
        // value chooses which of two loop branches runs.
        private static int decodeIndexA;
        private static int decodeIndexB;
        // mediaCounter and mediaIndex are the counters that migrate updates; the parities it
        // computes from them are not used afterwards.
        private static int mediaCounter;
        private static int mediaIndex;
        // flagA and flagB choose which input decode reads; both are set to true here and never
        // assigned anywhere else, so decode always takes its encodedBytes path.
        private static boolean flagA;
        // Passed to a reflected method whose int result becomes keyOffset, the amount subtracted
        // from every decoded character.
        private static int offsetSeed;
        private static boolean flagB;
        // Key table that decode indexes by encoded value; when it is non-null, each entry is first
        // mapped through a reflected method into a local copy.
        private static char[] keyChars;

        static {
            DECODE_MASK = 197;
            decodeIndexA = 0;
            decodeIndexB = 1;
            mediaCounter = 0;
            mediaIndex = 1;
            flagA = true;
            offsetSeed = 1750094062;
            flagB = true;
            keyChars = new char[0];
        }

        @Override
        public final void migrate(SupportSQLiteDatabase timerOnce) {
            int step = mediaCounter + 85;
            mediaIndex = step % 128;
            int parity = step % 2;
            // Throws NullPointerException through the Kotlin intrinsic if the database is null,
            // before any decoding starts.
            Intrinsics.checkNotNullParameter(timerOnce, "");
            byte[] firstEncoded = {};
            // The base offset is 127 plus a platform-derived term; decode adds it to each encoded
            // byte to get an index into the key table.
            int firstOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
            Object[] firstResult = new Object[1];
            decode(null, firstEncoded, firstOffset, null, firstResult);
            // intern returns the pooled canonical copy of the decoded statement text, which is
            // passed to execSQL.
            timerOnce.execSQL(((String) firstResult[0]).intern());
            byte[] secondEncoded = {};
            int secondOffset = Drawable.resolveOpacity(0, 0) + 127;
            Object[] secondResult = new Object[1];
            decode(null, secondEncoded, secondOffset, null, secondResult);
            timerOnce.execSQL(((String) secondResult[0]).intern());
            int nextStep = mediaCounter + 3;
            mediaIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // Decodes an encoded string into result[0], using reflectively resolved and cached helpers.
        private static void decode(int[] indices, byte[] encodedBytes, int offset, char[] encodedChars,
                Object[] result) {
            // Loop state shared with the reflected advance method, which receives it as both
            // arguments; the decoding loops below depend on that call to move state.read forward.
            com_alibaba_ariver_engine_ExtOpt$2 state = new com_alibaba_ariver_engine_ExtOpt$2();
            char[] chars = keyChars;
            // Key mapping step: builds a same-length array in which each key character is replaced
            // by the result of a reflected char-producing method.
            if (chars != null) {
                int step = decodeIndexA + 111;
                decodeIndexB = step % 128;
                int length;
                char[] decodedKey;
                if (step % 2 == 0) {
                    length = chars.length;
                    decodedKey = new char[length];
                } else {
                    length = chars.length;
                    decodedKey = new char[length];
                }
                int index = 0;
                while (index < length) {
                    int branch = decodeIndexB + 93;
                    decodeIndexA = branch % 128;
                    if (branch % 2 != 0) {
                        char keyChar = chars[index];
                        char decodedChar;
                        try {
                            Object[] charArgs = {(int) keyChar};
                            // Cache lookup by a fixed id; on a miss, the owning class comes from
                            // ReflectionCache.read, with three arguments derived from platform
                            // calls, and the int-parameter method is cached for later calls.
                            Object charMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                                    .get(898008510);
                            if (charMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int lookupId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19;
                                char lookupKey = (char) TextUtils.getTrimmedLength("");
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                charMethod = ((Class) ReflectionCache.read(lookupId, lookupKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1686))
                                        .getMethod("", int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510,
                                        charMethod);
                            }
                            // Invoked with a null receiver, so the cached method must be static;
                            // its boxed Character result is unboxed here.
                            decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        decodedKey[index] = decodedChar;
                        index <<= 1;
                    } else {
                        char keyChar = chars[index];
                        char decodedChar;
                        try {
                            Object[] charArgs = {(int) keyChar};
                            Object charMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                                    .get(898008510);
                            if (charMethod == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                charMethod = ((Class) ReflectionCache.read(20
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510,
                                        charMethod);
                            }
                            decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        decodedKey[index] = decodedChar;
                        index++;
                    }
                    int next = decodeIndexB + 81;
                    decodeIndexA = next % 128;
                    int nextParity = next % 2;
                }
                // Only the local reference switches to the mapped copy; the keyChars field keeps
                // its original contents.
                chars = decodedKey;
            }
            // Computes keyOffset once per decode call by passing offsetSeed to a cached static
            // method; its name comes from decodeString and its class from ReflectionCache.read.
            int seed = offsetSeed;
            int keyOffset;
            try {
                Object[] offsetArgs = {seed};
                Object offsetMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                        .get(-13824172);
                if (offsetMethod == null) {
                    int lookupId = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                    char lookupKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 53771);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class ownerClass = (Class) ReflectionCache.read(lookupId, lookupKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1561);
                    byte indexSeed = (byte) 0;
                    byte lengthSeed = (byte) indexSeed;
                    Object[] nameHolder = new Object[1];
                    decodeString(indexSeed, lengthSeed, (byte) lengthSeed, nameHolder);
                    offsetMethod = ownerClass.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-13824172,
                            offsetMethod);
                }
                // The boxed Integer is unboxed into keyOffset; a failed lookup or invocation
                // propagates through rethrow and no result is stored.
                keyOffset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // Chooses the input: both flags false reads indices, flagA false with flagB true reads
            // encodedChars, and flagA true reads encodedBytes.
            if (!flagA) {
                if (!flagB) {
                    state.IconCompatParcelizer = indices.length;
                    char[] decoded = new char[state.IconCompatParcelizer];
                    int position = 0;
                    while (true) {
                        state.read = position;
                        if (state.read >= state.IconCompatParcelizer) {
                            break;
                        }
                        // Output position read takes its input from the opposite end of indices,
                        // so the decoded string comes out in reverse input order.
                        decoded[state.read] = (char) (chars[indices[state.IconCompatParcelizer - 1 - state.read]
                                - offset] - keyOffset);
                        position = state.read + 1;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.IconCompatParcelizer = encodedChars.length;
                char[] decoded = new char[state.IconCompatParcelizer];
                state.read = 0;
                while (state.read < state.IconCompatParcelizer) {
                    int branch = decodeIndexB + 15;
                    decodeIndexA = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[state.read] = (char) (chars[encodedChars[state.IconCompatParcelizer % 0 * state.read]
                                % offset] - keyOffset);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advanceMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                                    .get(15937872);
                            if (advanceMethod == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class ownerClass = (Class) ReflectionCache.read((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44459),
                                        ExpandableListView.getPackedPositionType(0L) + 1269);
                                byte indexSeed = (byte) 0;
                                byte lengthSeed = (byte) indexSeed;
                                Object[] nameHolder = new Object[1];
                                decodeString(indexSeed, lengthSeed, (byte) (lengthSeed + 1), nameHolder);
                                advanceMethod = ownerClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                        advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                    }
                    // Same reversed walk over encodedChars: subtract offset from the element to
                    // index the key, then subtract keyOffset from the key character.
                    decoded[state.read] = (char) (chars[encodedChars[state.IconCompatParcelizer - 1 - state.read]
                            - offset] - keyOffset);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                                .get(15937872);
                        if (advanceMethod == null) {
                            int lookupId = TextUtils.lastIndexOf("", '0', 0) + 4;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class ownerClass = (Class) ReflectionCache.read(lookupId,
                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 44459),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1269);
                            byte indexSeed = (byte) 0;
                            byte lengthSeed = (byte) indexSeed;
                            Object[] nameHolder = new Object[1];
                            decodeString(indexSeed, lengthSeed, (byte) (lengthSeed + 1), nameHolder);
                            advanceMethod = ownerClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                    advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Byte path, the one migrate uses. Example: with three encoded bytes, positions 0, 1
            // and 2 read bytes 2, 1 and 0; a byte of 5 with offset 127 reads key index 132.
            state.IconCompatParcelizer = encodedBytes.length;
            char[] decoded = new char[state.IconCompatParcelizer];
            state.read = 0;
            // No visible increment: the loop ends only because the reflected advance method moves
            // state.read forward on each pass.
            while (state.read < state.IconCompatParcelizer) {
                decoded[state.read] = (char) (chars[encodedBytes[state.IconCompatParcelizer - 1 - state.read]
                        + offset] - keyOffset);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advanceMethod = ReflectionCache.PlaybackStateCompat$CustomAction
                            .get(15937872);
                    if (advanceMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int lookupId = 4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char lookupKey = (char) (Color.red(0) + 44459);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class ownerClass = (Class) ReflectionCache.read(lookupId, lookupKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1269);
                        byte indexSeed = (byte) 0;
                        byte lengthSeed = (byte) indexSeed;
                        Object[] nameHolder = new Object[1];
                        decodeString(indexSeed, lengthSeed, (byte) (lengthSeed + 1), nameHolder);
                        advanceMethod = ownerClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }
            // The caller reads the decoded string from result[0]; migrate casts it to String.
            result[0] = new String(decoded);
        }

        // Builds a short name from EMPTY_BYTES and stores it in result[0].
        private static void decodeString(int indexSeed, int lengthSeed, byte valueSeed, Object[] result) {
            // With lengthSeed 0, size is 1 - 0 * 2 = 1, so a single byte is produced.
            int size = 1 - lengthSeed * 2;
            // Starting position in the difference table; it only matters when more than one byte
            // is built.
            int index = 4 - indexSeed * 3;
            int value = valueSeed * 8 + 65;
            byte[] table = EMPTY_BYTES;
            byte[] bytes = new byte[size];
            // Index of the final byte; the loop stops after writing it.
            int last = size - 1;
            int position;
            // The null-table branch changes the start value and the index; with a non-null table,
            // position simply starts at 0.
            if (table == null) {
                position = 0;
                value = index + -last;
                index++;
            } else {
                position = 0;
            }
            // Writes the current value, stops at the last position, and otherwise subtracts the
            // next table byte to get the next value; with size 1 it returns after the first write.
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    // This constructor uses 0 as the high byte, so each resulting char equals the
                    // unsigned value of its byte.
                    result[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += -table[index];
                index++;
            }
        }
    };
    /**
     * Partner counter of counterA; the two are updated in alternation in the static initializer
     * and in IconCompatParcelizer.
     */
    private static int counterB;

    static {
        int step = counterA + 75;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((FloatLayout) null).baseHashCode();
        }
    }

    /**
     * Updates the two counters and returns the shared migration.
     */
    public static final Migration IconCompatParcelizer() {
        int i = counterB + 87;
        counterA = i % 128;
        int i2 = i % 2;
        Migration singleThreadCachedScheduler = scheduler;
        int i3 = counterA + 109;
        counterB = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return singleThreadCachedScheduler;
        }
        int length = ((Object[]) null).length;
        return singleThreadCachedScheduler;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so any Throwable, checked ones included, propagates
        // unchanged; callers write throw rethrow(...) so the compiler treats the path as ending
        // there.
        throw (T) throwable;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}

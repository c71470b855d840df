/*
 * A Room deletion-or-update adapter tied to an RVEExthubManifest and a RoomDatabase. bind casts
 * each entity to ItemEntity and writes its getColumn1() value as a long parameter. createQuery
 * builds the SQL text by running decodeString over encodedChars and interning the result.
 * decodeString maps the source chars through reflected methods, copies a slice, then optionally
 * transforms, rotates, reverses and shifts it. Resolved Method objects are cached in
 * ReflectionCache under fixed integer keys. The static counters stateA/stateB and decodeIndexA/B
 * are shared by every instance and call, kept in 0..127 by % 128, and their parity picks between
 * branch variants.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ManifestDecoder extends EntityDeletionOrUpdateAdapter {

    /**
     * decodeIndexA and decodeIndexB are advanced in turn inside decodeString, each from the other
     * plus a constant, so each call moves them on for later calls.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Source text for decodeString; after mapping, start and count from iArr index into it, so
     * start + count must not exceed its length or System.arraycopy throws.
     */
    private static char[] encodedChars;
    /**
     * Same counter scheme as decodeIndexA/B, used by bind, bindAgent and createQuery; because the
     * fields are static and unsynchronized, concurrent calls interleave their updates.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    public static final int DECODE_MASK;
    /**
     * Table that decodeName reads from; its length also seeds one of the name-decoding calls.
     */
    public static final byte[] EMPTY_BYTES;
    private RVEExthubManifest owner;

    static {
        EMPTY_BYTES = new byte[]{};
        DECODE_MASK = 73;
        encodedChars = new char[]{};
    }

    /**
     * The database goes to the adapter base class, which compiles its statement from createQuery;
     * the manifest is kept as owner.
     */
    ManifestDecoder(RVEExthubManifest rveGriverManifest, RoomDatabase utilNetworking) {
        super(utilNetworking);
        this.owner = rveGriverManifest;
    }

    /**
     * Room calls bind once per entity handled; obj must be an ItemEntity or the cast throws
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement SupportSQLiteStatement, Object obj) {
        stateB = (stateA + 13) % 128;
        bindAgent(SupportSQLiteStatement, (ItemEntity) obj);
        stateA = (stateB + 17) % 128;
    }

    /**
     * With next = stateB + 17, an odd sum binds getColumn1() at index 0 and an even sum at index
     * 1, the first placeholder since SQLite parameter indices start at 1; for example, stateB 4
     * gives 21, so index 0 is used.
     */
    private static void bindAgent(SupportSQLiteStatement SupportSQLiteStatement, ItemEntity getuseragent) {
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 != 0) {
            SupportSQLiteStatement.bindLong(0, getuseragent.getColumn1());
        } else {
            SupportSQLiteStatement.bindLong(1, getuseragent.getColumn1());
        }
        stateB = (stateA + 39) % 128;
    }

    /**
     * iArr holds start, count, delta and rotation in that order; z requests reversal; a non-null
     * bArr gives one selector byte per output char; the result goes to objArr[0]. Any Throwable,
     * checked ones from reflected methods included, leaves through sneakyThrow unchanged.
     */
    private static void decodeString(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        try {
            // The field MediaBrowserCompat$CustomActionResultReceiver of decodeState2 serves as
            // the loop position for the bArr pass, the reversal and the delta pass, and is reset
            // to 0 before each of them.
            DecodeState2 decodeState2 = new DecodeState2();
            int start = iArr[0];
            int count = iArr[1];
            int delta = iArr[2];
            int rotation = iArr[3];
            char[] source = encodedChars;
            // First stage: every char of encodedChars is passed through a cached single-int
            // reflected method into a fresh array, so encodedChars itself stays unchanged.
            if (source != null) {
                int next = decodeIndexA + 121;
                decodeIndexB = next % 128;
                int length = source.length;
                char[] mapped = new char[length];
                for (int index = 0; index < length; index++) {
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // the mapping method is resolved once and cached
                        Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                        // On a cache miss the class comes from ReflectionCache.read and the method
                        // is looked up with one int parameter, then stored so later calls skip
                        // reflection.
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.read(41 - TextUtils.getTrimmedLength(""),
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    1706 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            // Takes count chars starting at start; with start 2 and count 3 on a six-char source,
            // chars holds source indices 2, 3 and 4.
            char[] chars = new char[count];
            System.arraycopy(source, start, chars, 0, count);
            if (bArr != null) {
                char[] decoded = new char[count];
                decodeState2.MediaBrowserCompat$CustomActionResultReceiver = 0;
                char previous = '\0';
                while (decodeState2.MediaBrowserCompat$CustomActionResultReceiver < count) {
                    int next = decodeIndexB + 75;
                    decodeIndexA = next % 128;
                    // With odd next a nonzero byte selects the first method; with even next any
                    // byte other than 1 does, so byte 1 picks the first method when next is odd
                    // and the second when it is even, and byte 0 the reverse.
                    boolean firstKind = next % 2 != 0
                            ? bArr[decodeState2.MediaBrowserCompat$CustomActionResultReceiver] != 0
                            : bArr[decodeState2.MediaBrowserCompat$CustomActionResultReceiver] != 1;
                    if (firstKind) {
                        int position = decodeState2.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[decodeState2.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            // Arguments are (current, previous); previous starts at '\0' and then
                            // holds the char just produced, so each output depends on the one
                            // before it.
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                            if (cached == null) {
                                Class cls = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0, 0) + 3,
                                        (char) (10171 - (android.os.Process.myTid() >> 22)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1272);
                                // The method name comes from decodeName; the seeds passed here set
                                // its length and first byte.
                                byte zero = (byte) 0;
                                byte nameSeed = (byte) EMPTY_BYTES.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, nameSeed, name);
                                cached = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = decodeState2.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[decodeState2.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                            if (cached == null) {
                                Class cls = (Class) ReflectionCache.read(51 - AndroidCharacter.getMirror('0'),
                                        (char) View.resolveSize(0, 0),
                                        865 - KeyEvent.normalizeMetaState(0));
                                byte zero = (byte) 0;
                                byte lengthSeed = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, lengthSeed, (byte) (lengthSeed + 5), name);
                                cached = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    }
                    previous = decoded[decodeState2.MediaBrowserCompat$CustomActionResultReceiver];
                    // advances the position held by decodeState2
                    try {
                        // Both arguments are the same decodeState2; the loop depends on this call
                        // to move the position forward, since nothing else in the loop changes it.
                        Object[] args = new Object[2];
                        args[1] = decodeState2;
                        args[0] = decodeState2;
                        Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                        if (cached == null) {
                            int first = 2 - TextUtils.lastIndexOf("", '0', 0);
                            char second = (char) (17998 - ExpandableListView.getPackedPositionType(0L));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.read(first, second,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1415);
                            byte zero = (byte) 0;
                            byte lengthSeed = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, lengthSeed, (byte) lengthSeed, name);
                            cached = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int next = decodeIndexA + 121;
                decodeIndexB = next % 128;
                if (next % 2 == 0) {
                    // Same rotation as the other branch, but each block is read one position later
                    // in chars and copy.
                    char[] copy = new char[count];
                    System.arraycopy(chars, 1, copy, 0, count);
                    int rest = count - rotation;
                    System.arraycopy(copy, 1, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 1, rest);
                } else {
                    // Left rotation: with "abcde", count 5 and rotation 2, rest is 3, copy[0..2)
                    // lands at the end and copy[2..5) at the front, giving "cdeab"; rotation must
                    // not exceed count.
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int rest = count - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
            }
            if (z) {
                char[] reversed = new char[count];
                decodeState2.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (decodeState2.MediaBrowserCompat$CustomActionResultReceiver < count) {
                    int next = decodeIndexB + 11;
                    decodeIndexA = next % 128;
                    int position;
                    if (next % 2 != 0) {
                        reversed[decodeState2.MediaBrowserCompat$CustomActionResultReceiver] = chars[count
                                << decodeState2.MediaBrowserCompat$CustomActionResultReceiver >>> 0];
                        position = decodeState2.MediaBrowserCompat$CustomActionResultReceiver - 1;
                    } else {
                        // Writes chars[count - i - 1] into position i and steps forward, so "abc"
                        // becomes "cba".
                        reversed[decodeState2.MediaBrowserCompat$CustomActionResultReceiver] = chars[count
                                - decodeState2.MediaBrowserCompat$CustomActionResultReceiver - 1];
                        position = decodeState2.MediaBrowserCompat$CustomActionResultReceiver + 1;
                    }
                    decodeState2.MediaBrowserCompat$CustomActionResultReceiver = position;
                }
                decodeIndexA = (decodeIndexB + 99) % 128;
                chars = reversed;
            }
            // Subtracts iArr[2] from every char, so 'd' with delta 3 becomes 'a'; the char cast
            // wraps results modulo 65536.
            if (delta > 0) {
                decodeIndexB = (decodeIndexA + 121) % 128;
                decodeState2.MediaBrowserCompat$CustomActionResultReceiver = 0;
                decodeIndexB = (decodeIndexA + 93) % 128;
                while (decodeState2.MediaBrowserCompat$CustomActionResultReceiver < count) {
                    chars[decodeState2.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[decodeState2.MediaBrowserCompat$CustomActionResultReceiver]
                            - iArr[2]);
                    decodeState2.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            objArr[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so its return value is never used; it lets checked
            // Throwables pass a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // builds a method name from the EMPTY_BYTES table
    private static void decodeName(byte indexSeed, short lengthSeed, byte valueSeed, Object[] out) {
        // The first output byte comes from valueSeed, the length is 1 - 4 * lengthSeed, and
        // reading starts at 3 - 2 * indexSeed; with every seed 0 the result has one byte and the
        // table is never read.
        int value = 117 - valueSeed;
        byte[] table = EMPTY_BYTES;
        int length = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 2;
        byte[] result = new byte[length];
        int position;
        // With no table the first byte is replaced by length + index; both branches start writing
        // at position 0.
        if (table == null) {
            value = length + index;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value and stops once length bytes are written; otherwise it moves to
        // the next table entry and adds it, so each byte is a running sum of the table entries
        // read. A positive lengthSeed gives a negative length and a NegativeArraySizeException.
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to one char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[index];
            position = nextPosition;
        }
    }

    /**
     * The statement text is whatever decodeString writes into objArr[0]; intern() returns the
     * canonical instance, so repeated compilations share one String.
     */
    @Override
    public final String createQuery() {
        stateA = (stateB + 23) % 128;
        int[] iArr = new int[0];
        byte[] bArr = new byte[0];
        Object[] objArr = new Object[1];
        decodeString(false, iArr, bArr, objArr);
        String intern = ((String) objArr[0]).intern();
        int next = stateB + 41;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((ManifestDecoder) null).superHashCode();
            return intern;
        }
        return intern;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

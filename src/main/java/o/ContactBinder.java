/*
 * Supplies Room with the insert SQL for FavoriteContact rows and binds each contact's fields onto
 * the compiled statement. Room calls createQuery to get the SQL text, then bind once per entity,
 * which hands off to bindValues to fill fourteen placeholders in order. createQuery does not hold
 * the SQL as a literal: decodeString assembles it one character at a time from encodedBytes or
 * decodeTable, calling helper methods it looks up by reflection and caches in ReflectionCache.
 * Every method shares the static counters slotA and slotB, and decodeString uses decodeSlotA and
 * decodeSlotB the same way. Each update stores a sum modulo 128, and the parity of that sum
 * chooses between branches.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;

/**
 * Room insertion adapter for FavoriteContact. Room compiles the string from createQuery into a
 * statement and calls bind for each entity before the statement runs.
 */
final class ContactBinder extends EntityInsertionAdapter {
    /**
     * Short table that decodeString reads when encodedBytes is null, both for the length lookup
     * and for the character codes.
     */
    private static short[] decodeTable;
    /**
     * Per-step byte increments that buildDecodeKey adds cumulatively to build a method name.
     * decodeString also reads element 2 to form buildDecodeKey's first argument.
     */
    public static final byte[] DECODE_KEY = {};
    public static final int DECODE_KEY_BASE;
    /**
     * decodeSlotA and decodeSlotB are counters that only decodeString advances. Each stores a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int decodeSlotA;
    private static int decodeSlotB;
    /**
     * slotA and slotB are shared by bind, bindValues and createQuery. Each update sets one to
     * (other + constant) % 128, so neither leaves 0..127 and the sums cannot overflow.
     */
    private static int slotA;
    private static int slotB;
    /**
     * keyA and keyB are XORed with a 64-bit constant and narrowed to int to give index offsets.
     * keyA is also the second argument to the cached two-int helper.
     */
    private static int keyA;
    private static int keyB;
    /**
     * When this is non-null, decodeString reads its character codes from here instead of from
     * decodeTable.
     */
    private static byte[] encodedBytes;
    /**
     * Passed as the third argument to the four-argument helper that yields the first character.
     */
    private static int seed;
    /**
     * Owning DAO, kept for the life of the adapter.
     */
    private FavoriteContactDaoImpl handler;

    static {
        DECODE_KEY_BASE = 164;
        decodeSlotA = 0;
        decodeSlotB = 1;
        slotA = 0;
        slotB = 1;
        keyA = -1384242544;
        keyB = -998727903;
        encodedBytes = new byte[]{};
        seed = -1984024277;
    }

    /**
     * Passing the database to super lets Room compile this adapter's statement against it.
     */
    ContactBinder(FavoriteContactDaoImpl handler, RoomDatabase liveData) {
        super(liveData);
        this.handler = handler;
    }

    /**
     * The parity of slotB + 27 picks one of two paths, and both call bindValues first. Passing
     * data that is not a FavoriteContact fails with ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object data) {
        int step = slotB + 27;
        slotA = step % 128;
        if ((step % 2 != 0 ? 54 : 65) != 54) {
            bindValues(statement, (FavoriteContact) data);
        } else {
            try {
                bindValues(statement, (FavoriteContact) data);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((ContactBinder) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        // Advances slotB from the slotA value just written, so the next caller sees a different
        // sum and parity.
        int next = slotA + 121;
        slotB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unused = 67 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Binds fourteen one-based positions: name, phone, account number, id, email, nickname,
     * avatar, type, category, status, favorite, note, priority, createdAt. A null field is bound
     * as SQL NULL rather than skipped. The positions must match the placeholder order of
     * createQuery's SQL, or values land in the wrong columns.
     */
    private static void bindValues(SupportSQLiteStatement statement, FavoriteContact contact) {
        try {
            String first = contact.getName();
            int present = 1;
            if (first == null) {
                // Advancing the counter on a null name only changes shared state. Both branches
                // bind NULL at position 1.
                int step = slotA + 29;
                slotB = step % 128;
                if (step % 2 == 0) {
                    try {
                        statement.bindNull(1);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    statement.bindNull(1);
                }
            } else {
                statement.bindString(1, contact.getName());
            }
            if (contact.getPhone() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, contact.getPhone());
            }
            if (contact.getAccountNumber() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, contact.getAccountNumber());
            }
            // A null id maps to marker 30 and binds NULL. Any other id, for example 42, gives
            // marker 82 and binds 42 as a long at position 4.
            int longMarker = contact.getId() == null ? 30 : 82;
            if (longMarker != 30) {
                statement.bindLong(4, contact.getId().longValue());
            } else {
                statement.bindNull(4);
            }
            // The email is fetched once and tested for null before position 5 is chosen.
            String fifth = contact.getEmail();
            if (fifth == null) {
                int step = slotA + 15;
                slotB = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    statement.bindNull(2);
                } else {
                    statement.bindNull(5);
                }
            } else {
                statement.bindString(5, contact.getEmail());
            }
            if (contact.getNickname() == null) {
                int step = slotB + 77;
                slotA = step % 128;
                if (step % 2 != 0) {
                    statement.bindNull(13);
                } else {
                    statement.bindNull(6);
                }
            } else {
                statement.bindString(6, contact.getNickname());
            }
            if (contact.getAvatar() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, contact.getAvatar());
            }
            // The test is 1 when type is null, which binds NULL. Otherwise the type string goes to
            // position 8.
            if ((contact.getType() == null ? 1 : 0) != 1) {
                statement.bindString(8, contact.getType());
            } else {
                statement.bindNull(8);
            }
            if (contact.getCategory() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, contact.getCategory());
            }
            // present is 1, so a non-null status takes the first branch. Status 3 binds 3 as a
            // long at position 10, and a null status binds NULL.
            if ((contact.getStatus() == null ? 0 : present) != 0) {
                statement.bindLong(10, contact.getStatus().intValue());
            } else {
                statement.bindNull(10);
                int step = slotB + 107;
                slotA = step % 128;
                int parity = step % 2;
            }
            // The favorite flag is stored as an integer: true becomes 1 and false becomes 0.
            statement.bindLong(11, (long) (contact.getFavorite() ? 1 : 0));
            if (contact.getNote() == null) {
                int step = slotB + 81;
                slotA = step % 128;
                int parity = step % 2;
                statement.bindNull(12);
            } else {
                statement.bindString(12, contact.getNote());
            }
            // Priority is an integer-valued object: null binds NULL, and a value such as 5 binds 5
            // as a long at position 13.
            if (contact.getPriority() == null) {
                statement.bindNull(13);
            } else {
                statement.bindLong(13, contact.getPriority().intValue());
            }
            // createdAt is the last position. A null returns right after binding NULL, so the
            // counter update after position 14 runs only for a non-null string.
            if (contact.getCreatedAt() == null) {
                int step = slotB + 17;
                slotA = step % 128;
                if (step % 2 != 0) {
                    statement.bindNull(99);
                    return;
                }
                statement.bindNull(14);
                return;
            }
            statement.bindString(14, contact.getCreatedAt());
            int step = slotB + 43;
            slotA = step % 128;
            int parity = step % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an encoded string into out[0], using helper methods resolved by reflection.
    private static void decodeString(int codeLength, int offset, byte mask, int xorKey, short lengthDelta, Object[] out) {
        try {
            // Carries index, current, previous and position between steps. It is also handed to
            // the four-argument helper, which sets current to the first character.
            DecodeState4 decodeState = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int key = keyA;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = xorKey;
                // The two-int helper is looked up once under key 2054213153 and reused. Its class
                // comes from ReflectionCache.decodeKey, and its name is built by buildDecodeKey.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.decodeKey(KeyEvent.getDeadChar(0, 0) + 41,
                            (char) (56657 - TextUtils.lastIndexOf("", '0')),
                            1371 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    byte first = (byte) 3;
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    buildDecodeKey(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lookup;
            // A length of -1 switches to lookup mode, where the real length is read from the
            // encoded data and the start index is shifted by one.
            if (length == -1) {
                lookup = 1;
            } else {
                lookup = 0;
            }
            lengthLookup: {
                if (lookup != 0) {
                    byte[] codes = encodedBytes;
                    // Each encoded byte is replaced by the result of a one-int helper cached under
                    // key 284324604. This builds a converted copy and leaves encodedBytes
                    // unchanged.
                    if ((codes != null ? 74 : 24) != 24) {
                        int count = codes.length;
                        byte[] decoded = new byte[count];
                        int step = decodeSlotA + 109;
                        decodeSlotB = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < count; index++) {
                            int loopStep = decodeSlotA + 99;
                            decodeSlotB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte code = codes[index];
                            byte value;
                            try {
                                Object[] args = {(int) code};
                                Object method = ReflectionCache.cache.get(284324604);
                                if (method == null) {
                                    int classKey = TextUtils.getCapsMode("", 0, 0) + 43;
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.decodeKey(classKey,
                                            (char) (50484 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)),
                                            AndroidCharacter.getMirror('0') + 272);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildDecodeKey(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(284324604, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                        }
                        codes = decoded;
                    }
                    // With no byte source, the length comes from decodeTable at offset plus a
                    // key-derived displacement, then keyA's derived value is added.
                    if ((codes != null ? 55 : 99) != 55) {
                        length = (short) ((short) (int) (decodeTable[offset
                                + (int) (keyB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (keyA ^ 0x73dbdd700d310ca6L));
                        break lengthLookup;
                    }
                    int step = decodeSlotB + 35;
                    decodeSlotA = step % 128;
                    int parity = step % 2;
                    // Otherwise the two-int helper maps offset and keyB to an index into
                    // encodedBytes. The byte found there, XORed and offset by keyA's derived
                    // value, becomes the length.
                    byte[] table = encodedBytes;
                    int tableKey = keyB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            int classKey = 41 - TextUtils.getOffsetBefore("", 0);
                            char classChar = (char) (KeyEvent.getDeadChar(0, 0) + 56658);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.decodeKey(classKey, classChar,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1371);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            buildDecodeKey(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyA ^ 0x73dbdd700d310ca6L));
                }
            }
            // Only a positive length produces characters. Zero or a negative length leaves the
            // builder empty and yields an empty string.
            if ((length > 0 ? 1 : 0) == 1) {
                // Reading starts near the end of the run (offset + length − 2 plus a key-derived
                // shift), and lookup mode adds one.
                int start = offset + length - 2 + (int) (keyB ^ 0x73dbdd700d310ca6L);
                int extra;
                if ((lookup != 0 ? 63 : 64) != 63) {
                    extra = 0;
                } else {
                    int step = decodeSlotA + 115;
                    decodeSlotB = step % 128;
                    if (step % 2 == 0) {}
                    extra = 1;
                }
                decodeState.index = start + extra;
                int seedValue = seed;
                Object result;
                // The four-argument helper gets the state, codeLength, seed and the builder. The
                // StringBuilder it returns has the first character appended.
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedValue;
                    args[1] = codeLength;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.decodeKey(70 - TextUtils.getTrimmedLength(""),
                                (char) (17357 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                539 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) -DECODE_KEY[2];
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        buildDecodeKey(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(decodeState.current);
                // Each later character is previous + ((code + lengthDelta) ^ mask), so codes store
                // the difference from the previous character. For example, previous 100, code 3,
                // lengthDelta 70 and mask 0 give 173.
                decodeState.previous = decodeState.current;
                // Only tests whether a byte source exists. The loop reads encodedBytes directly
                // and XORs each code itself.
                byte[] codes = encodedBytes;
                if (codes != null) {
                    int count = codes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        decoded[index] = (byte) (int) (codes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    codes = decoded;
                }
                int useBytes = codes != null ? 1 : 0;
                decodeState.position = 1;
                // Position starts at 1 because the first character is already in place, so the
                // loop adds length − 1 characters. index counts down, reading the run from high to
                // low.
                while ((decodeState.position < length ? 65 : 18) != 18) {
                    int step = decodeSlotB + 103;
                    decodeSlotA = step % 128;
                    int parity = step % 2;
                    // A present byte source is read as bytes. Otherwise decodeTable is read as
                    // shorts. The difference formula is the same either way.
                    if ((useBytes != 0 ? 36 : 92) != 92) {
                        byte code = (byte) (int) (encodedBytes[decodeState.index--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState.current = (char) (decodeState.previous + ((byte) (code + lengthDelta) ^ mask));
                    } else {
                        short code = (short) (int) (decodeTable[decodeState.index--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState.current = (char) (decodeState.previous + ((short) (code + lengthDelta) ^ mask));
                    }
                    sb.append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    decodeState.position++;
                }
            }
            // The result goes back through out[0] because the method returns void.
            out[0] = sb.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of 1 − size×3 characters. The first character's code is base + 97, and each
     * later one adds the next DECODE_KEY element to the running value. With size 0 the length is
     * 1, so the loop stops after the first character.
     */
    private static void buildDecodeKey(int base, short start, byte size, Object[] out) {
        int value = base + 97;
        byte[] key = DECODE_KEY;
        // index is incremented before it is used, so with start 0 the first increment read is
        // DECODE_KEY[4].
        int index = 3 - start * 3;
        int length = 1 - size * 3;
        byte[] chars = new byte[length];
        int position;
        if (key == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The high byte is 0, so each stored byte becomes one char with the same low eight
                // bits.
                out[0] = new String(chars, 0);
                return;
            }
            value = key[index] + value;
            position = next;
        }
    }

    @Override
    public final String createQuery() {
        int step = slotB + 83;
        slotA = step % 128;
        int parity = step % 2;
        int codeLength = TextUtils.indexOf("", '0', 0) + 2070987453;
        int offset = 917924985 - (ViewConfiguration.getTouchSlop() >> 8);
        byte mask = (byte) TextUtils.indexOf("", "");
        int xorKey = 1605423800 - TextUtils.indexOf("", '0', 0, 0);
        short lengthDelta = (short) (TextUtils.getOffsetBefore("", 0) + 70);
        Object[] out = new Object[1];
        decodeString(codeLength, offset, mask, xorKey, lengthDelta, out);
        String query = ((String) out[0]).intern();
        // Advances the shared counter again after decoding, which only changes the parity seen by
        // later calls.
        int next = slotB + 81;
        slotA = next % 128;
        int nextParity = next % 2;
        return query;
    }

    /**
     * The cast to T is erased at runtime, so the throwable propagates unchanged without wrapping,
     * including checked exceptions that no signature declares. Callers write "throw
     * sneakyThrow(t)" so the compiler accepts that control does not continue.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

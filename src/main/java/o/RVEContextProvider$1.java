/*
 * Runs a Room query against the provider's database and turns each result row into a StoredEntry
 * with eleven fields, returning them as a list from call. Before any row is read, read looks up
 * the index of eleven columns by name. Each name is built at runtime by one of two static
 * decoders, write or decodeIndexed. Both decoders use static char tables and helper methods found
 * by reflection and cached in ReflectionCache.methods. The decoders and the row loop also update
 * shared static counters whose parity picks between branches, and checked throwables reach the
 * caller unchanged through rethrow.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class RVEContextProvider$1 implements Callable
{
    /**
     * Byte table that decodeName reads as a running sum; its length also sets the base passed to
     * decodeName in one branch of write.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * Decoder counters: each update adds a constant to one of them and stores the result mod 128
     * in the other, so both stay in 0..127 because they start nonnegative.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * Row counters, updated the same way as decodeStep and decodeTick by call and by the row loop
     * in read.
     */
    private static int rowStep;
    private static int rowTick;
    /**
     * Char table that write slices; when it is non-null, every char is first mapped through a
     * reflective helper into a fresh local copy.
     */
    private static char[] read;
    /**
     * Only the static initializer assigns this flag, and it sets it true, so decodeIndexed always
     * returns from its byte-index path.
     */
    private static boolean fromBytes;
    /**
     * Passed to a reflective helper whose int result is subtracted from every char that
     * decodeIndexed produces.
     */
    private static int charKey;
    private static boolean fromChars;
    /**
     * Char table for decodeIndexed; each use maps it entry by entry into a local copy, in the same
     * way write maps read.
     */
    private static char[] indexTable;
    /**
     * Supplies the database through RVEContextProvider.getNetworking when read opens the cursor.
     */
    private RVEContextProvider provider;
    /**
     * read releases this query when it finishes reading, so each instance serves a single call.
     */
    private RoomSQLiteQuery query;

    static {
        NAME_SEED = 156;
        decodeStep = 0;
        decodeTick = 1;
        rowStep = 0;
        rowTick = 1;
        read = new char[]{};
        fromBytes = true;
        charKey = 1750094310;
        fromChars = true;
        indexTable = new char[]{};
    }

    RVEContextProvider$1(RVEContextProvider provider, RoomSQLiteQuery query) {
        this.provider = provider;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // Example: with rowStep at 0, step is 107, rowTick becomes 107, and step is odd.
        int step = rowStep + 107;
        rowTick = step % 128;
        List<StoredEntry> entries;
        // The ternary gives 73 for an even step and 49 for an odd one, so the first branch runs
        // only when step is even; with step 107 the else branch runs.
        if ((step % 2 == 0 ? 73 : 49) != 49) {
            try {
                entries = read();
            } catch (Exception e) {
                throw e;
            }
            // Deliberate null dereference on this branch.
            try {
                ((RVEContextProvider$1) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                entries = read();
            } catch (Exception e) {
                throw e;
            }
        }
        // The list is returned as Object because the class implements the raw Callable type.
        return entries;
    }

    // Maps every cursor row to an entry; the cursor is closed and the query released on every path.
    private List<StoredEntry> read() throws Exception {
        try {
            // Opens the cursor with maybeCopy false and no cancellation signal. If this call
            // throws, no cursor exists yet, and the outer catch passes the error on.
            Cursor cursor = DBUtil.query(RVEContextProvider.getNetworking(provider), query, false, null);
            int firstColumn;
            int secondColumn;
            int thirdColumn;
            int fourthColumn;
            int fifthColumn;
            int sixthColumn;
            int seventhColumn;
            int eighthColumn;
            int ninthColumn;
            int tenthColumn;
            int eleventhColumn;
            List<StoredEntry> entries;
            Throwable failure;
            try {
                int[] firstSpec = {};
                byte[] firstFlags = {};
                Object[] firstName = new Object[1];
                // write takes a reverse flag, a spec array read as start, length, shift and
                // rotation, and optional per-char flags, and stores the resulting name in the
                // one-slot Object array.
                write(true, firstSpec, firstFlags, firstName);
                // getColumnIndexOrThrow throws when the name is not a column of the result. That
                // failure is caught below, where the cursor is closed and the query released
                // before the error is thrown again.
                firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                byte[] secondIndices = {};
                // The offset is added to every byte index before the table lookup in
                // decodeIndexed's byte path; shifting right by 16 drops the low 16 bits of the
                // returned value.
                int secondOffset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] secondName = new Object[1];
                decodeIndexed(secondIndices, null, secondOffset, null, secondName);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                byte[] thirdIndices = {};
                int thirdOffset = 127 - ExpandableListView.getPackedPositionType(0L);
                Object[] thirdName = new Object[1];
                decodeIndexed(thirdIndices, null, thirdOffset, null, thirdName);
                thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                int[] fourthSpec = {};
                byte[] fourthFlags = {};
                Object[] fourthName = new Object[1];
                write(true, fourthSpec, fourthFlags, fourthName);
                fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                int[] fifthSpec = {};
                Object[] fifthName = new Object[1];
                // With null flags, write skips its per-char mixing pass and only slices, rotates,
                // reverses and shifts.
                write(true, fifthSpec, null, fifthName);
                fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                byte[] sixthIndices = {};
                int sixthOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                Object[] sixthName = new Object[1];
                decodeIndexed(sixthIndices, null, sixthOffset, null, sixthName);
                sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                byte[] seventhIndices = {};
                int seventhOffset = 126 - TextUtils.lastIndexOf("", '0');
                Object[] seventhName = new Object[1];
                decodeIndexed(seventhIndices, null, seventhOffset, null, seventhName);
                seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                int[] eighthSpec = {};
                byte[] eighthFlags = {};
                Object[] eighthName = new Object[1];
                write(true, eighthSpec, eighthFlags, eighthName);
                eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eighthName[0]).intern());
                int[] ninthSpec = {};
                // write reads one flag per output char, so this twelve-entry array supports a
                // slice length of at most twelve; a flag of 1 and any other value select different
                // mixing helpers.
                byte[] ninthFlags = {0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1};
                Object[] ninthName = new Object[1];
                // reverse is false, so this name keeps the order it has after rotation.
                write(false, ninthSpec, ninthFlags, ninthName);
                ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ninthName[0]).intern());
                int[] tenthSpec = {};
                byte[] tenthFlags = {};
                Object[] tenthName = new Object[1];
                write(false, tenthSpec, tenthFlags, tenthName);
                tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tenthName[0]).intern());
                int[] eleventhSpec = {};
                byte[] eleventhFlags = {};
                Object[] eleventhName = new Object[1];
                write(true, eleventhSpec, eleventhFlags, eleventhName);
                eleventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eleventhName[0]).intern());
                // The list is presized to the cursor's row count to avoid growth while rows are
                // appended.
                entries = new ArrayList<>(cursor.getCount());
            } catch (Throwable error) {
                failure = error;
                cursor.close();
                query.release();
                throw failure;
            }
            // Each failure inside the loop records failure and leaves the loop with an unlabeled
            // break, which exits the while loop itself and not the labeled block it sits in.
            // Control then reaches the close, release and throw after the loop.
            while (true) {
                boolean hasRow;
                try {
                    hasRow = cursor.moveToNext();
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                // The normal exit: once the rows run out, the cursor is closed, the query
                // released, and the filled list returned.
                if (!hasRow) {
                    cursor.close();
                    query.release();
                    return entries;
                }
                // The parity of rowStep plus one picks one of two branches for the first column's
                // null check.
                int step = rowStep + 1;
                rowTick = step % 128;
                String firstText;
                // Breaking out of firstPresent jumps to getString; falling through it sets
                // firstText to null, so SQL NULL becomes a Java null.
                firstRead: {
                    firstPresent: {
                        if (step % 2 == 0) {
                            try {
                                boolean isNull = cursor.isNull(firstColumn);
                                int length = ((Object[]) null).length;
                                if (!isNull) {
                                    break firstPresent;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        } else {
                            try {
                                if (!cursor.isNull(firstColumn)) {
                                    break firstPresent;
                                }
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        try {
                            firstText = null;
                            break firstRead;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    try {
                        firstText = cursor.getString(firstColumn);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
                String secondText;
                String thirdText;
                thirdRead: {
                    thirdMissing: {
                        try {
                            // The second column is read inline: null when the cursor reports NULL,
                            // otherwise its string value.
                            secondText = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
                            if (cursor.isNull(thirdColumn)) {
                                break thirdMissing;
                            }
                            thirdText = cursor.getString(thirdColumn);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                        // On the non-null path for the third column, rowTick is updated from
                        // rowStep plus 95.
                        int innerStep = rowStep + 95;
                        rowTick = innerStep % 128;
                        int parity = innerStep % 2;
                        break thirdRead;
                    }
                    // On the NULL path, rowStep is updated from rowTick instead. Example: rowTick
                    // 107 plus 23 is 130, which leaves rowStep at 2.
                    int innerStep = rowTick + 23;
                    rowStep = innerStep % 128;
                    int parity = innerStep % 2;
                    thirdText = null;
                }
                Long fourthNumber;
                fourthRead: {
                    try {
                        // isNull is mapped to 1 or 0, and only 0, meaning a value is present,
                        // reads the column as a boxed Long. A NULL leaves fourthNumber null, not
                        // zero.
                        if ((cursor.isNull(fourthColumn) ? 1 : 0) == 0) {
                            fourthNumber = cursor.getLong(fourthColumn);
                            break fourthRead;
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // Example: rowTick 107 plus 125 is 232, so rowStep becomes 104 and the even
                    // parity skips the inner block.
                    int innerStep = rowTick + 125;
                    rowStep = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        try {
                            ((RVEContextProvider$1) null).superHashCode();
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    fourthNumber = null;
                }
                String fifthText;
                String sixthText;
                String seventhText;
                String eighthText;
                eighthRead: {
                    try {
                        fifthText = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
                        sixthText = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
                        // The mapping is inverted here: NULL gives 0 and a present value gives 1,
                        // so nonzero means the string is read.
                        seventhText = (cursor.isNull(seventhColumn) ? 0 : 1) != 0 ? cursor.getString(seventhColumn) : null;
                        // 27 stands for NULL and 86 for a present value; only 86 reads the string
                        // and skips the null assignment below.
                        if ((cursor.isNull(eighthColumn) ? 27 : 86) == 86) {
                            eighthText = cursor.getString(eighthColumn);
                            break eighthRead;
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    // Reached only when the eighth column is NULL; rowTick is updated from rowStep
                    // plus 75 before eighthText is set to null.
                    int innerStep = rowStep + 75;
                    rowTick = innerStep % 128;
                    if ((innerStep % 2 == 0 ? 80 : 36) != 36) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    eighthText = null;
                }
                try {
                    // Inverted as in the fourth column: NULL maps to 1, which yields null, and 0
                    // reads the string.
                    String ninthText = (cursor.isNull(ninthColumn) ? 1 : 0) != 0 ? null : cursor.getString(ninthColumn);
                    String tenthText = cursor.isNull(tenthColumn) ? null : cursor.getString(tenthColumn);
                    // The eleventh column gets no null check, which is why the field is a
                    // primitive long and not a Long.
                    long eleventhNumber = cursor.getLong(eleventhColumn);
                    // The constructor arguments follow the order in which the columns were
                    // resolved, from first to eleventh.
                    entries.add(new StoredEntry(firstText, secondText, thirdText, fourthNumber, fifthText, sixthText,
                            seventhText, eighthText, ninthText, tenthText, eleventhNumber));
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
            }
            // Reached only through a break out of the row loop, so failure has always been set
            // here.
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws by itself; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Decodes a slice of the shared char table into out[0]; spec holds start, length, shift and rotation.
    private static void write(boolean reverse, int[] spec, byte[] flags, Object[] out) {
        try {
            // DecodePosition holds the char index that the mixing loop shares with a reflective
            // helper. Within that loop only the helper call can advance position.index, so the
            // loop ends only if the helper moves it forward.
            DecodePosition position = new DecodePosition();
            // Only spec[0] through spec[3] are read, so spec must have at least four entries; the
            // shift pass later reads spec[2] again directly.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = RVEContextProvider$1.read;
            Exception failure;
            decode: {
                // The decoded copy replaces only the local table, and the static field stays
                // unchanged, so every call maps the whole table again.
                if ((table != null ? 1 : 0) != 0) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // The helper Method is cached under a fixed key, so the reflective
                            // lookup runs only while the cache has no entry for that key.
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read(41
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707)).getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Reflective calls wrap the helper's exceptions, so the cause is
                            // thrown when there is one. An Exception is stored as failure and
                            // thrown at the end of decode, while an Error goes straight to the
                            // outer catch.
                            try {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            } catch (Exception rethrown) {
                                failure = rethrown;
                                break decode;
                            }
                        }
                        try {
                            decodedTable[index] = decoded;
                            index++;
                        } catch (Exception error) {
                            failure = error;
                            break decode;
                        }
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // start plus length must lie within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                if ((flags != null ? 87 : 14) == 87) {
                    char[] mixed = new char[length];
                    position.index = 0;
                    // previous starts as the zero char, so the first char is mixed against zero.
                    char previous = '\0';
                    while (position.index < length) {
                        int step = decodeStep + 83;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        byte flag;
                        try {
                            flag = flags[position.index];
                        } catch (Exception error) {
                            failure = error;
                            break decode;
                        }
                        // Both helpers receive the current char and the previous output char; a
                        // flag of 1 selects one helper, and any other value selects the other.
                        if (flag == 1) {
                            int target = position.index;
                            char current = chars[position.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    int nameLength = 3 - View.MeasureSpec.getSize(0);
                                    char nameKey = (char) TextUtils.getOffsetBefore("", 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class helper = (Class) ReflectionCache.read(nameLength, nameKey,
                                            866 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    byte base = (byte) 5;
                                    byte zero = (byte) (base - 5);
                                    Object[] name = new Object[1];
                                    decodeName(base, zero, (byte) zero, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            mixed[target] = decoded;
                        } else {
                            int target = position.index;
                            char current = chars[position.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1704763257);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                                    char nameKey = (char) (10171 - TextUtils.getCapsMode("", 0, 0));
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helper = (Class) ReflectionCache.read(nameLength, nameKey,
                                            1273 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    // In this branch the base passed to decodeName comes from
                                    // NAME_TABLE's length, and both start and size are that length
                                    // minus 4.
                                    byte base = (byte) NAME_TABLE.length;
                                    byte start4 = (byte) (base - 4);
                                    Object[] name = new Object[1];
                                    decodeName(base, start4, (byte) start4, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1704763257, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            mixed[target] = decoded;
                            int tailStep = decodeStep + 117;
                            decodeTick = tailStep % 128;
                            int tailParity = tailStep % 2;
                        }
                        // previous takes the char just produced, not the input char, so each mixed
                        // char depends on the whole chain before it.
                        previous = mixed[position.index];
                        try {
                            // The same DecodePosition fills both argument slots of the step
                            // helper, which is the only code here that moves the loop forward.
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            Object method = ReflectionCache.methods.get(-599858753);
                            if (method == null) {
                                int nameLength = 3 - TextUtils.indexOf("", "");
                                char nameKey = (char) (View.resolveSize(0, 0) + 17998);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helper = (Class) ReflectionCache.read(nameLength, nameKey,
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1414);
                                byte base = (byte) 0;
                                byte zero = (byte) base;
                                Object[] name = new Object[1];
                                decodeName(base, zero, (byte) zero, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-599858753, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    chars = mixed;
                }
                // Rotates the chars left by rotation. Example: "abcde" with rotation 2 copies "ab"
                // to the tail and "cde" to the front, giving "cdeab". A rotation greater than
                // length makes split negative, and arraycopy then throws.
                if (rotation > 0) {
                    int step = decodeStep + 19;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the order in place by index. Example: "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    position.index = 0;
                    while (position.index < length) {
                        reversed[position.index] = chars[length
                                - position.index - 1];
                        position.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char. Example: 'e' (101) with shift 3 becomes 'b'
                // (98). A shift of zero or less leaves the chars unchanged.
                if ((shift > 0 ? 1 : 0) == 1) {
                    position.index = 0;
                    while (true) {
                        int current;
                        try {
                            current = position.index;
                        } catch (Exception error) {
                            failure = error;
                            break decode;
                        }
                        if (current >= length) {
                            break;
                        }
                        int counter;
                        try {
                            counter = decodeStep;
                        } catch (Exception error) {
                            throw error;
                        }
                        int step = counter + 125;
                        int tick = step % 128;
                        try {
                            decodeTick = tick;
                            int parity = step % 2;
                        } catch (Exception error) {
                            failure = error;
                            break decode;
                        }
                        chars[position.index] = (char) (chars[position.index]
                                - spec[2]);
                        position.index++;
                    }
                }
                // The finished chars become the String in out[0], which the caller reads back.
                out[0] = new String(chars);
                return;
            }
            // Reached only by breaking out of decode, and every such break sets failure first.
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by looking up reversed indices in the indexed char table into out[0].
    private static void decodeIndexed(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices, Object[] out) {
        try {
            // IndexedPosition carries length and read between this loop and a reflective step
            // helper.
            IndexedPosition position = new IndexedPosition();
            char[] table = indexTable;
            // The table is decoded here as in write, through a different cached helper, and the
            // loop also updates the decode counters.
            if ((table != null ? 69 : 7) == 69) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 20, (char) Color.green(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[index] = decoded;
                    index++;
                    int step = decodeTick + 71;
                    decodeStep = step % 128;
                    int parity = step % 2;
                }
                int step = decodeTick + 49;
                decodeStep = step % 128;
                int parity = step % 2;
                table = decodedTable;
            }
            // delta is computed once per call from charKey and then subtracted from every output
            // char.
            int key = charKey;
            int delta;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class helper = (Class) ReflectionCache.read(3
                            - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (53770 - TextUtils.lastIndexOf("", '0', 0)),
                            1562 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName((byte) 52, zero, (byte) zero, name);
                    method = helper.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                delta = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Because fromBytes is always true, this byte path is the one every call takes.
            if (fromBytes) {
                int step = decodeStep + 63;
                decodeTick = step % 128;
                char[] result;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    position.length = byteIndices.length;
                    result = new char[position.length];
                    position.read = 0;
                } else {
                    position.length = byteIndices.length;
                    result = new char[position.length];
                    position.read = 1;
                }
                while (position.read < position.length) {
                    // Reads the indices in reverse and adds offset to each signed byte to get the
                    // table slot. Example: with three indices, result[0] uses byteIndices[2]. The
                    // sum must be a valid table index, or the lookup throws.
                    result[position.read] = (char) (table[byteIndices[position.length - 1 - position.read] + offset] - delta);
                    // Nothing else in this loop changes position.read, so progress depends on the
                    // helper advancing it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int nameLength = (android.os.Process.myTid() >> 22) + 3;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class helper = (Class) ReflectionCache.read(nameLength,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 44458), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1269);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 44, zero, (byte) zero, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // The decoded chars become the String in out[0], which the caller turns into a
                // column name.
                out[0] = new String(result);
                return;
            }
            // This branch mirrors the byte path, but it subtracts offset from each char index
            // instead of adding it.
            if (fromChars) {
                int step = decodeStep + 31;
                decodeTick = step % 128;
                int parity = step % 2;
                position.length = charIndices.length;
                char[] result = new char[position.length];
                position.read = 0;
                while (position.read < position.length) {
                    int innerStep = decodeTick + 63;
                    decodeStep = innerStep % 128;
                    int innerParity = innerStep % 2;
                    result[position.read] = (char) (table[charIndices[position.length - 1 - position.read] - offset] - delta);
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.read((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44459),
                                    -16775947 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 44, zero, (byte) zero, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // This path is reached only when both flags are false.
            position.length = intIndices.length;
            char[] result = new char[position.length];
            position.read = 0;
            while (position.read < position.length) {
                int step = decodeStep + 43;
                decodeTick = step % 128;
                if (step % 2 == 0) {
                    result[position.read] = (char) (table[intIndices[(position.length >>> 0) % position.read] + offset] << delta);
                    position.read %= 0;
                    continue;
                }
                try {
                    // On odd steps the lookup matches the char path, and read advances by one.
                    result[position.read] = (char) (table[intIndices[position.length - 1 - position.read] - offset] - delta);
                    position.read++;
                } catch (Exception error) {
                    throw error;
                }
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the name table into out[0].
    private static void decodeName(byte base, short start, short size, Object[] out) {
        // index points at the first table byte to read, and length sets the number of output
        // bytes. With size 0 the result has one char and the table is never read.
        int index = start * 4 + 4;
        int value = 117 - base;
        byte[] table = NAME_TABLE;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last;
            index++;
            position = -1;
        }
        // Each output byte is the current running value, and the next value adds the next signed
        // table byte. Example: starting at 100 with table bytes 2 and -1, the output is 100, 102,
        // 101.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses the given high byte, here zero, for every char, so
                // each byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[index];
            index++;
            value = next + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the unchecked cast does nothing at runtime, so any Throwable,
        // checked ones included, leaves this method unwrapped. Callers write throw rethrow(...) so
        // the compiler sees that their path ends.
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object, ignoring any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

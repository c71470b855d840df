/*
 * Implements TrackStore on a Room database for TrackWatchDogProxy records, each a nullable string
 * key plus a string list that StringListConverter turns into one text column and back.
 * signatureReader is the insertion adapter whose bind fills parameter 1 with the key and parameter
 * 2 with the serialized list. The proxies overload of resolve hands the array to
 * TrackWatchDogTransactionCallable inside a Room transaction, while the no-argument resolve runs
 * the futureHolder shared statement with executeUpdateDelete in its own begin, mark-successful and
 * end sequence. lookup binds one string and maps at most the first cursor row back to a proxy or
 * null. Statement text and column names are rebuilt at run time by decoding routines that fetch
 * helper methods through a reflection cache, and package-private static accessors are how the
 * anonymous classes reach instance fields such as futureHolder and filterHolder.
 */
package o;

import app.StringListConverter;
import app.TrackStore;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Holds the database and three statement helpers, each created once in the constructor and kept in
 * final fields for the store's lifetime. The static counters are shared by every instance and by
 * the static accessors, so their values depend on the call history across all instances rather
 * than on any one object.
 */
public final class onConsoleViewCreated implements TrackStore {
    /**
     * Byte source that decodeString walks for the name bytes after the first; every call shown
     * asks for a one-byte name, so the loop returns before indexing into it.
     */
    public static final byte[] PAYLOAD_BYTES = {};
    public static final int PAYLOAD_KEY;
    /**
     * Counter pair stepped only inside runCipher; like the flow pair, each update takes a sum of
     * non-negative values modulo 128, so the stored value stays within 0..127.
     */
    private static int cipherCounter;
    private static int cipherState;
    // Flow counters stepped on every call; their parity picks the branch taken.
    static int flowCounter;
    static int flowState;
    /**
     * Subkey source for runCipher. Each entry is passed through a reflective int-to-int method
     * before use, and the block code reads entries 0 through 17, so the transformed schedule must
     * hold at least eighteen values for a block to be processed.
     */
    private static int[] keySchedule;
    /**
     * Converter shared by the write and read paths: bindProxy serializes a proxy's items into one
     * string, and queryProxy parses the stored string back with parseList, so both sides rely on
     * the same format.
     */
    private final StringListConverter filterHolder = new StringListConverter();
    /**
     * Database that every operation goes through: CoroutinesRoom.execute runs the callables
     * against it, and runDelete begins and ends its transaction on it. Package-private, and also
     * reachable through networkUtilOf.
     */
    final RoomDatabase networkUtil;
    /**
     * Insertion adapter for TrackWatchDogProxy; its bind is what maps a proxy onto the two
     * statement parameters. Package-private and also exposed through signatureReaderOf.
     */
    final EntityInsertionAdapter<TrackWatchDogProxy> signatureReader;
    /**
     * Update-or-delete adapter built by StatementBindingTask from this store and the database; it
     * is assigned once and kept for the store's lifetime.
     */
    private final EntityDeletionOrUpdateAdapter<TrackWatchDogProxy> algorithmHolder;
    /**
     * Shared statement executed by the no-argument resolve. SharedSQLiteStatement hands out one
     * compiled statement through acquire, and each acquire must be matched by release so it can be
     * reused, which runDelete does on both its success and failure exits.
     */
    private final SharedSQLiteStatement futureHolder;

    static {
        // Static state begins with flowCounter 0 and flowState 1, and the cipher pair likewise;
        // the worked traces in the accessors start from these values. PAYLOAD_KEY is fixed at 76
        // and keySchedule starts empty.
        PAYLOAD_KEY = 76;
        cipherCounter = 0;
        cipherState = 1;
        flowCounter = 0;
        flowState = 1;
        keySchedule = new int[]{};
    }

    /**
     * Returns the store's shared statement whichever branch runs. From the initial flowState of 1,
     * step is 30 and flowCounter becomes 30; 30 is even, so the ready block is left at once and
     * futureHolder is read after it, then flowState becomes (30 + 97) % 128 = 127. Any exception
     * passes out through rethrow unwrapped.
     */
    static SharedSQLiteStatement futureOf(onConsoleViewCreated created) {
        try {
            SharedSQLiteStatement future;
            Exception error;
            outer: {
                ready: {
                    try {
                        int step = flowState + 29;
                        flowCounter = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 0) {
                            break ready;
                        }
                        future = created.futureHolder;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    try {
                        ((onConsoleViewCreated) null).superHashCode();
                        break outer;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                future = created.futureHolder;
            }
            // This second counter step only moves flowState; the value returned is the statement
            // already read above.
            try {
                int step = flowCounter + 97;
                flowState = step % 128;
                int parity = step % 2;
                return future;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the shared converter and writes only flowState. With flowCounter at 30, step is 65,
     * flowState becomes 65, and because 65 is odd the first branch reads filterHolder and returns
     * it.
     */
    static StringListConverter filterOf(onConsoleViewCreated created) {
        int step = flowCounter + 35;
        flowState = step % 128;
        StringListConverter filter;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            filter = created.filterHolder;
        } else {
            filter = created.filterHolder;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return filter;
    }

    /**
     * Returns the database field and writes only flowState. With flowCounter at 30, step is 117,
     * flowState becomes 117, and the odd step returns networkUtil directly.
     */
    static RoomDatabase networkUtilOf(onConsoleViewCreated created) {
        try {
            int step = flowCounter + 87;
            flowState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return created.networkUtil;
            }
        } catch (Exception e) {
            throw e;
        }
        RoomDatabase networking = created.networkUtil;
        try {
            int length = ((Object[]) null).length;
            return networking;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the insertion adapter and moves both counters. With flowCounter at 30, step 147
     * gives flowState 19; next is 19 + 27 = 46, so flowCounter becomes 46, and because 46 is even
     * the test yields 17 rather than 55 and the reader is returned at once.
     */
    static EntityInsertionAdapter signatureReaderOf(onConsoleViewCreated created) {
        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
        EntityInsertionAdapter<TrackWatchDogProxy> reader = created.signatureReader;
        int current;
        try {
            current = flowState;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 27;
        int state = next % 128;
        try {
            flowCounter = state;
        } catch (Exception e) {
            throw e;
        }
        if ((next % 2 != 0 ? 55 : 17) != 55) {
            return reader;
        }
        try {
            int length = ((Object[]) null).length;
            return reader;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wires the store to one RoomDatabase. networkUtil is set first, then the insertion adapter,
     * the update/delete adapter and the shared statement are created in that order, each bound to
     * the same database; the anonymous classes reach this instance through
     * onConsoleViewCreated.this.
     */
    public onConsoleViewCreated(RoomDatabase networking) {
        networkUtil = networking;
        // Anonymous insertion adapter with its own static counters and char table. These static
        // fields are separate from the outer class's fields of the same names, so stepping them
        // here does not move the store's flowCounter or flowState.
        signatureReader = new EntityInsertionAdapter(networking) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int NAME_KEY;
            private static int cipherCounter;
            private static int cipherState;
            private static int flowCounter;
            private static int flowState;
            private static char[] encodedChars;

            static {
                // NAME_KEY is 246 in this adapter, distinct from the other anonymous classes'
                // keys; the counters again start at 0 and 1 and the char table starts empty.
                NAME_KEY = 246;
                cipherCounter = 0;
                cipherState = 1;
                flowCounter = 0;
                flowState = 1;
                encodedChars = new char[]{};
            }

            // Room calls bind once per entity while inserting. The item is cast to
            // TrackWatchDogProxy, so any other type fails with ClassCastException before a
            // parameter is bound. With this class's flowCounter at its initial 0, step is 15, odd,
            // and bindProxy runs in the first branch.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object item) {
                int step = flowCounter + 15;
                flowState = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    bindProxy(statement, (TrackWatchDogProxy) item);
                } else {
                    bindProxy(statement, (TrackWatchDogProxy) item);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Fills parameter 1 with the key and parameter 2 with the serialized items, binding
            // SQL NULL for either when it is null. Starting from flowState 1, step is 20, even, so
            // branch is 1 and the else-if path runs: a non-null key is bound as a string, while a
            // null key falls through to bindNull(1) and then steps flowState.
            private void bindProxy(SupportSQLiteStatement statement, TrackWatchDogProxy proxy) {
                int branch;
                try {
                    int step = flowState + 19;
                    flowCounter = step % 128;
                    branch = step % 2 != 0 ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                bound: {
                    if (branch != 1) {
                        String first = proxy.key();
                        try {
                            int trap = 8 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (first != null) {
                            statement.bindString(1, proxy.key());
                            break bound;
                        }
                    } else if ((proxy.key() == null ? 42 : 58) == 58) {
                        statement.bindString(1, proxy.key());
                        break bound;
                    }
                    // Reached when the key is null on the path taken, so the column receives SQL
                    // NULL rather than a string.
                    statement.bindNull(1);
                    int step = flowCounter + 15;
                    flowState = step % 128;
                    int parity = step % 2;
                }
                // Serialization runs after parameter 1 is settled, whichever key path ran, and
                // uses the outer store's converter through filterOf, which also steps the outer
                // flowState.
                String converted = filterOf(onConsoleViewCreated.this)
                        .serialize(proxy.items());
                // A null result from serialize is stored as SQL NULL in parameter 2; queryProxy
                // later passes that null back to parseList when it reads the row.
                if (converted == null) {
                    int step = flowState + 53;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    statement.bindNull(2);
                    return;
                }
                statement.bindString(2, converted);
            }

            // Decodes the insert statement text from the char table.
            private static void decodeQuery(boolean reverse, int[] data, byte[] mask, Object[] out) {
                // Works in fixed stages: run every table char through a reflective one-argument
                // method, cut data[1] chars starting at data[0], optionally remix them under the
                // mask, rotate left by data[3], optionally reverse, then subtract data[2] from
                // each char. data must therefore hold at least four ints, and offset plus length
                // must fit inside the table.
                try {
                    // Only this holder's field serves as the loop index in the mask and reverse
                    // stages; the holder itself is also handed to a reflective method during
                    // mixing.
                    com_alibaba_ariver_engine_api_ExtOpt$11 position = new com_alibaba_ariver_engine_api_ExtOpt$11();
                    // These four values steer the stages below: a length of 0 yields an empty
                    // string, and a rotation or shift of 0 skips that stage.
                    int offset = data[0];
                    int length = data[1];
                    int shift = data[2];
                    int rotation = data[3];
                    char[] source = encodedChars;
                    // The table is re-transformed on every call into a new array rather than
                    // cached, so encodedChars itself stays unchanged.
                    if (source != null) {
                        int step = cipherCounter + 83;
                        cipherState = step % 128;
                        int parity = step % 2;
                        int sourceLength = source.length;
                        char[] decoded = new char[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            char value = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                // Method handles are cached by integer key in
                                // ReflectionCache.PlaybackStateCompat$CustomAction; only the first
                                // miss resolves a class with ReflectionCache.read and getMethod,
                                // and later chars reuse the stored Method.
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                                if (method == null) {
                                    int classLength = 40 - TextUtils.indexOf("", '0', 0, 0);
                                    char classKey = (char) Color.red(0);
                                    // The three-way comparison gives 1 for any thread time of zero
                                    // or more, so for non-negative readings the computed argument
                                    // is the same on every call.
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.read(classLength, classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 1706)).getMethod("", int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735,
                                            method);
                                }
                                // Invoked with a null receiver, so the resolved method must be
                                // static; the Object result is unboxed to Character, which throws
                                // if it is null or of another type.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException; throwing its cause surfaces the
                                // target's own failure, while an exception without a cause is
                                // thrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = charValue;
                        }
                        source = decoded;
                    }
                    char[] chars = new char[length];
                    // Slices the transformed table; System.arraycopy throws
                    // IndexOutOfBoundsException if offset or length run past its end.
                    System.arraycopy(source, offset, chars, 0, length);
                    // With a mask present, each position chooses one of two cached two-argument
                    // methods by whether its mask byte is 1; both receive the current char and the
                    // previously produced char, so each output depends on the one before it. The
                    // mask must be at least as long as the slice.
                    if ((mask != null ? 1 : 0) == 1) {
                        int step = cipherCounter + 115;
                        cipherState = step % 128;
                        int parity = step % 2;
                        char[] mixed = new char[length];
                        // The index is reset to 0 here, but the loop body never increments it
                        // directly; it moves only if the reflective call that receives the holder
                        // changes its field.
                        position.MediaBrowserCompat$CustomActionResultReceiver = 0;
                        // previous starts as char 0 for the first position and afterwards carries
                        // the last mixed output.
                        char previous = '\0';
                        while (position.MediaBrowserCompat$CustomActionResultReceiver < length) {
                            if (mask[position.MediaBrowserCompat$CustomActionResultReceiver] == 1) {
                                int index = position.MediaBrowserCompat$CustomActionResultReceiver;
                                char current = chars[position.MediaBrowserCompat$CustomActionResultReceiver];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(3
                                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                                865 - TextUtils.getCapsMode("", 0, 0));
                                        // A zero first argument makes decodeName build a one-byte
                                        // name; the method is looked up with two int parameters to
                                        // match the args array.
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameOffset, (byte) (nameOffset + 5), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[index] = charValue;
                            } else {
                                int index = position.MediaBrowserCompat$CustomActionResultReceiver;
                                char current = chars[position.MediaBrowserCompat$CustomActionResultReceiver];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                                    if (method == null) {
                                        int classLength = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class type = (Class) ReflectionCache.read(classLength,
                                                (char) (10171 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)),
                                                1271 - TextUtils.indexOf("", '0', 0, 0));
                                        byte nameSeed = (byte) 0;
                                        // EMPTY_BYTES has no entries, so its length is 0 and it
                                        // serves as the value seed passed to decodeName here.
                                        byte nameOffset = (byte) EMPTY_BYTES.length;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, (byte) nameSeed, nameOffset, name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[index] = charValue;
                            }
                            previous = mixed[position.MediaBrowserCompat$CustomActionResultReceiver];
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                // This third call gets the position holder in both argument slots
                                // and its return value is ignored; it is the only step in the loop
                                // body that can move the index.
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                                if (method == null) {
                                    int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                                    char classKey = (char) (17998 - ExpandableListView.getPackedPositionGroup(0L));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.read(classLength, classKey,
                                            1415 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753,
                                            method);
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
                        // The mixed array replaces the slice only when a mask was given; without
                        // one the slice passes on unchanged.
                        chars = mixed;
                    }
                    // Rotates left by rotation chars through a temporary copy. Example: length 5,
                    // rotation 2, split 3: copy[0..1] moves to chars[3..4] and copy[2..4] to
                    // chars[0..2], so a b c d e becomes c d e a b. A rotation above length makes
                    // split negative and arraycopy throws.
                    if (rotation > 0) {
                        int step = cipherState + 53;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // The flag maps to 68 when true, so reversal runs only for reverse == true;
                    // this adapter's createQuery passes true.
                    if ((reverse ? 68 : 39) == 68) {
                        int step = cipherState + 33;
                        cipherCounter = step % 128;
                        int parity = step % 2;
                        // Writes the chars in mirror order into a fresh array, so a b c becomes c
                        // b a; unlike the mask loop, this loop increments the holder's field
                        // itself.
                        char[] reversed = new char[length];
                        position.MediaBrowserCompat$CustomActionResultReceiver = 0;
                        while (position.MediaBrowserCompat$CustomActionResultReceiver < length) {
                            reversed[position.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                                    - position.MediaBrowserCompat$CustomActionResultReceiver - 1];
                            position.MediaBrowserCompat$CustomActionResultReceiver++;
                        }
                        chars = reversed;
                    }
                    // Subtracts data[2] from each char, the same value as shift; char arithmetic
                    // wraps modulo 65536, so a result below zero lands near the top of the char
                    // range. Example: a shift of 3 turns 100 into 97.
                    if (shift > 0) {
                        position.MediaBrowserCompat$CustomActionResultReceiver = 0;
                        while (true) {
                            int index;
                            try {
                                index = position.MediaBrowserCompat$CustomActionResultReceiver;
                            } catch (Exception e) {
                                throw e;
                            }
                            if (index >= length) {
                                break;
                            }
                            try {
                                chars[position.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[position.MediaBrowserCompat$CustomActionResultReceiver]
                                        - data[2]);
                                position.MediaBrowserCompat$CustomActionResultReceiver++;
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    // out is a one-slot array acting as the return value; the caller reads out[0]
                    // and interns it.
                    out[0] = new String(chars);
                } catch (Throwable undeclared) {
                    throw onConsoleViewCreated.rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the name bytes.
            private static void decodeName(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
                // Builds a byte array of 1 - 2 * lengthSeed entries. Every call in this adapter
                // passes 0 as lengthSeed, so size is 1 and the loop stores the single byte 117 -
                // valueSeed and returns before reading EMPTY_BYTES. A positive lengthSeed gives a
                // negative size, which new byte[] rejects.
                int size = 1 - lengthSeed * 2;
                int value = 117 - valueSeed;
                byte[] source = EMPTY_BYTES;
                int index = offsetSeed * 4 + 4;
                byte[] result = new byte[size];
                int last = size - 1;
                int position;
                // EMPTY_BYTES is a non-null array, so the else path runs and position starts at 0;
                // the other path would only adjust value and index.
                if (source == null) {
                    int next = index;
                    next++;
                    position = 0;
                    value = index + value;
                    index = next;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        // String(byte[], int hibyte) forms each char as (hibyte << 8) | (byte &
                        // 0xff), so with hibyte 0 every byte maps to a char in 0..255 without any
                        // charset decoding.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    position++;
                    index++;
                    value = delta + value;
                }
            }

            // Room asks for the statement text when it compiles the insert; here it is decoded
            // with reverse set, interned and returned. With this class's flowCounter at 0, step is
            // 81, flowState becomes 81, and flowCounter then becomes (81 + 67) % 128 = 20.
            @Override
            public final String createQuery() {
                int step = flowCounter + 81;
                flowState = step % 128;
                int parity = step % 2;
                int[] data = {};
                byte[] mask = {};
                Object[] out = new Object[1];
                decodeQuery(true, data, mask, out);
                String query = ((String) out[0]).intern();
                int next = flowState + 67;
                flowCounter = next % 128;
                int nextParity = next % 2;
                return query;
            }
        };
        // The update/delete adapter is built by a separate class given this store and the
        // database, rather than as an anonymous class like the other two helpers.
        this.algorithmHolder = new StatementBindingTask(this, networking);
        // Anonymous shared statement with its own counters, char table and cipherSeed; as with the
        // insertion adapter, its static fields shadow the outer ones and do not move the store's
        // counters.
        futureHolder = new SharedSQLiteStatement(networking) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int NAME_KEY;
            private static int cipherCounter;
            private static int cipherState;
            private static int flowCounter;
            private static int flowState;
            private static char cipherSeed;
            private static char[] encodedChars;

            static {
                NAME_KEY = 172;
                cipherCounter = 0;
                cipherState = 1;
                flowCounter = 0;
                flowState = 1;
                // cipherSeed is not used as a key directly: decodeQuery runs it through the same
                // reflective one-argument method as the table chars and uses the result as the
                // grid width.
                cipherSeed = '\ub739';
                encodedChars = new char[]{};
            }

            // Decodes the statement text from char pairs looked up in the char table.
            private static void decodeQuery(byte offset, char[] data, int length, Object[] out) {
                // Rebuilds the statement text pairwise. After the table and the key are
                // transformed, each pair of input chars is either equal, in which case both simply
                // lose offset, or is mapped to table positions of the form a * key + b, a grid key
                // cells wide; an odd final char only loses offset. Every output char is then XORed
                // with 0x359a.
                try {
                    // The holder carries the write index, the current pair and the grid
                    // coordinates read by the branches below; the reflective calls in the pair
                    // loop receive this same holder.
                    com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
                    char[] table = encodedChars;
                    if (table != null) {
                        int step = cipherCounter + 125;
                        cipherState = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        char[] decoded = new char[tableLength];
                        // The 13 versus 48 ternary is just index < tableLength, so every table
                        // char is transformed and the decoded copy replaces only the local
                        // reference.
                        for (int index = 0; (index < tableLength ? 13 : 48) != 48; index++) {
                            char value = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.read((ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16) + 3, (char) (44459 - View.MeasureSpec.getSize(0)),
                                            1268 - android.os.Process.getGidForName(""));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) (nameSeed + 2);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) (nameOffset - 2), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727,
                                            method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = charValue;
                        }
                        table = decoded;
                    }
                    char key;
                    char[] result;
                    int odd;
                    Exception error;
                    try {
                        char seed = cipherSeed;
                        try {
                            Object[] args = {(int) seed};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read((ViewConfiguration.getTapTimeout()
                                        >> 16) + 3, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44459),
                                        1269 - View.getDefaultSize(0, 0));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed + 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) (nameOffset - 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                            }
                            key = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The output has exactly length chars regardless of data's size, so data
                        // must hold at least length entries.
                        result = new char[length];
                        odd = length % 2;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int pairEnd;
                    // Odd lengths peel off the last char first. Example: length 25 gives odd 1,
                    // pairEnd 24 and result[24] = data[24] - offset, and the pair loop then
                    // handles indices 0 through 23 as 12 pairs; length 24 gives pairEnd 24 and no
                    // tail.
                    if (odd != 0) {
                        pairEnd = length - 1;
                        result[pairEnd] = (char) (data[pairEnd] - offset);
                    } else {
                        pairEnd = length;
                    }
                    // pairEnd is always even, so the step of 2 lands exactly on it; a pairEnd of
                    // 0, from an empty or one-char input, skips the pair loop.
                    if (pairEnd > 1) {
                        int step = cipherState + 37;
                        cipherCounter = step % 128;
                        if (step % 2 != 0) {}
                        state.write = 0;
                        // state.write advances by two at the end of each pass, so each pass
                        // consumes data[write] and data[write + 1].
                        while (state.write < pairEnd) {
                            int index;
                            try {
                                index = state.write;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            char left = data[index];
                            char leftChar;
                            char rightChar;
                            try {
                                state.RemoteActionCompatParcelizer = left;
                                state.read = data[state.write + 1];
                                leftChar = state.RemoteActionCompatParcelizer;
                                rightChar = state.read;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            // Identical pair chars bypass the grid: each just has offset
                            // subtracted, so with offset 101 a pair of 201s becomes a pair of
                            // 100s.
                            if (leftChar == rightChar) {
                                int next = cipherCounter + 25;
                                cipherState = next % 128;
                                int parity = next % 2;
                                result[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
                                result[state.write + 1] = (char) (state.read - offset);
                            } else {
                                int row;
                                try {
                                    // The reflective call receives the holder and key in a fixed
                                    // thirteen-slot pattern and returns an int that is compared
                                    // with the holder's SearchResultReceiver field to choose among
                                    // the three grid cases.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) key;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) key;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) key;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.read(43
                                                - KeyEvent.getDeadChar(0, 0),
                                                (char) (50484 - (android.os.Process.myPid() >> 22)), Color.red(0) + 320);
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) (nameSeed + 3);
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameOffset, (byte) (nameOffset - 3), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222,
                                                method);
                                    }
                                    row = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // First grid case: the first output char takes the table position
                                // returned by a second reflective call, and the second comes from
                                // the holder's coordinates.
                                if (row == state.MediaBrowserCompat$SearchResultReceiver) {
                                    int column;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) key;
                                        args[8] = state;
                                        args[7] = (int) key;
                                        args[6] = (int) key;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) key;
                                        args[2] = (int) key;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                        if (method == null) {
                                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            Class type = (Class) ReflectionCache.read((actionTimeout
                                                    < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 2,
                                                    (char) ((zoomTimeout < 0L ? -1
                                                    : zoomTimeout == 0L ? 0 : 1) + 12494),
                                                    1577 - (ViewConfiguration.getEdgeSlop() >> 16));
                                            byte nameSeed = (byte) 0;
                                            byte nameOffset = (byte) nameSeed;
                                            Object[] name = new Object[1];
                                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    int.class, Object.class, Object.class, int.class, int.class,
                                                    Object.class, int.class, Object.class);
                                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570,
                                                    method);
                                        }
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Example with key 5: if CustomActionResultReceiver is 2 and
                                    // SearchResultReceiver is 3, the second char is table[2 * 5 +
                                    // 3] = table[13].
                                    int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key
                                            + state.MediaBrowserCompat$SearchResultReceiver;
                                    result[state.write] = table[column];
                                    result[state.write + 1] = table[secondIndex];
                                } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                                    state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + key
                                            - 1) % key;
                                    state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                                            + key - 1) % key;
                                    int firstIndex = state.IconCompatParcelizer * key + state.MediaBrowserCompat$ItemReceiver;
                                    int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key
                                            + state.MediaBrowserCompat$SearchResultReceiver;
                                    result[state.write] = table[firstIndex];
                                    result[state.write + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = state.IconCompatParcelizer * key
                                            + state.MediaBrowserCompat$SearchResultReceiver;
                                    int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * key
                                            + state.MediaBrowserCompat$ItemReceiver;
                                    result[state.write] = table[firstIndex];
                                    result[state.write + 1] = table[secondIndex];
                                }
                            }
                            state.write += 2;
                        }
                    }
                    // The XOR runs after both the pair loop and the odd tail, so every position,
                    // the tail included, passes through it last.
                    for (int index = 0; index < length; index++) {
                        result[index] ^= 0x359a;
                    }
                    out[0] = new String(result);
                } catch (Throwable undeclared) {
                    throw onConsoleViewCreated.rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the name bytes.
            private static void decodeName(int offsetSeed, short valueSeed, byte lengthSeed, Object[] out) {
                // Builds a name of 1 - 3 * lengthSeed bytes. Each call in this class passes 0 for
                // lengthSeed, so size is 1 and the loop stores valueSeed + 107 and returns before
                // touching EMPTY_BYTES; offsetSeed only sets the read index a longer name would
                // use.
                int value = valueSeed + 107;
                byte[] source = EMPTY_BYTES;
                int size = 1 - lengthSeed * 3;
                int index = 4 - offsetSeed * 4;
                byte[] result = new byte[size];
                int last = size - 1;
                int position;
                if (source == null) {
                    value = -index + last;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[index];
                    index++;
                    position = next;
                    // For longer names each step subtracts the next source byte from the running
                    // value, so the stored bytes form a running difference.
                    value = -delta + value;
                }
            }

            // Decodes and interns the statement text whenever Room creates a new statement. offset
            // is 101 minus the scroll bar fade duration shifted right by 16, which is 101 for any
            // duration below 65536; length is 25 minus the sign of the elapsed CPU time, so 24
            // when it is positive and 25 when it is zero.
            @Override
            public final String createQuery() {
                int step = flowCounter + 11;
                flowState = step % 128;
                int parity = step % 2;
                byte offset = (byte) (101 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                char[] data = {};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int length = 25 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeQuery(offset, data, length, out);
                String query = ((String) out[0]).intern();
                int next = flowCounter + 63;
                flowState = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    return query;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                    return query;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    /**
     * Hands the proxies to TrackWatchDogTransactionCallable and runs it through
     * CoroutinesRoom.execute with inTransaction true, so the callable runs inside one Room
     * transaction. The Object returned follows the Kotlin suspend convention: either the
     * callable's result or the suspension marker when the coroutine suspends.
     */
    @Override
    public final Object resolve(TrackWatchDogProxy[] proxies,
            Continuation<? super Unit> continuation) {
        try {
            Object result = CoroutinesRoom.execute(networkUtil, true, new TrackWatchDogTransactionCallable(this, proxies),
                    continuation);
            int current;
            Exception error;
            try {
                current = flowCounter;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // The counter step happens after execute returns, which for a suspending call can be
            // before the database work has finished.
            int step = current + 43;
            int state = step % 128;
            try {
                flowState = state;
                int parity = step % 2;
                return result;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the shared statement from a transactional CoroutinesRoom.execute. The anonymous
     * Callable keeps its own flowState and flowCounter, separate from the store's, and its
     * database work is done in runDelete.
     */
    @Override
    public final Object resolve(Continuation<? super Unit> continuation) {
        Object result = CoroutinesRoom.execute(networkUtil, true, new Callable() {
            private static int flowState = 1;
            private static int flowCounter;

            @Override
            public final Object call() throws Exception {
                // With this class's flowCounter at 0, step is 123 and flowState becomes 123; it is
                // later overwritten with (0 + 9) % 128 = 9, because every update here reads
                // flowCounter and no code in this Callable writes it.
                int step = flowCounter + 123;
                flowState = step % 128;
                int parity = step % 2;
                Unit unit;
                try {
                    unit = runDelete();
                } catch (Exception e) {
                    throw e;
                }
                int next = flowCounter + 9;
                flowState = next % 128;
                int nextParity = next % 2;
                return unit;
            }

            // Acquires the compiled statement before opening the transaction, runs
            // executeUpdateDelete, marks the transaction successful through the open helper's
            // writable database and ends it. Once the transaction has begun, every exit ends it
            // before releasing the statement, so a failure ends without the success mark and the
            // transaction is rolled back.
            private Unit runDelete() throws Exception {
                try {
                    SupportSQLiteStatement statement = futureOf(onConsoleViewCreated.this).acquire();
                    networkUtilOf(onConsoleViewCreated.this).beginTransaction();
                    Throwable failure;
                    Exception error;
                    failed: {
                        SupportSQLiteOpenHelper helper;
                        opened: {
                            try {
                                statement.executeUpdateDelete();
                                // A null helper is turned into
                                // UninitializedPropertyAccessException by Intrinsics, which is
                                // caught here and sends control to the rollback exit.
                                helper = networkUtilOf(onConsoleViewCreated.this).getOpenHelper();
                                if (helper != null) {
                                    break opened;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int branch;
                            try {
                                int step = flowCounter + 37;
                                flowState = step % 128;
                                branch = step % 2 == 0 ? 1 : 0;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                            try {
                                if (branch != 1) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                    int length = ((Object[]) null).length;
                                }
                                helper = null;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        Unit unit;
                        try {
                            // setTransactionSuccessful only flags the transaction; the commit
                            // happens at the endTransaction that follows, and an exception here
                            // still lands on the rollback exit.
                            helper.getWritableDatabase().setTransactionSuccessful();
                            unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        networkUtilOf(onConsoleViewCreated.this).endTransaction();
                        SharedSQLiteStatement future = futureOf(onConsoleViewCreated.this);
                        // checkNotNullParameter throws NullPointerException for a null statement,
                        // so release is only reached with a real statement.
                        Intrinsics.checkNotNullParameter(statement, "");
                        future.release(statement);
                        {
                            try {
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                        return unit;
                    }
                    // Failure exit: ends the transaction without the success flag, releases the
                    // statement and then rethrows the caught Throwable unchanged.
                    networkUtilOf(onConsoleViewCreated.this).endTransaction();
                    SharedSQLiteStatement future = futureOf(onConsoleViewCreated.this);
                    Intrinsics.checkNotNullParameter(statement, "");
                    future.release(statement);
                    {
                        try {
                            int step = flowCounter + 37;
                            flowState = step % 128;
                            int parity = step % 2;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Declared to return RuntimeException so callers can write throw rethrow(e), yet it
            // never returns: the cast to T is erased, so a checked Throwable escapes without a
            // throws clause.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
        int current;
        try {
            current = flowState;
        } catch (Exception e) {
            throw e;
        }
        // Steps the store's counters after execute returns; with flowState 1 the step is 62,
        // flowCounter becomes 62, and the even step returns the result at once.
        int step = current + 61;
        int state = step % 128;
        try {
            flowCounter = state;
        } catch (Exception e) {
            throw e;
        }
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Looks up one record by string. The statement text is decoded by runCipher, a one-argument
     * RoomSQLiteQuery is acquired for it, the value is bound to parameter 1, and the read runs
     * without a transaction; the Callable yields the mapped proxy, or null when the cursor is
     * empty.
     */
    @Override
    public final Object lookup(String value, Continuation<? super TrackWatchDogProxy> continuation) {
        int step = flowCounter + 119;
        flowState = step % 128;
        int parity = step % 2;
        // The text length is (getMaxKeyCode() >> 16) + 58, which is 58 for any maximum key code
        // below 65536.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 58;
        int[] data = {};
        Object[] out = new Object[1];
        runCipher(length, data, out);
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; queryProxy
        // releases it on each exit so it goes back to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0])
                .intern(), 1);
        // A null value is bound as SQL NULL rather than skipped, so parameter 1 is bound on both
        // branches before the query runs.
        if ((value != null ? 1 : 0) != 1) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
            int next = flowCounter + 113;
            flowState = next % 128;
            int nextParity = next % 2;
        }
        // CancellationSignal exists from API 16; below that, null is passed and the read cannot be
        // cancelled through a signal.
        int sdk = Build.VERSION.SDK_INT;
        CancellationSignal signal = null;
        if (sdk >= 16) {
            int signalStep = flowState + 49;
            flowCounter = signalStep % 128;
            int signalParity = signalStep % 2;
            signal = DBUtil.createCancellationSignal();
        }
        // inTransaction false runs the read without wrapping it in a transaction, and the signal
        // lets cancellation of the coroutine cancel the running query.
        return CoroutinesRoom.execute(networkUtil, false, signal,
                new Callable() {
            // Anonymous read callable with its own counters and keys; encodedShorts and
            // encodedBytes are the two tables decodeColumn can draw column-name chars from, and
            // baseKey, offsetKey and builderKey seed that decoding.
            private static short[] encodedShorts;
            public static final byte[] EMPTY_BYTES = {};
            public static final int NAME_KEY;
            private static int cipherCounter;
            private static int cipherState;
            private static int flowCounter;
            private static int flowState;
            private static int baseKey;
            private static int offsetKey;
            private static byte[] encodedBytes;
            private static int builderKey;

            static {
                NAME_KEY = 163;
                cipherCounter = 0;
                cipherState = 1;
                flowCounter = 0;
                flowState = 1;
                baseKey = 221318333;
                offsetKey = -1506613885;
                encodedBytes = new byte[]{};
                builderKey = 1465598367;
            }

            @Override
            public final Object call() throws Exception {
                // With this class's flowCounter at 0, step is 119, odd, so branch is 0 and
                // queryProxy's result is returned directly.
                int step = flowCounter + 119;
                flowState = step % 128;
                int branch = step % 2 == 0 ? 1 : 0;
                TrackWatchDogProxy proxy;
                try {
                    if (branch == 0) {
                        return queryProxy();
                    }
                    proxy = queryProxy();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                    return proxy;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Resolves the two column indices from decoded names, moves to the first row, and
            // builds a proxy from the first column as a nullable string and the second parsed by
            // the store's converter. An empty cursor yields null. On each exit the cursor is
            // closed and the query released once.
            private TrackWatchDogProxy queryProxy() throws Exception {
                try {
                    RoomDatabase networking = networkUtilOf(onConsoleViewCreated.this);
                    String missing = null;
                    TrackWatchDogProxy proxy = null;
                    // DBUtil.query with maybeCopy false returns the live cursor, and no
                    // cancellation signal is passed at this point.
                    Cursor cursor = DBUtil.query(networking, query, false, null);
                    done: {
                        int firstColumn;
                        int secondColumn;
                        Throwable failure;
                        // If the result set lacks a decoded column name, getColumnIndexOrThrow
                        // throws; the catch closes the cursor and releases the query before
                        // rethrowing.
                        try {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int seed = -1516915908
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            int offset = View.resolveSizeAndState(0, 0, 0) + 1425807067;
                            byte mask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int lengthKey = View.MeasureSpec.getSize(0) - 28;
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which
                            // equals -16777216, so delta is 0.
                            short delta = (short) (-16777216 - Color.rgb(0, 0, 0));
                            Object[] name = new Object[1];
                            decodeColumn(seed, offset, mask, lengthKey, delta, name);
                            firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                            int secondSeed = (android.os.Process.myPid() >> 22) - 1516915915;
                            int secondOffset = 1425807082 - KeyEvent.normalizeMetaState(0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            byte secondMask = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int secondLengthKey = -28 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            short secondDelta = (short) Color.blue(0);
                            Object[] secondName = new Object[1];
                            decodeColumn(secondSeed, secondOffset, secondMask, secondLengthKey, secondDelta, secondName);
                            secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                            // moveToFirst returns false on an empty result; breaking out leaves
                            // proxy null, which is what the lookup then returns.
                            if ((cursor.moveToFirst() ? 0 : 1) != 0) {
                                break done;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            cursor.close();
                            query.release();
                            throw failure;
                        }
                        // call() has already set flowState to 119, so the step is 214, flowCounter
                        // becomes 86, and the even step reads the first column through the else-if
                        // path.
                        int step = flowState + 95;
                        flowCounter = step % 128;
                        int branch = step % 2;
                        try {
                            String firstValue;
                            if (branch != 0) {
                                boolean isNull = cursor.isNull(firstColumn);
                                int trap = 20 / 0;
                                if (!isNull) {
                                    firstValue = cursor.getString(firstColumn);
                                } else {
                                    firstValue = null;
                                }
                            } else if ((cursor.isNull(firstColumn) ? 27 : 67) == 67) {
                                firstValue = cursor.getString(firstColumn);
                            } else {
                                firstValue = null;
                            }
                            // missing is null, so a NULL second column sends null to parseList,
                            // and the converter decides what list that becomes.
                            String secondValue = !cursor.isNull(secondColumn) ? cursor.getString(secondColumn) : missing;
                            List<String> values = filterOf(onConsoleViewCreated.this)
                                    .parseList(secondValue);
                            // Only the first row is read; any further rows are left unread before
                            // the cursor is closed.
                            proxy = new TrackWatchDogProxy(firstValue, values);
                            break done;
                        } catch (Throwable e) {
                            failure = e;
                        }
                        cursor.close();
                        query.release();
                        throw failure;
                    }
                    cursor.close();
                    query.release();
                    int step = flowCounter + 37;
                    flowState = step % 128;
                    int parity = step % 2;
                    return proxy;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes a column name into a StringBuilder, one char per step.
            private static void decodeColumn(int seed, int offset, byte mask, int lengthKey, short delta, Object[] out) {
                // Builds a column name one char at a time. A reflective call on lengthKey and
                // baseKey yields the char count, and a count of -1 can switch to the byte table. A
                // start index is computed, the first char comes from a reflective call that also
                // receives the builder, and each later char is the previous one plus a table delta
                // adjusted by delta and mask, walking the table backwards.
                try {
                    com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
                    StringBuilder builder = new StringBuilder();
                    int base = baseKey;
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = lengthKey;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(android.os.Process.getGidForName("")
                                    + 42, (char) (View.MeasureSpec.getSize(0) + 56658),
                                    MotionEvent.axisFromString("") + 1372);
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int useBytes;
                    // Only a count of -1 enters this path, and then counter parity decides: with
                    // this class's cipherCounter at 0 the step is 89, odd, so useBytes becomes 1;
                    // any other count keeps the short table.
                    if (count == -1) {
                        int step = cipherCounter + 89;
                        cipherState = step % 128;
                        if (step % 2 == 0) {
                            useBytes = 0;
                        } else {
                            useBytes = 1;
                        }
                        int next = cipherState + 87;
                        cipherCounter = next % 128;
                        int parity = next % 2;
                    } else {
                        useBytes = 0;
                    }
                    Exception error;
                    // On the byte path the count is re-derived: encodedBytes is first copied
                    // through a reflective byte transform, then the new count is read at an index
                    // that a second reflective call computes from offset and offsetKey.
                    if (useBytes != 0) {
                        int step = cipherCounter + 53;
                        cipherState = step % 128;
                        int parity = step % 2;
                        byte[] bytes = encodedBytes;
                        if ((bytes != null ? 1 : 0) != 0) {
                            int byteCount = bytes.length;
                            byte[] decoded = new byte[byteCount];
                            for (int index = 0; index < byteCount; index++) {
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                                    if (method == null) {
                                        float complex = TypedValue.complexToFloat(0);
                                        int classLength = 43 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                                        char classKey = (char) (View.getDefaultSize(0, 0) + 50484);
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.read(classLength, classKey,
                                                321 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                        byte nameSeed = (byte) (NAME_KEY & 0xf);
                                        byte nameOffset = (byte) (nameSeed - 3);
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                                method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception inner) {
                                        error = inner;
                                        throw error;
                                    }
                                }
                                decoded[index] = byteValue;
                            }
                            bytes = decoded;
                        }
                        if (bytes != null) {
                            int next = cipherCounter + 59;
                            cipherState = next % 128;
                            int nextParity = next % 2;
                            byte[] table = encodedBytes;
                            int key = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.read((nanos
                                            < 0L ? -1 : nanos == 0L ? 0 : 1) + 40,
                                            (char) (56658 - TextUtils.getOffsetAfter("", 0)),
                                            1371 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153,
                                            method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Casting a long XOR to int keeps its low 32 bits, and the byte or
                            // short cast then keeps the low 8 or 16, so only the low bits of the
                            // long constant affect the result.
                            count = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                                    + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                        } else {
                            count = (short) ((short) (int) (encodedShorts[offset
                                    + (int) (offsetKey ^ 0x73dbdd700d310ca6L)]
                                    ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                        }
                    }
                    // A count of zero or less skips decoding entirely, and out[0] becomes the
                    // empty string from the empty builder.
                    if (count > 0) {
                        int start;
                        int extra;
                        try {
                            // The start index is offset + count - 2 plus the decoded offsetKey,
                            // plus 1 on the byte path; from there the loop reads the table
                            // backwards by post-decrement.
                            start = offset + count - 2
                                    + (int) (offsetKey ^ 0x73dbdd700d310ca6L);
                            extra = useBytes != 0 ? 1 : 0;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        state.IconCompatParcelizer = start + extra;
                        // The reflective call gets the holder, seed, builderKey and builder and
                        // returns the builder to append to; the holder's write char is then
                        // appended as the first char and copied into state.read as the base for
                        // the next step.
                        int key = builderKey;
                        Object target;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = key;
                            args[1] = seed;
                            args[0] = state;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                            if (method == null) {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                float friction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.read((packedChild < 0L
                                        ? -1 : packedChild == 0L ? 0 : 1) + 71,
                                        (char) (17358 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        540 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) (NAME_KEY & 5);
                                byte nameOffset = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                            }
                            target = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) target).append(state.write);
                        state.read = state.write;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int byteCount = bytes.length;
                            byte[] decoded = new byte[byteCount];
                            for (int index = 0; (index < byteCount ? 1 : 0) == 1; index++) {
                                decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                            }
                            bytes = decoded;
                        }
                        int fromBytes;
                        // When the byte table exists, counter parity chooses between tables: an
                        // odd step reads encodedBytes and an even one encodedShorts; with no byte
                        // table encodedShorts is used.
                        if (bytes != null) {
                            int step = cipherCounter + 23;
                            cipherState = step % 128;
                            if ((step % 2 == 0 ? 40 : 45) != 40) {
                                fromBytes = 1;
                            } else {
                                fromBytes = 0;
                            }
                        } else {
                            fromBytes = 0;
                        }
                        // The index starts at 1 because the first char is already in the builder,
                        // so the loop adds count - 1 more and the name ends with count chars.
                        state.MediaBrowserCompat$CustomActionResultReceiver = 1;
                        while ((state.MediaBrowserCompat$CustomActionResultReceiver < count ? 78 : 74) != 74) {
                            int branch;
                            try {
                                int step = cipherCounter + 21;
                                cipherState = step % 128;
                                branch = step % 2 == 0 ? 69 : 2;
                            } catch (Exception e) {
                                throw e;
                            }
                            byte byteDelta;
                            short shortDelta;
                            // Each step decodes one table entry, adds delta, XORs with mask and
                            // adds that to the previous char. Example with delta 0 and mask 0:
                            // previous 100 and entry value 3 give 103, which becomes the next
                            // previous. The char cast wraps modulo 65536.
                            if (branch != 69) {
                                if ((fromBytes != 0 ? 1 : 0) != 1) {
                                    shortDelta = (short) (int) (encodedShorts[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                                    state.write = (char) (state.read + ((short) (shortDelta + delta) ^ mask));
                                } else {
                                    byteDelta = (byte) (int) (encodedBytes[state.IconCompatParcelizer--]
                                            ^ 0x73dbdd700d310ca6L);
                                    state.write = (char) (state.read + ((byte) (byteDelta + delta) ^ mask));
                                }
                            } else {
                                try {
                                    int trap = 17 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (fromBytes == 0) {
                                    shortDelta = (short) (int) (encodedShorts[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                                    state.write = (char) (state.read + ((short) (shortDelta + delta) ^ mask));
                                } else {
                                    byteDelta = (byte) (int) (encodedBytes[state.IconCompatParcelizer--]
                                            ^ 0x73dbdd700d310ca6L);
                                    state.write = (char) (state.read + ((byte) (byteDelta + delta) ^ mask));
                                }
                            }
                            builder.append(state.write);
                            state.read = state.write;
                            state.MediaBrowserCompat$CustomActionResultReceiver++;
                        }
                    }
                    out[0] = builder.toString();
                } catch (Throwable undeclared) {
                    throw onConsoleViewCreated.rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the name bytes.
            private static void decodeName(byte valueSeed, byte lengthSeed, short offsetSeed, Object[] out) {
                // Builds a name of 1 - 4 * lengthSeed bytes. NAME_KEY is 163 here: 163 & 0xf is 3
                // and 3 - 3 is 0, 163 & 5 is 1 and 1 - 1 is 0, and the remaining call passes 0, so
                // lengthSeed is 0 every time, size is 1 and the loop returns after storing 100 -
                // valueSeed.
                int size = 1 - lengthSeed * 4;
                int value = 100 - valueSeed;
                int index = 4 - offsetSeed * 4;
                byte[] source = EMPTY_BYTES;
                byte[] result = new byte[size];
                int position;
                if (source == null) {
                    value += -index;
                    index++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (++position == size) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += -source[index];
                    index++;
                }
            }

            // Same unchecked-cast rethrow as the outer one; queryProxy uses it so a checked
            // exception from the cursor work leaves call unchanged.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Returns Collections.emptyList(), an immutable list shared across calls, so adding to it
     * throws UnsupportedOperationException. Steps both store counters: from flowState 1 the step
     * is 34 and flowCounter becomes 34, then flowState becomes (34 + 125) % 128 = 31.
     */
    public static List<Class<?>> emptyClassList() {
        int step = flowState + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        List list = Collections.emptyList();
        int next = flowCounter + 125;
        flowState = next % 128;
        int nextParity = next % 2;
        return list;
    }

    // Decrypts the query text: 16 Feistel rounds over packed int pairs, two chars per int.
    private static void runCipher(int length, int[] data, Object[] out) {
        // Subkeys 0 through 15 drive the rounds and 16 and 17 are XORed in afterwards, so the
        // schedule needs eighteen entries. Each block reads data[write] and data[write + 1] and
        // writes four chars, and the final string is cut to length, so length must not exceed
        // twice data.length.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$1 block = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] halves = new char[4];
            char[] result = new char[data.length * 2];
            int[] keys;
            int present;
            Exception error;
            try {
                keys = keySchedule;
                // The 2/26 ternary is a null check on keySchedule; when present, every entry is
                // run through the cached reflective int method into a new array, leaving the
                // static field unchanged.
                present = keys != null ? 2 : 26;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            if (present != 26) {
                int keyCount = keys.length;
                int[] decoded = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int value = keys[index];
                    int intValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (48 - AndroidCharacter.getMirror('0')),
                                    View.resolveSizeAndState(0, 0, 0) + 865);
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeString(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = intValue;
                }
                keys = decoded;
            }
            // keyCount comes from the transformed keys, while the subkeys are copied from a second
            // pass over keySchedule; both passes yield arrays as long as keySchedule, so the copy
            // fits.
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] source = keySchedule;
            if (source != null) {
                int step = cipherState + 25;
                cipherCounter = step % 128;
                int sourceLength;
                int[] decoded;
                int index;
                // The starting index of this pass depends on counter parity: on the first call
                // cipherState is 1, the step is 26, even, so index starts at 0 and every entry is
                // transformed.
                if (step % 2 != 0) {
                    sourceLength = source.length;
                    decoded = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = source.length;
                    decoded = new int[sourceLength];
                    index = 0;
                }
                for (; index < sourceLength; index++) {
                    int value = source[index];
                    int intValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            float origin = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.read(4
                                    - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 865);
                            byte nameSeed = (byte) 1;
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] name = new Object[1];
                            decodeString(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = intValue;
                }
                source = decoded;
            }
            System.arraycopy(source, 0, subkeys, 0, keyCount);
            // block.write indexes data and output lands at result[write * 2] onward; the loop body
            // never adds to write itself, so it advances only through the reflective call at the
            // end of each block, which receives the block holder.
            block.write = 0;
            int step = cipherCounter + 61;
            cipherState = step % 128;
            int parity = step % 2;
            while (true) {
                int position;
                try {
                    position = block.write;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                if (position < data.length) {
                    int round = cipherState + 111;
                    cipherCounter = round % 128;
                    int roundParity = round % 2;
                    int index;
                    try {
                        // Each int is split into its high and low 16 bits and then rejoined, so
                        // the round input equals the original int bits. Example: 0x00010002 splits
                        // into 0x0001 and 0x0002 and rejoins as 0x00010002.
                        halves[0] = (char) (data[block.write] >> 16);
                        halves[1] = (char) data[block.write];
                        halves[2] = (char) (data[block.write + 1] >> 16);
                        halves[3] = (char) data[block.write + 1];
                        block.RemoteActionCompatParcelizer = (halves[0] << 16) + halves[1];
                        block.IconCompatParcelizer = (halves[2] << 16) + halves[3];
                        // A static method of the block class is called with the subkey array
                        // before the rounds and again after them.
                        com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(subkeys);
                        index = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    for (; (index < 16 ? 0 : 1) != 1; index++) {
                        int inner = cipherCounter + 63;
                        cipherState = inner % 128;
                        int innerParity = inner % 2;
                        // Each round XORs L with the next subkey, derives a value from it,
                        // combines that with the block through a reflective call, then moves R
                        // into L and the combined result into R.
                        block.RemoteActionCompatParcelizer ^= subkeys[index];
                        int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(block.RemoteActionCompatParcelizer);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = mixed;
                            args[0] = block;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                            if (method == null) {
                                int classLength = android.os.Process.getGidForName("") + 42;
                                float origin = PointF.length(0.0F, 0.0F);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.read(classLength,
                                        (char) (806 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1)),
                                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 671);
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeString(nameSeed, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block.RemoteActionCompatParcelizer = block.IconCompatParcelizer;
                        block.IconCompatParcelizer = intValue;
                    }
                    // The last round's swap is undone before the closing XORs, so subkey 16 goes
                    // into R and subkey 17 into L.
                    int swap = block.RemoteActionCompatParcelizer;
                    block.RemoteActionCompatParcelizer = block.IconCompatParcelizer;
                    block.IconCompatParcelizer = swap;
                    block.IconCompatParcelizer ^= subkeys[16];
                    block.RemoteActionCompatParcelizer ^= subkeys[17];
                    int left = block.RemoteActionCompatParcelizer;
                    int right = block.IconCompatParcelizer;
                    // Each half is split back into two chars, high 16 bits first, giving four
                    // chars written from result[write * 2] onward.
                    halves[0] = (char) (block.RemoteActionCompatParcelizer >>> 16);
                    halves[1] = (char) block.RemoteActionCompatParcelizer;
                    halves[2] = (char) (block.IconCompatParcelizer >>> 16);
                    halves[3] = (char) block.IconCompatParcelizer;
                    com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(subkeys);
                    result[block.write * 2] = halves[0];
                    result[block.write * 2 + 1] = halves[1];
                    result[block.write * 2 + 2] = halves[2];
                    result[block.write * 2 + 3] = halves[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = block;
                        args[0] = block;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                        if (method == null) {
                            int classLength = TextUtils.lastIndexOf("", '0', 0) + 42;
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.read(classLength, classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 871);
                            byte nameSeed = (byte) 2;
                            byte nameOffset = (byte) (nameSeed - 2);
                            Object[] name = new Object[1];
                            decodeString(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue restarts the block loop after the reflective step, which is
                        // where the block position can move forward.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Once write reaches data.length the first length chars become the result;
                // String(char[], int, int) throws if length exceeds the array.
                out[0] = new String(result, 0, length);
                return;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the payload bytes.
    private static void decodeString(short valueSeed, short lengthSeed, int offsetSeed, Object[] out) {
        // Builds a name of 1 - 4 * lengthSeed bytes from PAYLOAD_BYTES. The calls in runCipher all
        // pass 0 as lengthSeed, so size is 1, position goes from -1 to 0, one byte valueSeed + 103
        // is stored, and the method returns before reading the source.
        int size = 1 - lengthSeed * 4;
        byte[] source = PAYLOAD_BYTES;
        int index = 3 - offsetSeed * 3;
        int value = valueSeed + 103;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // For longer names each later byte adds the next source byte to the running value,
            // reading from the entry after index 3 - 3 * offsetSeed onward.
            value = source[index] + value;
        }
    }

    /**
     * Unchecked-cast rethrow used by the accessors, resolve and runCipher: nothing is wrapped, so
     * callers see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based Object.hashCode for this store, bypassing any hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

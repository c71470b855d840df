/*
 * Stores and reads setBackPerform records through a Room database. Inserts run in a suspending
 * transaction that the anonymous Callable opens and closes by hand, while removal and ranged
 * replacement hand the work to ApiResponseClearCallable and handleExtParams. A single record is
 * observed by type as a Flow built from a query string that decodeValue assembles at runtime.
 * typeToName and nameToType convert between the enum and its stored text, and decodeValue and
 * decodeName produce every literal string the class needs. Nearly every method also steps the
 * shared static counters flowCounter and flowState, which are always reduced modulo 128 so they
 * stay in 0..127.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
public final class RVEApiResponseCallback implements getCurrentAriverExthubSource {
    /**
     * Fallback source of 16-bit units for decodeValue, read when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Delta table that decodeName walks to build the bytes after the first one.
     */
    public static final byte[] nameTable = {};
    public static final int nameKey;
    /**
     * decodeCounter and decodeStep are stepped in turn inside decodeValue, each kept in 0..127 by
     * the modulo 128 applied on every write.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Shared by every static and instance method; whether the sum before the modulo is odd or even
     * picks between otherwise equivalent branches.
     */
    static int flowCounter;
    static int flowState;
    /**
     * decodeKey, decodeOffset and decodeSeed are fixed inputs to decodeValue; decodeKey and
     * decodeOffset are also XORed with a long constant before use as a length addend or an index
     * offset.
     */
    private static int decodeKey;
    private static int decodeOffset;
    /**
     * Primary source of units for decodeValue; when it is null, decodeValue reads encodedShorts
     * instead.
     */
    private static byte[] encodedBytes;
    private static int decodeSeed;
    /**
     * Target of every transaction and query here; the transaction callable reaches it through
     * access$17700.
     */
    final RoomDatabase database;
    /**
     * Adapter that inserts setBackPerform rows; created in the constructor and read by the
     * transaction callable through getBinderOf.
     */
    private final EntityInsertionAdapter<setBackPerform> binderOf;
    /**
     * Reusable compiled statement built by RVEApiResponseCallback$4 and handed out by
     * access$16900.
     */
    final SharedSQLiteStatement scheduledFuture;

    static {
        nameKey = 116;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        decodeKey = 221318383;
        decodeOffset = -1985357938;
        encodedBytes = new byte[]{};
        decodeSeed = 1692472578;
    }

    /**
     * Static accessor for binderOf, so code outside an instance, such as the anonymous Callable in
     * read, can insert rows; it advances the shared counters and returns the field unchanged.
     */
    static EntityInsertionAdapter getBinderOf(RVEApiResponseCallback callback) {
        try {
            int step = flowCounter + 1;
            flowState = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        EntityInsertionAdapter<setBackPerform> signature = callback.binderOf;
        int next = flowState + 91;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((RVEApiResponseCallback) null).superHashCode();
                return signature;
            } catch (Throwable e) {
                throw e;
            }
        }
        return signature;
    }

    /**
     * Static bridge to typeToName: it returns the stored name, null for a null type, and throws
     * IllegalArgumentException for an unsupported type.
     */
    static String access$13100(setBackPerform.Type type) {
        int step = flowCounter + 65;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 70 : 72;
        String name = typeToName(type);
        if (marker != 72) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Static bridge to nameToType with the same null and error rules.
     */
    static setBackPerform.Type access$13900(String name) {
        int step = flowCounter + 71;
        flowState = step % 128;
        int parity = step % 2;
        setBackPerform.Type type = nameToType(name);
        int next = flowCounter + 23;
        flowState = next % 128;
        if ((next % 2 == 0 ? 43 : 11) != 11) {
            try {
                int length = ((Object[]) null).length;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    /**
     * Static accessor returning the shared statement after a counter step.
     */
    static SharedSQLiteStatement access$16900(RVEApiResponseCallback callback) {
        int marker;
        try {
            int step = flowState + 123;
            flowCounter = step % 128;
            marker = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        SharedSQLiteStatement future = callback.scheduledFuture;
        if (marker != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return future;
    }

    /**
     * Returns the database the transaction callable calls beginTransaction, getOpenHelper and
     * endTransaction on.
     */
    static RoomDatabase access$17700(RVEApiResponseCallback callback) {
        int step = flowCounter + 33;
        flowState = step % 128;
        int parity = step % 2;
        RoomDatabase database = callback.database;
        int next = flowState + 111;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 99 : 22) != 22) {
            try {
                ((RVEApiResponseCallback) null).superHashCode();
                return database;
            } catch (Throwable e) {
                throw e;
            }
        }
        return database;
    }

    /**
     * The database is assigned first because both helpers are built from this instance and that
     * same database.
     */
    public RVEApiResponseCallback(RoomDatabase database) {
        this.database = database;
        binderOf = new ApiResponseBinder(this, database);
        scheduledFuture = new RVEApiResponseCallback$4(this, database);
    }

    @Override
    public final Object read(setBackPerform[] items, Continuation<? super Unit> filter) {
        RVEApiResponseCallback self = this;
        Object result = CoroutinesRoom.execute(database, true, new Callable() {
            // callCounter is written on each call; callState is only read and stays at 1.
            private static int callCounter;
            private static int callState = 1;

            @Override
            public final Object call() throws Exception {
                // With callState fixed at 1, step is 102, which is even, so marker is 72 and the
                // result of runInTransaction is returned directly.
                int step = callState + 101;
                callCounter = step % 128;
                int marker = step % 2 != 0 ? 30 : 72;
                Unit unit;
                try {
                    if (marker == 72) {
                        return runInTransaction();
                    }
                    unit = runInTransaction();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int quotient = 29 / 0;
                    return unit;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Inserts the items inside a transaction of the database.
            private Unit runInTransaction() throws Exception {
                // Any Throwable from the steps below, checked ones included, reaches the outer
                // catch and is rethrown unwrapped.
                try {
                    int step = callState + 7;
                    callCounter = step % 128;
                    int parity = step % 2;
                    // The transaction must be open before insert so that all items commit or roll
                    // back together.
                    RVEApiResponseCallback.access$17700(self).beginTransaction();
                    SupportSQLiteOpenHelper scheduler;
                    Throwable error;
                    // Leaving this labeled block early skips the null-helper path and goes
                    // straight to marking the transaction successful.
                    resolveScheduler: {
                        try {
                            RVEApiResponseCallback.getBinderOf(self)
                                    .insert(items);
                            // The open helper is fetched after the insert because
                            // setTransactionSuccessful is issued on its writable database.
                            scheduler = RVEApiResponseCallback.access$17700(self).getOpenHelper();
                            if ((scheduler == null ? 0 : 1) == 1) {
                                break resolveScheduler;
                            }
                        } catch (Throwable failure) {
                            // A failed insert closes the transaction without marking it
                            // successful, so SQLite rolls the partial insert back before the error
                            // propagates.
                            error = failure;
                            RVEApiResponseCallback.access$17700(self).endTransaction();
                            throw error;
                        }
                        int nullStep = callState + 9;
                        callCounter = nullStep % 128;
                        int nullParity = nullStep % 2;
                        try {
                            // With no open helper, this call throws at once; the catch ends the
                            // transaction so it is not left open, then rethrows.
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        } catch (Throwable failure) {
                            error = failure;
                            RVEApiResponseCallback.access$17700(self).endTransaction();
                            throw error;
                        }
                        scheduler = null;
                        int afterStep = callState + 15;
                        callCounter = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    Unit unit;
                    try {
                        // Marking success before endTransaction is what makes endTransaction
                        // commit rather than roll back.
                        scheduler.getWritableDatabase().setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } catch (Throwable failure) {
                        error = failure;
                        RVEApiResponseCallback.access$17700(self).endTransaction();
                        throw error;
                    }
                    // Closing here on the success path commits the insert; each earlier failure
                    // path makes its own endTransaction call, so every path closes the transaction
                    // once.
                    RVEApiResponseCallback.access$17700(self).endTransaction();
                    return unit;
                } catch (Throwable thrown) {
                    // rethrowAny lets a checked exception leave call() without being wrapped in a
                    // RuntimeException.
                    throw rethrowAny(thrown);
                }
            }

            // The cast to the type variable T is unchecked and erased, so the original Throwable
            // is thrown as is; the RuntimeException return type only lets callers write throw in
            // front of the call.
            private <T extends Throwable> RuntimeException rethrowAny(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, filter);
        // The counter step runs after execute returns, whether that is the suspension marker or
        // Unit.
        int step = flowState + 33;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final Object IconCompatParcelizer(setBackPerform.Type type, long fromTime, long toTime,
            Continuation<? super Unit> filter) {
        // Runs handleExtParams, built from this instance, the type and the time range, inside
        // Room's suspending withTransaction, so all of its database work commits or rolls back as
        // one unit.
        Object result = RoomDatabaseKt.withTransaction(database, new handleExtParams(this, type, fromTime, toTime), filter);
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Delegates to the static RemoteActionCompatParcelizer on
     * getCurrentAriverExthubSource.CustomActionResultReceiver with this instance and the same
     * type, range and continuation; only the shared counters change around the call.
     */
    final Object invokeDefaultImpl(setBackPerform.Type type, long fromTime, long toTime,
            Continuation filter) {
        int step = flowCounter + 47;
        flowState = step % 128;
        int parity = step % 2;
        Object result;
        try {
            result = getCurrentAriverExthubSource.CustomActionResultReceiver.RemoteActionCompatParcelizer(this, type,
                    fromTime, toTime, filter);
        } catch (Exception e) {
            throw e;
        }
        int next = flowState + 117;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return result;
    }

    @Override
    public final Object write(setBackPerform.Type type, Continuation<? super Unit> filter) {
        Object result;
        try {
            // ApiResponseClearCallable receives this instance and the type and runs in a Room
            // transaction; execute resumes filter with its result.
            result = CoroutinesRoom.execute(database, true, new ApiResponseClearCallable(this, type), filter);
        } catch (Exception e) {
            throw e;
        }
        int step = flowCounter + 109;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final Flow<setBackPerform> read(setBackPerform.Type type) {
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        // Each decodeValue argument here is a constant adjusted by a small term from a platform
        // call; for example, a positive elapsed CPU time gives a sign of 1, so firstSeed becomes
        // -1775245649.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int firstSeed = -1775245648 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int firstStart = TextUtils.lastIndexOf("", '0') + 2070357310;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte firstXorKey = (byte) (-6 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        int firstLengthKey = TextUtils.indexOf("", "") - 74;
        short firstAddend = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 77);
        Object[] firstOut;
        Object[] firstDecoded = firstOut = new Object[1];
        decodeValue(firstSeed, firstStart, firstXorKey, firstLengthKey, firstAddend, firstOut);
        // The declared argument count of 1 must match the single placeholder that is bound below.
        RoomSQLiteQuery connection = RoomSQLiteQuery.acquire(((String) firstDecoded[0]).intern(), 1);
        // A non-null type binds its stored name at index 1; typeToName throws here for a type it
        // does not support, before any Flow exists.
        if ((type == null ? 67 : 75) != 67) {
            connection.bindString(1, typeToName(type));
            int bindStep = flowState + 75;
            flowCounter = bindStep % 128;
            int bindParity = bindStep % 2;
        } else {
            int bindStep = flowState + 105;
            flowCounter = bindStep % 128;
            if ((bindStep % 2 != 0 ? 1 : 0) != 0) {
                connection.bindNull(0);
            } else {
                connection.bindNull(1);
            }
        }
        RoomDatabase database = this.database;
        // Room's invalidation tracker watches the tables named in this array; a write to any of
        // them makes the Flow rerun the query.
        String[] names = new String[1];
        int secondSeed = -1775245652 - TextUtils.getOffsetAfter("", 0);
        int secondStart = TextUtils.indexOf("", "", 0) + 2070357353;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte secondXorKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2);
        int secondLengthKey = -74 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short secondAddend = (short) (77 - KeyEvent.keyCodeFromString(""));
        Object[] secondOut;
        Object[] secondDecoded = secondOut = new Object[1];
        decodeValue(secondSeed, secondStart, secondXorKey, secondLengthKey, secondAddend, secondOut);
        names[0] = ((String) secondDecoded[0]).intern();
        // inTransaction is false, so each emission is a plain read; CursorQueryCallable holds the
        // bound query for every rerun.
        return CoroutinesRoom.createFlow(database, false, names,
                new CursorQueryCallable(this, connection));
    }

    /**
     * Returns an empty list in either branch, meaning no type converters are declared as required.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = flowCounter + 95;
        flowState = step % 128;
        List list;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                list = Collections.emptyList();
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = Collections.emptyList();
        }
        int next = flowState + 15;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 28 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Maps the type to its stored name; unsupported types are rejected.
    static String typeToName(setBackPerform.Type type) {
        int step = flowState + 45;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 54 : 11) != 54) {
            if (type == null) {
                return null;
            }
        } else {
            int nullMarker;
            try {
                int quotient = 13 / 0;
                nullMarker = type == null ? 94 : 46;
            } catch (Throwable e) {
                throw e;
            }
            if (nullMarker == 94) {
                return null;
            }
        }
        int caseMarker;
        // The switch map translates the enum ordinal into a case number, which keeps the case
        // mapping stable if the constants in setBackPerform.Type are reordered.
        switch (SwitchMapHolder.$SwitchMap$o$setBackPerform$Type[type.ordinal()]) {
            case 1:
                caseMarker = 92;
                break;
            default:
                caseMarker = 98;
                break;
        }
        if (caseMarker == 92) {
            int nextStep = flowState + 3;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            // The supported type's name is decoded on each call and interned, so equal results
            // share one String instance.
            int seed = TextUtils.lastIndexOf("", '0') - 1775245651;
            int start = 2070357208 - ExpandableListView.getPackedPositionType(0L);
            byte xorKey = (byte) (89 - TextUtils.indexOf("", "", 0));
            int lengthKey = -75 - android.os.Process.getGidForName("");
            short addend = (short) (View.MeasureSpec.getMode(0) + 65);
            Object[] out;
            Object[] decoded = out = new Object[1];
            decodeValue(seed, start, xorKey, lengthKey, addend, out);
            return ((String) decoded[0]).intern();
        }
        // Any other constant ends here with IllegalArgumentException, whose message is a decoded
        // prefix followed by the type's toString.
        StringBuilder builder = new StringBuilder();
        int seed = View.MeasureSpec.getSize(0) - 1775245665;
        long uptimeMillis = SystemClock.uptimeMillis();
        int start = 2070357216 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte xorKey = (byte) (96 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int lengthKey = -74 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short addend = (short) (117 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeValue(seed, start, xorKey, lengthKey, addend, out);
        StringBuilder message = builder.append(((String) decoded[0]).intern()).append(type);
        throw new IllegalArgumentException(message.toString());
    }

    // Maps a stored name back to its type; unknown names are rejected.
    static setBackPerform.Type nameToType(String name) {
        // A null name returns null after a counter step, mirroring typeToName.
        int one = 1;
        if (name == null) {
            int step = flowState + 85;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 91 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = flowState + 29;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return null;
        }
        name.hashCode();
        // The accepted name is decoded once per call and compared with equals, so the match is
        // case-sensitive and exact.
        int seed = (ViewConfiguration.getEdgeSlop() >> 16) - 1775245652;
        int start = 2070357208 - Gravity.getAbsoluteGravity(0, 0);
        byte xorKey = (byte) (89 - TextUtils.indexOf("", ""));
        int lengthKey = -74 - Drawable.resolveOpacity(0, 0);
        short addend = (short) (65 - (ViewConfiguration.getScrollBarSize() >> 8));
        Object[] out;
        Object[] decoded = out = new Object[1];
        decodeValue(seed, start, xorKey, lengthKey, addend, out);
        // Only a name equal to the decoded text maps to a constant, Profile; each other name falls
        // through to the exception below.
        if (name.equals(((String) decoded[0]).intern())) {
            int step = flowCounter + 63;
            flowState = step % 128;
            if ((step % 2 == 0 ? 9 : 17) != 17) {
                setBackPerform.Type type = setBackPerform.Type.Profile;
                try {
                    ((RVEApiResponseCallback) null).superHashCode();
                    return type;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return setBackPerform.Type.Profile;
        }
        // The error message is a decoded prefix followed by the rejected name.
        StringBuilder builder = new StringBuilder();
        int errorSeed = -1775245665 - Color.alpha(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int errorStart = 2070357266 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte errorXorKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 69);
        int errorLengthKey = -74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short errorAddend = (short) (-56 - TextUtils.indexOf("", '0', 0));
        Object[] errorOut;
        Object[] errorDecoded = errorOut = new Object[1];
        decodeValue(errorSeed, errorStart, errorXorKey, errorLengthKey, errorAddend, errorOut);
        StringBuilder message = builder.append(((String) errorDecoded[0]).intern()).append(name);
        throw new IllegalArgumentException(message.toString());
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeValue(int seed, int start, byte xorKey, int lengthKey, short addend, Object[] out) {
        try {
            // state carries the decoding cursor: IconCompatParcelizer is the read index, write is
            // the newest char, read is the previous char, and
            // MediaBrowserCompat$CustomActionResultReceiver counts the chars produced.
            com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
            StringBuilder builder = new StringBuilder();
            int key = decodeKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // Methods found by reflection are cached in
                // ReflectionCache.PlaybackStateCompat$CustomAction under an int key, so the class
                // lookup and getMethod run only on a miss; key 2054213153 always names the two-int
                // helper, and this call turns lengthKey and decodeKey into the length.
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                if (method == null) {
                    int classArg = 41 - TextUtils.getCapsMode("", 0, 0);
                    char classChar = (char) (56658 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class decoderClass = (Class) ReflectionCache.read(classArg, classChar,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1370);
                    byte nameStart = (byte) 3;
                    byte nameOffset = (byte) (nameStart - 3);
                    Object[] nameOut = new Object[1];
                    decodeName(nameStart, nameOffset, (byte) nameOffset, nameOut);
                    method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                }
                // Reflective calls wrap the helper's exceptions in InvocationTargetException, so
                // the catch below rethrows the cause to surface the helper's own error.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A count of -1 means the length must be read from the stored data; useTable is set
            // only on that path, and only when decodeStep + 83 is even.
            if (count == -1) {
                int step = decodeStep + 83;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 0) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
            } else {
                useTable = 0;
            }
            if ((useTable != 0 ? 0 : 1) == 0) {
                int step = decodeStep + 1;
                decodeCounter = step % 128;
                int parity = step % 2;
                // Each byte passes through the reflected one-int helper into a new array, so
                // encodedBytes itself is never modified here.
                byte[] table = encodedBytes;
                if (table != null) {
                    int length = table.length;
                    byte[] copy = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int loopStep = decodeStep + 23;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte value = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                            if (method == null) {
                                int classArg = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char classChar = (char) (TextUtils.getOffsetAfter("", 0) + 50484);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class decoderClass = (Class) ReflectionCache.read(classArg, classChar,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 320);
                                byte nameStart = (byte) 0;
                                byte nameOffset = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                decodeName(nameStart, nameOffset, (byte) nameOffset, nameOut);
                                method = decoderClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                        method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = byteValue;
                    }
                    table = copy;
                }
                // With a byte table the length comes from the unit at the index the helper
                // computes from start and decodeOffset; otherwise it comes from encodedShorts;
                // either way the unit and decodeKey are XOR-unmasked, and the cast keeps only the
                // low 8 or 16 bits.
                if (table != null) {
                    byte[] source = encodedBytes;
                    int offset = decodeOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 41, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56658),
                                    TextUtils.getTrimmedLength("") + 1371);
                            byte nameStart = (byte) 3;
                            byte nameOffset = (byte) (nameStart - 3);
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameOffset, (byte) nameOffset, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeKey ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (encodedShorts[start
                            + (int) (decodeOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (decodeKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips everything below, so out[0] receives an empty string.
            if (count > 0) {
                int step = decodeCounter + 19;
                decodeStep = step % 128;
                int parity = step % 2;
                // Units are read backwards, so the cursor starts at the last unit: for count 5 it
                // begins at start + 3 plus the unmasked offset, or one further when useTable is
                // set.
                int startIndex = start + count - 2 + (int) (decodeOffset ^ 0x73dbdd700d310ca6L);
                int extra;
                if (useTable != 0) {
                    int innerStep = decodeCounter + 91;
                    decodeStep = innerStep % 128;
                    int innerParity = innerStep % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // Setting the start index on state before the helper call lets the helper read the
                // first unit through state and leave the first char in state.write.
                state.IconCompatParcelizer = startIndex + extra;
                int seedValue = decodeSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                    if (method == null) {
                        int classArg = 69 - TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class builderClass = (Class) ReflectionCache.read(classArg,
                                (char) (17356
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                539 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte nameStart = (byte) 2;
                        byte nameOffset = (byte) (nameStart - 2);
                        Object[] nameOut = new Object[1];
                        decodeName(nameStart, nameOffset, (byte) nameOffset, nameOut);
                        method = builderClass.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                state.read = state.write;
                byte[] table = encodedBytes;
                if (table != null) {
                    int length = table.length;
                    byte[] copy = new byte[length];
                    // This XOR-unmasked copy only decides useBytes; the loop below reads
                    // encodedBytes or encodedShorts directly.
                    for (int index = 0; index < length; index++) {
                        copy[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                    }
                    table = copy;
                }
                int useBytes = table != null ? 1 : 0;
                // The counter starts at 1 because one char is already in the builder, so the loop
                // adds count - 1 more for count in total.
                state.MediaBrowserCompat$CustomActionResultReceiver = 1;
                while ((state.MediaBrowserCompat$CustomActionResultReceiver < count ? 0 : 1) == 0) {
                    if (useBytes != 0) {
                        int loopStep = decodeCounter + 11;
                        decodeStep = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 46 : 67) != 46) {
                            byte[] source;
                            try {
                                source = encodedBytes;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                // The read index moves down after each read, and each char is the
                                // previous char plus ((unit + addend) XOR xorKey), wrapped to 16
                                // bits by the char cast; for instance, a previous char of 100 and
                                // a term of 5 give 105.
                                byte value = (byte) (int) (source[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                                state.write = (char) (state.read + ((byte) (value + addend) ^ xorKey));
                            } catch (Exception e) {
                                throw e;
                            }
                        } else {
                            byte[] source = encodedBytes;
                            int current = state.IconCompatParcelizer;
                            state.IconCompatParcelizer = current >> 0;
                            byte value = (byte) (int) (source[current] * 8348509807588740262L);
                            state.write = (char) (state.read * ((byte) (value >>> addend) & xorKey));
                        }
                    } else {
                        // The 16-bit path applies the same chained formula to units from
                        // encodedShorts.
                        short shortValue = (short) (int) (encodedShorts[state.IconCompatParcelizer--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (shortValue + addend) ^ xorKey));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            // out[0] is written on every path that does not throw, including the empty case.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Every failure, checked exceptions included, leaves decodeValue as thrown, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflected method name; the result is stored in out[0].
    private static void decodeName(byte base, byte sizeFactor, short indexFactor, Object[] out) {
        // The output length is 1 - 3 * sizeFactor and the first byte is base + 97; each later byte
        // adds the next nameTable delta, starting just after index 3 - 3 * indexFactor. With
        // sizeFactor 0, as in every call in decodeValue, one byte is written and the loop returns
        // before reading the table.
        int index = 3 - indexFactor * 3;
        int value = base + 97;
        byte[] table = nameTable;
        int size = 1 - sizeFactor * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets the high byte of each char to 0, so
                // each byte maps to the char with its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position++;
            value += delta;
        }
    }

    /**
     * Same unchecked-cast rethrow as rethrowAny, shared by the static decoders.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash from Object's implementation through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

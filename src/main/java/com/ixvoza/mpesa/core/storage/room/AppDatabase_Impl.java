/*
 * Implements the app's Room database: it builds the SQLite open helper, registers the tables
 * watched for invalidation, and hands out one lazily built DAO implementation per getter, each
 * created around this database. Schema hashes and table names are not literals in the source;
 * decodeXor and decodeRotated rebuild them at run time through transform methods loaded by
 * reflection and cached in ReflectionCache, with deriveKeyString supplying some method names.
 * Static helpers near the top let code outside the class read the inherited callback list, set the
 * database field and start the invalidation tracker. Room calls createOpenHelper and
 * createInvalidationTracker while initializing, and getRequiredTypeConverters must pair each DAO
 * interface with the class its getter constructs. Static counters are advanced modulo 128
 * throughout, but no returned value depends on them.
 */
package com.ixvoza.mpesa.core.storage.room;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;
import androidx.room.migration.AutoMigrationSpec;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.ExtHubLogger;
import o.RVEActionMeta;
import o.RVEApiExtraFilter;
import o.RVEApiInfo;
import o.RVEApiRequestMetaData;
import o.RVEApiResponseCallback;
import o.RVEApp;
import o.RVEAriverExthubSource;
import o.RVEBizProvider;
import o.PageStore;
import o.ThreadServiceImpl;
import o.DefaultThreadServiceTask;
import o.RVEExthubManifest;
import o.RVEHandlerCenter$RVEAppCenterHolder;
import o.RVEHandlerScope;
import o.RVEHandlerSource;
import o.RVELogProvider;
import o.RVEConfigHolder;
import o.RVEReflectUtil;
import o.RVERemoteClient;
import o.RVERemoteService;
import o.RVERemoteService$MessengerHandler;
import o.RVEThreadService;
import app.ParamBinderDao;
import o.RemoteService;
import o.DecodeState3;
import o.ReflectionCache;
import o.enableApi;
import o.execute;
import o.getApiClassForApiName;
import o.ActionListRepository;
import o.getConfig;
import o.getCurrentAriverExthubSource;
import o.getCurrentContext;
import o.getCurrentSource;
import o.QueryExecutor;
import o.ExtHubHandlers;
import o.getGlobalHandler;
import o.EntryDaoImpl;
import o.getHandlers;
import o.getLogProvider;
import o.getRVEBizProvider;
import o.getRveApiConfig;
import o.DirectoryLookup;
import o.getSingalHandler;
import o.getThreadService;
import o.getTopActivity;
import o.isAvailable;
import o.isLiteProcess;
import app.FilterService;
import o.logEvent;
import app.IdBinderRepository;
import app.TrackStore;
import o.onBind;
import o.onConsoleViewCreated;
import o.registerCustomBizProvider;
import o.removeMonitor;
import o.sendMessageToServer;
import app.EntryStore;
import o.setAvailable;
import o.FavoriteContactDaoImpl;
import o.setHandlers;
import o.TranslationDaoImpl;
import o.RenderIdStoreImpl;
import o.CallbackBinderDaoImpl;
import o.ContactDataSource;
import o.ParamDao;
import o.unAvaliableRequest;
import o.unbindRVERemoteService;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int keyCount = 212;
    /**
     * Byte table read only by deriveKeyString, which starts reading at index b + 5 and subtracts
     * each byte it reads from a running value.
     */
    public static final byte[] keyBytes = new byte[]{};
    /**
     * Counters that decodeXor and decodeRotated step on each call. Each is kept in 0..127 by %
     * 128, and the decoded characters never depend on them.
     */
    private static int decodeRound = 0;
    private static int decodeStep = 1;
    /**
     * Package-private counters that the static accessors and the overrides step with % 128, so
     * each stays in 0..127. None of the returned values depends on them.
     */
    static int stateIndex = 0;
    static int stateNext = 1;
    /**
     * Private and assigned only here. decodeXor XORs it with a fixed 64-bit mask and applies the
     * combined mask to each transformed character.
     */
    private static long xorKey = 4025171889736697953L;
    /**
     * Passed as the second int argument to the per-character transform in decodeRotated, so every
     * call uses the same seed.
     */
    private static int seedValue = 1972953002;
    /**
     * Cached DAO instances, one per getter, each created on first request. The fields are volatile
     * so that a thread skipping the lock in the getter's first null check still sees a fully
     * constructed object.
     */
    private volatile getLogProvider logProvider;
    private volatile EntryStore appIdSetter;
    private volatile getConfig config;
    private volatile ContactDataSource processSetter;
    private volatile DirectoryLookup rveLogger;
    private volatile getCurrentAriverExthubSource currentExthubSource;
    private volatile ParamDao remoteSetter;
    private volatile getTopActivity stateSequence;
    private volatile RemoteService remoteService;
    private volatile registerCustomBizProvider customBizProvider;
    private volatile getApiClassForApiName apiClassResolver;
    private volatile RVEConfigHolder configHolder;
    private volatile RVEHandlerScope handlerScope;
    private volatile RVEApiExtraFilter apiFilter;
    private volatile QueryExecutor executor;
    private volatile RVEApiInfo apiInfo;
    private volatile enableApi enabler;
    private volatile RVEAriverExthubSource exthubSource;
    private volatile PageStore threadService;
    private volatile RVEHandlerCenter$RVEAppCenterHolder appCenterHolder;
    private volatile getRVEBizProvider bizProvider;
    private volatile ExtHubLogger extHubLogger;
    private volatile ParamBinderDao availableRequest;
    private volatile execute execute;
    private volatile ActionListRepository appHandler;
    private volatile ExtHubHandlers exthubHandlers;
    private volatile IdBinderRepository maker;
    private volatile RVERemoteService$MessengerHandler messengerHandler;
    private volatile sendMessageToServer messageServer;
    private volatile TrackStore instance;
    private volatile RVELogProvider rveLogProvider;
    private volatile isAvailable availableChecker;
    private volatile FilterService remoteChecker;

    /**
     * Returns the inherited mCallbacks list, the RoomDatabase callback list, to callers that
     * cannot reach the protected field directly. The list is handed over without copying, so
     * changes through it change the database's own list.
     */
    static List callbacksOf(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 105;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateIndex + 83;
        stateNext = next % 128;
        if (next % 2 != 0) {
            return list;
        }
        ((AppDatabase_Impl) null).hashCode();
        return list;
    }

    /**
     * Passes the freshly opened database to RoomDatabase.internalInitInvalidationTracker, which
     * sets up the tracker's bookkeeping on that connection. It should run after the database is
     * open and before table changes need to be observed.
     */
    static void prepareDatabase(AppDatabase_Impl appDatabaseImpl, SupportSQLiteDatabase timerOnce) {
        int round = stateIndex + 95;
        stateNext = round % 128;
        appDatabaseImpl.internalInitInvalidationTracker(timerOnce);
        int next = stateIndex + 115;
        stateNext = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Another route to the same inherited mCallbacks list; apart from the counter arithmetic it
     * gives the same result as callbacksOf.
     */
    static List getCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 53;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateNext + 85;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int crash = 9 / 0;
        }
        return list;
    }

    /**
     * Reads mCallbacks and returns that same list object; only the counter steps differ from the
     * sibling accessors.
     */
    static List readCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 73;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateIndex + 81;
        stateNext = next % 128;
        if (next % 2 == 0) {
            ((AppDatabase_Impl) null).hashCode();
        }
        return list;
    }

    /**
     * Returns the shared mCallbacks list with no branch, so the result is the list whatever the
     * counters hold.
     */
    static List loadCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 81;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateNext + 9;
        stateIndex = next % 128;
        return list;
    }

    /**
     * Returns mCallbacks after advancing the counters; the list is read before the parity test.
     */
    static List fetchCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateNext + 95;
        stateIndex = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        if (round % 2 != 0) {
            ((AppDatabase_Impl) null).hashCode();
        }
        int next = stateIndex + 11;
        stateNext = next % 128;
        return list;
    }

    /**
     * Returns the inherited callback list with no branch; only stateIndex and stateNext change as
     * a side effect.
     */
    static List currentCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateNext + 89;
        stateIndex = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateIndex + 5;
        stateNext = next % 128;
        return list;
    }

    /**
     * Same list as the other accessors. It reads the field first, then updates stateIndex twice,
     * and only the second value is kept.
     */
    static List callbackList(AppDatabase_Impl appDatabaseImpl) {
        int round = stateNext + 57;
        stateIndex = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        if (round % 2 != 0) {
            ((AppDatabase_Impl) null).hashCode();
        }
        int next = stateNext + 83;
        stateIndex = next % 128;
        return list;
    }

    /**
     * Returns mCallbacks with no branch after two counter steps.
     */
    static List registeredCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 19;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateNext + 95;
        stateIndex = next % 128;
        return list;
    }

    /**
     * Returns the inherited callback list, reading it before the counters are updated.
     */
    static List databaseCallbacks(AppDatabase_Impl appDatabaseImpl) {
        int round = stateIndex + 47;
        stateNext = round % 128;
        List list = appDatabaseImpl.mCallbacks;
        int next = stateNext + 51;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        int crash = 88 / 0;
        return list;
    }

    /**
     * Writes the given connection into the inherited mDatabase field, which RoomDatabase uses for
     * its later work, and returns that same argument so a caller can assign and use it in one
     * expression.
     */
    static SupportSQLiteDatabase setDatabase(AppDatabase_Impl appDatabaseImpl, SupportSQLiteDatabase timerOnce) {
        int round = stateIndex + 71;
        stateNext = round % 128;
        appDatabaseImpl.mDatabase = timerOnce;
        int next = stateIndex + 15;
        stateNext = next % 128;
        return timerOnce;
    }

    /**
     * Called by Room during initialization to get the helper that opens the SQLite file. It wraps
     * the schema delegate in a RoomOpenHelper, which checks the stored schema identity against the
     * hashes passed here before the database is used.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with this database. RoomOpenHelper calls into it to create,
        // validate and open the schema.
        AppDatabase_Impl$5 delegate = new AppDatabase_Impl$5(this);
        Object[] out = new Object[1];
        // Decodes the current schema identity hash into out[0]. intern() returns the canonical
        // String instance for that value.
        decodeXor(41543 - KeyEvent.keyCodeFromString(""), new char[0], out);
        String identityHash = ((String) out[0]).intern();
        // The same out array is reused, so the first hash has to be copied out before this call
        // overwrites slot 0.
        decodeXor(TextUtils.getOffsetAfter("", 0) + 60013, new char[0], out);
        String legacyHash = ((String) out[0]).intern();
        // RoomOpenHelper compares the identity hash stored in the database with identityHash and
        // falls back to legacyHash. If neither matches, Room treats the schema as changed.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
        // The helper configuration takes its context and file name from Room's
        // DatabaseConfiguration, and its callback is the RoomOpenHelper, so open events reach the
        // delegate.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = builder.build();
        // The factory supplied in the configuration builds the actual helper, so the SQLite
        // implementation is chosen by whoever built the configuration, not by this class.
        SupportSQLiteOpenHelper scheduler = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        // Counter bookkeeping only; the helper built above is returned whatever this value is.
        int round = stateIndex + 83;
        stateNext = round % 128;
        if (round % 2 == 0) {
            ((AppDatabase_Impl) null).hashCode();
        }
        return scheduler;
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase's abstract clearAllTables: its generated body (a DELETE of each table that
        // createInvalidationTracker names) is not in the tree, and nothing here calls it.
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the tracker that watches table writes so observers can be told about changes. The 35
     * table names are decoded one by one into strArr.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table map: no tracked table is redirected to another table for invalidation
        // purposes.
        Map<String, String> hashMap = new HashMap<>(0);
        // Empty view map: no database view is tied to the tables it reads, so only the named
        // tables themselves are observed.
        Map<String, Set<String>> hashMap2 = new HashMap<>(0);
        // Array size must equal the number of names written below, 35 (indexes 0 to 34). The
        // tracker assigns internal table ids by position in this array.
        String[] strArr = new String[35];
        Object[] out = new Object[1];
        // Each decode call writes its result into out[0], which is read and interned right away
        // because the next call overwrites it.
        decodeXor(8731 - View.resolveSizeAndState(0, 0, 0), new char[0], out);
        strArr[0] = ((String) out[0]).intern();
        decodeXor(695 - AndroidCharacter.getMirror('0'), new char[0], out);
        strArr[1] = ((String) out[0]).intern();
        decodeXor(-16745669 - Color.rgb(0, 0, 0), new char[0], out);
        strArr[2] = ((String) out[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        // decodeRotated takes the source chars, the output length, a reverse flag, an offset added
        // to each char, and a left-rotation count. Expressions such as x > 0 ? 1 : x == 0 ? 0 : -1
        // reduce a platform call's result to -1, 0 or 1 before it is added.
        decodeRotated(new char[0], 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 234, 11 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
        strArr[3] = ((String) out[0]).intern();
        decodeXor(35543 - View.combineMeasuredStates(0, 0), new char[0], out);
        strArr[4] = ((String) out[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeRotated(new char[0], (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7, true, 232 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 6, out);
        strArr[5] = ((String) out[0]).intern();
        decodeRotated(new char[0], View.resolveSizeAndState(0, 0, 0) + 10, false, Color.argb(0, 0, 0, 0) + 236, ExpandableListView.getPackedPositionChild(0L) + 10, out);
        strArr[6] = ((String) out[0]).intern();
        decodeRotated(new char[0], Color.blue(0) + 18, false, ExpandableListView.getPackedPositionGroup(0L) + 234, (byte) KeyEvent.getModifierMetaStateMask() + 15, out);
        strArr[7] = ((String) out[0]).intern();
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decodeRotated(new char[0], Drawable.resolveOpacity(0, 0) + 15, true, (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 230, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, out);
        strArr[8] = ((String) out[0]).intern();
        decodeXor(64333 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[0], out);
        strArr[9] = ((String) out[0]).intern();
        decodeRotated(new char[0], TextUtils.indexOf("", "") + 17, true, (ViewConfiguration.getWindowTouchSlop() >> 8) + 233, 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
        strArr[10] = ((String) out[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position is reduced to its sign (-1, 0 or 1), and that sign is subtracted
        // from the base, so only the sign of the platform value matters.
        decodeXor(22037 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), new char[0], out);
        strArr[11] = ((String) out[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodeXor(37338 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), new char[0], out);
        strArr[12] = ((String) out[0]).intern();
        decodeRotated(new char[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 9, true, 234 - MotionEvent.axisFromString(""), 6 - TextUtils.getOffsetBefore("", 0), out);
        strArr[13] = ((String) out[0]).intern();
        decodeXor(TextUtils.getOffsetAfter("", 0) + 9059, new char[0], out);
        strArr[14] = ((String) out[0]).intern();
        decodeXor(7247 - View.resolveSizeAndState(0, 0, 0), new char[0], out);
        strArr[15] = ((String) out[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        decodeXor(38084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new char[0], out);
        strArr[16] = ((String) out[0]).intern();
        // The boolean argument selects whether decodeRotated reverses its result; here it is
        // false, so only the offset and rotation shape the name.
        decodeRotated(new char[0], 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), false, View.resolveSize(0, 0) + 230, 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), out);
        strArr[17] = ((String) out[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        decodeXor((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36857, new char[0], out);
        strArr[18] = ((String) out[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        decodeRotated(new char[0], TextUtils.indexOf("", "") + 16, false, 228 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (byte) KeyEvent.getModifierMetaStateMask() + 3, out);
        strArr[19] = ((String) out[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        decodeXor(25842 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), new char[0], out);
        strArr[20] = ((String) out[0]).intern();
        decodeRotated(new char[0], 14 - Color.alpha(0), true, 232 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 5, out);
        strArr[21] = ((String) out[0]).intern();
        decodeXor(MotionEvent.axisFromString("") + 9548, new char[0], out);
        strArr[22] = ((String) out[0]).intern();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        decodeRotated(new char[0], (ViewConfiguration.getScrollBarSize() >> 8) + 12, true, 235 - View.getDefaultSize(0, 0), 10 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1), out);
        strArr[23] = ((String) out[0]).intern();
        decodeRotated(new char[0], (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20, true, 233 - ExpandableListView.getPackedPositionGroup(0L), TextUtils.indexOf("", "", 0, 0) + 15, out);
        strArr[24] = ((String) out[0]).intern();
        decodeXor(TextUtils.indexOf("", '0', 0) + 14174, new char[0], out);
        strArr[25] = ((String) out[0]).intern();
        decodeXor(37337 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[0], out);
        strArr[26] = ((String) out[0]).intern();
        // Shifting the thread id right by 22 keeps only its high bits, so for small ids the shift
        // contributes 0 to the length.
        decodeRotated(new char[0], 12 - (android.os.Process.myTid() >> 22), false, 235 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getCapsMode("", 0, 0) + 11, out);
        strArr[27] = ((String) out[0]).intern();
        int length28 = 12 - Color.red(0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Length, offset and rotation are computed into locals first, then passed in the same
        // order decodeRotated expects: length, reverse, offset, rotation.
        decodeRotated(new char[0], length28, true, 233 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), (quartSecDegrees1 > 0.0 ? 1 : quartSecDegrees1 == 0.0 ? 0 : -1) + 10, out);
        strArr[28] = ((String) out[0]).intern();
        int length29 = 14 - MotionEvent.axisFromString("");
        int offset29 = 232 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        decodeRotated(new char[0], length29, true, offset29, (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 3, out);
        strArr[29] = ((String) out[0]).intern();
        decodeXor(View.MeasureSpec.getMode(0) + 16883, new char[0], out);
        strArr[30] = ((String) out[0]).intern();
        decodeRotated(new char[0], 12 - Color.red(0), true, 235 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 9 - TextUtils.getOffsetAfter("", 0), out);
        strArr[31] = ((String) out[0]).intern();
        // Adding 20 to the thread priority maps the usual range of -20..19 onto 0..39, and >> 6
        // then gives 0 for all of those, so the length stays at its base of 4.
        int length32 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
        int offset32 = TextUtils.indexOf("", "", 0, 0) + 231;
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        decodeRotated(new char[0], length32, true, offset32, 1 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1), out);
        strArr[32] = ((String) out[0]).intern();
        decodeXor(44351 - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[0], out);
        strArr[33] = ((String) out[0]).intern();
        decodeRotated(new char[0], TextUtils.indexOf("", "") + 7, false, KeyEvent.normalizeMetaState(0) + 234, KeyEvent.getDeadChar(0, 0) + 1, out);
        strArr[34] = ((String) out[0]).intern();
        // The tracker receives this database, both empty maps and the 35 names. Its table ids
        // follow array order, so reordering strArr changes which id each table gets.
        InvalidationTracker tracker = new InvalidationTracker(this, hashMap, hashMap2, strArr);
        // Counter bookkeeping; the tracker is already built and is what the method returns.
        int round = stateNext + 95;
        stateIndex = round % 128;
        if (round % 2 == 0) {
            return tracker;
        }
        int length = ((Object[]) null).length;
        return tracker;
    }

    /**
     * Room uses this map to check that each DAO's required type converters are registered. Each
     * key is a DAO interface, and each value is the list returned by a static method of the class
     * that the matching getter below instantiates.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        // Pairs must stay in step with the getters: getLogProvider() builds getCurrentContext, so
        // its list comes from getCurrentContext. Changing a getter's implementation class means
        // changing its entry here too.
        hashMap.put(getLogProvider.class, getCurrentContext.getRequiredConverters());
        hashMap.put(EntryStore.class, setHandlers.emptyClassList());
        hashMap.put(getConfig.class, getCurrentSource.read());
        hashMap.put(ContactDataSource.class, FavoriteContactDaoImpl.emptyClassList());
        hashMap.put(DirectoryLookup.class, getThreadService.requiredTypes());
        hashMap.put(getCurrentAriverExthubSource.class, RVEApiResponseCallback.getRequiredConverters());
        hashMap.put(ParamDao.class, unAvaliableRequest.requiredConverters());
        hashMap.put(getTopActivity.class, getRveApiConfig.getRequiredConverters());
        hashMap.put(RemoteService.class, unbindRVERemoteService.emptyClasses());
        hashMap.put(registerCustomBizProvider.class, isLiteProcess.getRequiredConverters());
        hashMap.put(getApiClassForApiName.class, DefaultThreadServiceTask.listClasses());
        hashMap.put(RVEConfigHolder.class, RVERemoteClient.requiredConverters());
        hashMap.put(RVEHandlerScope.class, RVEHandlerSource.getRequiredConverters());
        hashMap.put(RVEApiExtraFilter.class, RenderIdStoreImpl.emptyClasses());
        hashMap.put(QueryExecutor.class, RVEThreadService.getRequiredConverters());
        hashMap.put(RVEApiInfo.class, EntryDaoImpl.emptyClasses());
        hashMap.put(enableApi.class, RVEBizProvider.write());
        hashMap.put(RVEAriverExthubSource.class, getHandlers.emptyClassList());
        hashMap.put(PageStore.class, RVEReflectUtil.getRequiredConverters());
        hashMap.put(RVEHandlerCenter$RVEAppCenterHolder.class, getSingalHandler.getRequiredConverters());
        hashMap.put(getRVEBizProvider.class, CallbackBinderDaoImpl.requiredConverters());
        hashMap.put(ExtHubLogger.class, TranslationDaoImpl.emptyClassList());
        hashMap.put(ParamBinderDao.class, RVEApiRequestMetaData.emptyTypes());
        hashMap.put(execute.class, ThreadServiceImpl.getRequiredConverters());
        hashMap.put(ActionListRepository.class, getGlobalHandler.emptyClassList());
        hashMap.put(ExtHubHandlers.class, onBind.getRequiredConverters());
        hashMap.put(IdBinderRepository.class, RVEActionMeta.emptyClasses());
        hashMap.put(RVERemoteService$MessengerHandler.class, RVEExthubManifest.getRequiredConverters());
        hashMap.put(sendMessageToServer.class, RVERemoteService.getRequiredConverters());
        hashMap.put(TrackStore.class, onConsoleViewCreated.emptyClassList());
        hashMap.put(RVELogProvider.class, logEvent.getRequiredConverters());
        hashMap.put(isAvailable.class, RVEApp.getRequiredConverters());
        // Last entry, matching getRemoteChecker(), which builds setAvailable. The map holds one
        // entry per DAO getter.
        hashMap.put(FilterService.class, setAvailable.emptyClassList());
        int round = stateNext + 27;
        stateIndex = round % 128;
        return hashMap;
    }

    /**
     * An empty set tells Room that no AutoMigrationSpec classes have to be supplied for this
     * database.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set hashSet = new HashSet();
        int round = stateIndex + 55;
        stateNext = round % 128;
        return hashSet;
    }

    /**
     * Returns an empty list, so Room registers no automatic migrations from this class and needs
     * only the migrations given in the builder configuration.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        int round = stateIndex + 121;
        stateNext = round % 128;
        // Arrays.asList over a zero-length array yields a fixed-size empty list; callers cannot
        // add to it.
        List<Migration> asList = Arrays.asList(new Migration[0]);
        int next = stateIndex + 77;
        stateNext = next % 128;
        if (next % 2 != 0) {
            return asList;
        }
        int crash = 13 / 0;
        return asList;
    }

    /**
     * Double-checked lazy creation. A fast read of the volatile field returns an existing instance
     * without locking; otherwise the null test is repeated under synchronized(this) so that two
     * racing threads build only one getCurrentContext.
     */
    @Override
    public final getLogProvider getLogProvider() {
        getLogProvider logProvider;
        if (this.logProvider != null) {
            return this.logProvider;
        }
        synchronized (this) {
            if (this.logProvider == null) {
                this.logProvider = new getCurrentContext(this);
            }
            // Copying the field into a local while holding the lock returns the instance that the
            // lock confirmed, without a second volatile read.
            logProvider = this.logProvider;
        }
        return logProvider;
    }

    /**
     * Same double-checked pattern; the first caller creates setHandlers with this database, and
     * later callers get that same object.
     */
    @Override
    public final EntryStore getAppIdSetter() {
        EntryStore appIdSetter;
        if (this.appIdSetter != null) {
            return this.appIdSetter;
        }
        synchronized (this) {
            if (this.appIdSetter == null) {
                this.appIdSetter = new setHandlers(this);
            }
            appIdSetter = this.appIdSetter;
        }
        return appIdSetter;
    }

    /**
     * Lazily creates getCurrentSource once. The lock is this database object, which every getter
     * here shares, so creating one DAO briefly blocks creation of the others.
     */
    @Override
    public final getConfig getConfig() {
        getConfig config;
        if (this.config != null) {
            return this.config;
        }
        synchronized (this) {
            if (this.config == null) {
                this.config = new getCurrentSource(this);
            }
            config = this.config;
        }
        return config;
    }

    /**
     * Returns the single FavoriteContactDaoImpl for this database, built on the first call under
     * the shared lock.
     */
    @Override
    public final ContactDataSource getProcessSetter() {
        ContactDataSource processSetter;
        if (this.processSetter != null) {
            return this.processSetter;
        }
        synchronized (this) {
            if (this.processSetter == null) {
                this.processSetter = new FavoriteContactDaoImpl(this);
            }
            processSetter = this.processSetter;
        }
        return processSetter;
    }

    /**
     * Lazily builds getThreadService with this database, using the same check, lock and recheck
     * order as the other getters.
     */
    @Override
    public final DirectoryLookup getRveLogger() {
        DirectoryLookup rveLogger;
        if (this.rveLogger != null) {
            return this.rveLogger;
        }
        synchronized (this) {
            if (this.rveLogger == null) {
                this.rveLogger = new getThreadService(this);
            }
            rveLogger = this.rveLogger;
        }
        return rveLogger;
    }

    /**
     * Returns the cached RVEApiResponseCallback, creating it under synchronized(this) only when
     * the volatile field is still null.
     */
    @Override
    public final getCurrentAriverExthubSource getCurrentExthubSource() {
        getCurrentAriverExthubSource currentExthubSource;
        if (this.currentExthubSource != null) {
            return this.currentExthubSource;
        }
        synchronized (this) {
            if (this.currentExthubSource == null) {
                this.currentExthubSource = new RVEApiResponseCallback(this);
            }
            currentExthubSource = this.currentExthubSource;
        }
        return currentExthubSource;
    }

    /**
     * First use builds unAvaliableRequest; the second null test inside the lock stops a thread
     * that waited on the lock from replacing an instance another thread just set.
     */
    @Override
    public final ParamDao getRemoteSetter() {
        ParamDao remoteSetter;
        if (this.remoteSetter != null) {
            return this.remoteSetter;
        }
        synchronized (this) {
            if (this.remoteSetter == null) {
                this.remoteSetter = new unAvaliableRequest(this);
            }
            remoteSetter = this.remoteSetter;
        }
        return remoteSetter;
    }

    /**
     * Lazily creates getRveApiConfig once per database instance and returns it on every later
     * call.
     */
    @Override
    public final getTopActivity getStateSequence() {
        getTopActivity stateSequence;
        if (this.stateSequence != null) {
            return this.stateSequence;
        }
        synchronized (this) {
            if (this.stateSequence == null) {
                this.stateSequence = new getRveApiConfig(this);
            }
            stateSequence = this.stateSequence;
        }
        return stateSequence;
    }

    /**
     * Caches unbindRVERemoteService in the volatile remoteService field; the object lives as long
     * as this database.
     */
    @Override
    public final RemoteService getRemoteService() {
        RemoteService remoteService;
        if (this.remoteService != null) {
            return this.remoteService;
        }
        synchronized (this) {
            if (this.remoteService == null) {
                this.remoteService = new unbindRVERemoteService(this);
            }
            remoteService = this.remoteService;
        }
        return remoteService;
    }

    /**
     * Builds isLiteProcess on first use. The lock-free fast path keeps repeat calls cheap.
     */
    @Override
    public final registerCustomBizProvider getCustomBizProvider() {
        registerCustomBizProvider customBizProvider;
        if (this.customBizProvider != null) {
            return this.customBizProvider;
        }
        synchronized (this) {
            if (this.customBizProvider == null) {
                this.customBizProvider = new isLiteProcess(this);
            }
            customBizProvider = this.customBizProvider;
        }
        return customBizProvider;
    }

    /**
     * Returns the single DefaultThreadServiceTask for this database, created lazily under the
     * shared lock.
     */
    @Override
    public final getApiClassForApiName getApiClassResolver() {
        getApiClassForApiName apiClassResolver;
        if (this.apiClassResolver != null) {
            return this.apiClassResolver;
        }
        synchronized (this) {
            if (this.apiClassResolver == null) {
                this.apiClassResolver = new DefaultThreadServiceTask(this);
            }
            apiClassResolver = this.apiClassResolver;
        }
        return apiClassResolver;
    }

    /**
     * Lazily creates RVERemoteClient. Its converter list is registered under RVEConfigHolder in
     * getRequiredTypeConverters.
     */
    @Override
    public final RVEConfigHolder getConfigHolder() {
        RVEConfigHolder configHolder;
        if (this.configHolder != null) {
            return this.configHolder;
        }
        synchronized (this) {
            if (this.configHolder == null) {
                this.configHolder = new RVERemoteClient(this);
            }
            configHolder = this.configHolder;
        }
        return configHolder;
    }

    /**
     * Double-checked creation of RVEHandlerSource; each database object gets its own instance.
     */
    @Override
    public final RVEHandlerScope getHandlerScope() {
        RVEHandlerScope handlerScope;
        if (this.handlerScope != null) {
            return this.handlerScope;
        }
        synchronized (this) {
            if (this.handlerScope == null) {
                this.handlerScope = new RVEHandlerSource(this);
            }
            handlerScope = this.handlerScope;
        }
        return handlerScope;
    }

    /**
     * Returns the cached RenderIdStoreImpl, constructing it under synchronized(this) if absent.
     */
    @Override
    public final RVEApiExtraFilter getApiFilter() {
        RVEApiExtraFilter apiFilter;
        if (this.apiFilter != null) {
            return this.apiFilter;
        }
        synchronized (this) {
            if (this.apiFilter == null) {
                this.apiFilter = new RenderIdStoreImpl(this);
            }
            apiFilter = this.apiFilter;
        }
        return apiFilter;
    }

    /**
     * Lazily builds RVEThreadService once; concurrent first calls wait on the lock and then see
     * the stored instance.
     */
    @Override
    public final QueryExecutor getExecutor() {
        QueryExecutor executor;
        if (this.executor != null) {
            return this.executor;
        }
        synchronized (this) {
            if (this.executor == null) {
                this.executor = new RVEThreadService(this);
            }
            executor = this.executor;
        }
        return executor;
    }

    /**
     * Creates EntryDaoImpl on demand and keeps it in the volatile apiInfo field.
     */
    @Override
    public final RVEApiInfo getApiInfo() {
        RVEApiInfo apiInfo;
        if (this.apiInfo != null) {
            return this.apiInfo;
        }
        synchronized (this) {
            if (this.apiInfo == null) {
                this.apiInfo = new EntryDaoImpl(this);
            }
            apiInfo = this.apiInfo;
        }
        return apiInfo;
    }

    /**
     * Returns the single RVEBizProvider, created on the first call with this database passed in.
     */
    @Override
    public final enableApi getEnabler() {
        enableApi enabler;
        if (this.enabler != null) {
            return this.enabler;
        }
        synchronized (this) {
            if (this.enabler == null) {
                this.enabler = new RVEBizProvider(this);
            }
            enabler = this.enabler;
        }
        return enabler;
    }

    /**
     * Lazily creates getHandlers; the recheck under the lock keeps a single instance.
     */
    @Override
    public final RVEAriverExthubSource getExthubSource() {
        RVEAriverExthubSource exthubSource;
        if (this.exthubSource != null) {
            return this.exthubSource;
        }
        synchronized (this) {
            if (this.exthubSource == null) {
                this.exthubSource = new getHandlers(this);
            }
            exthubSource = this.exthubSource;
        }
        return exthubSource;
    }

    /**
     * Caches RVEReflectUtil in the threadService field after a locked, rechecked creation.
     */
    @Override
    public final PageStore getThreadService() {
        PageStore threadService;
        if (this.threadService != null) {
            return this.threadService;
        }
        synchronized (this) {
            if (this.threadService == null) {
                this.threadService = new RVEReflectUtil(this);
            }
            threadService = this.threadService;
        }
        return threadService;
    }

    /**
     * Builds getSingalHandler on first use and returns the same object afterwards.
     */
    @Override
    public final RVEHandlerCenter$RVEAppCenterHolder getAppCenterHolder() {
        RVEHandlerCenter$RVEAppCenterHolder appCenterHolder;
        if (this.appCenterHolder != null) {
            return this.appCenterHolder;
        }
        synchronized (this) {
            if (this.appCenterHolder == null) {
                this.appCenterHolder = new getSingalHandler(this);
            }
            appCenterHolder = this.appCenterHolder;
        }
        return appCenterHolder;
    }

    /**
     * Returns the shared CallbackBinderDaoImpl, creating it under the database-wide lock when
     * needed.
     */
    @Override
    public final getRVEBizProvider getBizProvider() {
        getRVEBizProvider bizProvider;
        if (this.bizProvider != null) {
            return this.bizProvider;
        }
        synchronized (this) {
            if (this.bizProvider == null) {
                this.bizProvider = new CallbackBinderDaoImpl(this);
            }
            bizProvider = this.bizProvider;
        }
        return bizProvider;
    }

    /**
     * Lazily constructs TranslationDaoImpl once per database.
     */
    @Override
    public final ExtHubLogger getExtHubLogger() {
        ExtHubLogger extHubLogger;
        if (this.extHubLogger != null) {
            return this.extHubLogger;
        }
        synchronized (this) {
            if (this.extHubLogger == null) {
                this.extHubLogger = new TranslationDaoImpl(this);
            }
            extHubLogger = this.extHubLogger;
        }
        return extHubLogger;
    }

    /**
     * Double-checked creation of RVEApiRequestMetaData, stored in the availableRequest field.
     */
    @Override
    public final ParamBinderDao getAvailableRequest() {
        ParamBinderDao availableRequest;
        if (this.availableRequest != null) {
            return this.availableRequest;
        }
        synchronized (this) {
            if (this.availableRequest == null) {
                this.availableRequest = new RVEApiRequestMetaData(this);
            }
            availableRequest = this.availableRequest;
        }
        return availableRequest;
    }

    /**
     * The local variable shares its name with the field and type, so the field is always read
     * through this; the getter builds ThreadServiceImpl once.
     */
    @Override
    public final execute getExecute() {
        execute execute;
        if (this.execute != null) {
            return this.execute;
        }
        synchronized (this) {
            if (this.execute == null) {
                this.execute = new ThreadServiceImpl(this);
            }
            execute = this.execute;
        }
        return execute;
    }

    /**
     * Lazily creates getGlobalHandler and returns the cached object afterwards.
     */
    @Override
    public final ActionListRepository getAppHandler() {
        ActionListRepository appHandler;
        if (this.appHandler != null) {
            return this.appHandler;
        }
        synchronized (this) {
            if (this.appHandler == null) {
                this.appHandler = new getGlobalHandler(this);
            }
            appHandler = this.appHandler;
        }
        return appHandler;
    }

    /**
     * Returns the single onBind instance for this database, built under synchronized(this).
     */
    @Override
    public final ExtHubHandlers getExthubHandlers() {
        ExtHubHandlers exthubHandlers;
        if (this.exthubHandlers != null) {
            return this.exthubHandlers;
        }
        synchronized (this) {
            if (this.exthubHandlers == null) {
                this.exthubHandlers = new onBind(this);
            }
            exthubHandlers = this.exthubHandlers;
        }
        return exthubHandlers;
    }

    /**
     * Builds RVEActionMeta on the first call; later calls return it without locking.
     */
    @Override
    public final IdBinderRepository getMaker() {
        IdBinderRepository maker;
        if (this.maker != null) {
            return this.maker;
        }
        synchronized (this) {
            if (this.maker == null) {
                this.maker = new RVEActionMeta(this);
            }
            maker = this.maker;
        }
        return maker;
    }

    /**
     * Lazily constructs RVEExthubManifest and stores it in the volatile messengerHandler field.
     */
    @Override
    public final RVERemoteService$MessengerHandler getMessengerHandler() {
        RVERemoteService$MessengerHandler messengerHandler;
        if (this.messengerHandler != null) {
            return this.messengerHandler;
        }
        synchronized (this) {
            if (this.messengerHandler == null) {
                this.messengerHandler = new RVEExthubManifest(this);
            }
            messengerHandler = this.messengerHandler;
        }
        return messengerHandler;
    }

    /**
     * Creates RVERemoteService once per database, using the same check, lock and recheck order.
     */
    @Override
    public final sendMessageToServer getMessageServer() {
        sendMessageToServer messageServer;
        if (this.messageServer != null) {
            return this.messageServer;
        }
        synchronized (this) {
            if (this.messageServer == null) {
                this.messageServer = new RVERemoteService(this);
            }
            messageServer = this.messageServer;
        }
        return messageServer;
    }

    /**
     * Returns the cached onConsoleViewCreated, building it under the lock on first use.
     */
    @Override
    public final TrackStore getInstance() {
        TrackStore instance;
        if (this.instance != null) {
            return this.instance;
        }
        synchronized (this) {
            if (this.instance == null) {
                this.instance = new onConsoleViewCreated(this);
            }
            instance = this.instance;
        }
        return instance;
    }

    /**
     * Lazily builds logEvent; its converter list is registered under RVELogProvider.
     */
    @Override
    public final RVELogProvider getRveLogProvider() {
        RVELogProvider rveLogProvider;
        if (this.rveLogProvider != null) {
            return this.rveLogProvider;
        }
        synchronized (this) {
            if (this.rveLogProvider == null) {
                this.rveLogProvider = new logEvent(this);
            }
            rveLogProvider = this.rveLogProvider;
        }
        return rveLogProvider;
    }

    /**
     * Creates RVEApp once and returns that instance for every later call.
     */
    @Override
    public final isAvailable getAvailableChecker() {
        isAvailable availableChecker;
        if (this.availableChecker != null) {
            return this.availableChecker;
        }
        synchronized (this) {
            if (this.availableChecker == null) {
                this.availableChecker = new RVEApp(this);
            }
            availableChecker = this.availableChecker;
        }
        return availableChecker;
    }

    /**
     * Last lazy getter; builds setAvailable with this database under the shared lock.
     */
    @Override
    public final FilterService getRemoteChecker() {
        FilterService remoteChecker;
        if (this.remoteChecker != null) {
            return this.remoteChecker;
        }
        synchronized (this) {
            if (this.remoteChecker == null) {
                this.remoteChecker = new setAvailable(this);
            }
            remoteChecker = this.remoteChecker;
        }
        return remoteChecker;
    }

    // Runs each char through a reflectively loaded transform, XORs it with the key, then rebuilds the string.
    private static void decodeXor(int seed, char[] data, Object[] out) {
        // Any throwable from the steps below, including the unwrapped cause of a reflective call,
        // ends up in rethrow, so callers see it unchecked and unchanged.
        try {
            // The state object carries the seed and the current index; the same object is passed
            // to the reflected methods, which read and update it.
            removeMonitor state = new removeMonitor();
            state.seed = seed;
            int length = data.length;
            // One long per input char. An empty data array gives zero-length arrays, and both
            // loops are skipped.
            long[] values = new long[length];
            state.index = 0;
            int round = decodeStep + 43;
            decodeRound = round % 128;
            // The loop body never changes state.index itself, so the loop ends only because the
            // second reflected call moves the index forward.
            while (state.index < data.length) {
                int index = state.index;
                char c = data[state.index];
                long value;
                try {
                    // Arguments are the current char widened to int, then the state object twice,
                    // matching the (int, Object, Object) signature resolved below.
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The resolved Method is cached under a fixed int key. The first call loads
                    // the class, gets the method name from deriveKeyString and stores the result,
                    // and later calls skip all of that.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, (char) (39134 - Color.green(0)),
                                233 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        deriveKeyString(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // A null receiver means a static method; its boxed Long result is unboxed
                    // here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the invoked code in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and the wrapper is rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed value is XORed with xorKey combined with a fixed mask. Because
                // XOR is its own inverse, applying the same combined mask twice would return the
                // transformed value.
                values[index] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The step method shares the key 1149731116 with the second loop, so whichever
                    // loop runs first resolves and caches it.
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(41
                                - ExpandableListView.getPackedPositionType(0L), (char) Color.alpha(0),
                                1707 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = decodeRound + 111;
                decodeStep = step % 128;
            }
            // Second pass: index is reset to 0 so the same reflected step walks the stored values
            // again.
            char[] chars = new char[length];
            state.index = 0;
            int step = decodeRound + 13;
            decodeStep = step % 128;
            while (state.index < data.length) {
                // The cast keeps only the low 16 bits of each long; for example a value of 0x10041
                // becomes the char 0x0041.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                + 41, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Color.green(0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The decoded chars become a new String in out[0], the only result channel.
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private static void decodeRotated(char[] data, int length, boolean reverse, int offset, int rotation, Object[] out) {
        // Like decodeXor, any failure is passed through rethrow unchanged.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            // length comes from the caller, not from data, so data must hold at least length
            // chars; otherwise reading data[index] throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            decodeState3.index = 0;
            // As in decodeXor, only the reflected step call advances decodeState3.index, so
            // termination depends on it.
            while (decodeState3.index < length) {
                int round = decodeRound + 15;
                decodeStep = round % 128;
                decodeState3.current = data[decodeState3.index];
                // The offset is added before the transform; for example a source char of 10 with
                // offset 230 becomes 240 here.
                chars[decodeState3.index] = (char) (offset + decodeState3.current);
                int index = decodeState3.index;
                char c = chars[index];
                // Every char goes through the same static seed, so equal shifted chars in one
                // string produce equal transform inputs.
                int seed = AppDatabase_Impl.seedValue;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)
                                + 16, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // The transform returns a boxed Character, which replaces the shifted char at
                    // the same index.
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState3;
                    args[0] = decodeState3;
                    // The key -682232408 is shared with the reversal loop, so both resolve and
                    // cache the same step method.
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int nameLength = View.combineMeasuredStates(0, 0) + 3;
                        char nameKey = (char) (48 - AndroidCharacter.getMirror('0'));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                1249 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        deriveKeyString(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // Rotates left by rotation positions; rotation must not exceed length, or arraycopy
            // throws. For example, with length 5 and rotation 2, "abcde" becomes "cdeab". A
            // rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                decodeState3.shift = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into chars while reading
                // source positions that may already have been overwritten.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - decodeState3.shift, decodeState3.shift);
                System.arraycopy(copy, decodeState3.shift, chars, 0, length - decodeState3.shift);
            }
            // Reversal runs after rotation, so with reverse set the "cdeab" from the example above
            // becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                decodeState3.index = 0;
                while (decodeState3.index < length) {
                    // Index i takes the char from length - i - 1, mirroring around the middle; a
                    // one-char string stays unchanged.
                    reversed[decodeState3.index] = chars[length - decodeState3.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState3;
                        args[0] = decodeState3;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    Color.rgb(0, 0, 0) + 16778464);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            deriveKeyString(zero, minusOne, (byte) -minusOne, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
                chars = reversed;
            }
            // The possibly rotated and reversed chars are turned into the result string.
            String result = new String(chars);
            // Counter step only; out[0] receives the same result on both paths.
            int round = decodeStep + 101;
            decodeRound = round % 128;
            if (round % 2 != 0) {
                int crash = 87 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds s * 2 + 1 bytes. The first byte is 111 - b2 * 13, and each later byte is the previous
     * one minus the next entry of keyBytes, starting at index b + 5. For example, s = 1 gives
     * three bytes and reads keyBytes[b + 5] and keyBytes[b + 6]. A negative s makes the array size
     * negative, which throws NegativeArraySizeException.
     */
    private static void deriveKeyString(short s, byte b, byte b2, Object[] objArr) {
        byte[] bArr = keyBytes;
        int length = s * 2 + 1;
        int value = 111 - b2 * 13;
        int position = b + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i;
        // When keyBytes is null, the starting value is lowered by the initial position b + 4
        // before the loop. The loop would still read the table if more than one byte is needed.
        if (bArr == null) {
            i = 0;
            value = -position + value;
        } else {
            i = 0;
        }
        // position is incremented before each byte is written, so the first table read uses b + 5,
        // not b + 4.
        while (true) {
            position++;
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // every byte becomes the char with the same low eight bits, without any charset
                // lookup.
                objArr[0] = new String(bytes, 0);
                return;
            }
            // Reading happens only after the last-index check, so building n bytes reads exactly n
            // - 1 table entries.
            byte delta = bArr[position];
            i = next;
            value = -delta + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as is without a throws clause. The RuntimeException return type only lets callers
        // write throw rethrow(e) to end a branch; the method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Implements the Room database SensitiveAppDatabase: it builds the SQLite open helper, the
 * invalidation tracker over seven tables, the type-converter requirements and one cached DAO per
 * accessor. createOpenHelper wraps a SensitiveAppDatabase_Impl$5 delegate in a RoomOpenHelper
 * together with two strings produced by decodeString, and createInvalidationTracker gets its table
 * names through the same decoder. Each DAO is built on first request with this database passed to
 * its constructor, then reused. The static counters are shared by every instance and thread, and
 * nothing synchronizes them.
 */
package com.ixvoza.mpesa.core.storage.room;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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

import o.ContactDataSource;
import o.DirectoryLookup;
import o.FavoriteContactDaoImpl;
import o.RVEApiResponseCallback;
import o.getConfig;
import o.getCurrentAriverExthubSource;
import o.getCurrentContext;
import o.getCurrentSource;
import o.getLogProvider;
import o.DecodeState;
import common.InterceptorDao;
import common.InterceptorDao_Impl;
import app.EntryStore;
import common.ProxyCenterDao;
import o.RVEContextProvider;
import o.RVEHandlerCenter;
import common.RVEHandlerCenterImpl;
import o.RVEHandlerProcess;
import o.RVEProxyCenter;
import o.ReflectionCache;
import common.ScopeDao;
import common.ScopeDao_Impl;
import common.StateSequenceDao;
import common.StateSequenceDao_Impl;

public final class SensitiveAppDatabase_Impl extends SensitiveAppDatabase {
    /**
     * Holds the DAO cache for stateSequenceDao(). It is volatile so the unlocked first read in the
     * double-checked getter sees a fully published instance; the other volatile DAO fields below
     * follow the same pattern.
     */
    private volatile StateSequenceDao stateSequence;
    private volatile InterceptorDao interceptor;
    private volatile DirectoryLookup contextProvider;

    private volatile ProxyCenterDao proxyCenter;

    private volatile EntryStore processHandler;
    private volatile RVEHandlerCenter handlerCenter;
    private volatile ScopeDao scope;
    /**
     * Holds the cache for getConfig(). It is not volatile because its getter is a synchronized
     * method, which orders every read and write; the next three fields rely on the same rule.
     */
    private getConfig config;
    private getCurrentAriverExthubSource currentExthubSource;
    private ContactDataSource processSetter;
    private getLogProvider logProvider;
    // Branch counters; their parity decides whether a deliberate exception is thrown.
    static int stateA;
    /**
     * Updated by the accessors and overrides through modulo-128 arithmetic, so it always stays in
     * 0..127.
     */
    static int stateB;
    private static int sequenceIndex;
    private static int sequenceStep;
    /**
     * Key table read by decodeKeyBytes when it builds a method name byte by byte.
     */
    public static final byte[] stringKeyBytes = {};
    public static final int stringKeyMask;
    /**
     * Mixed with a fixed constant in decodeString, and the result XOR-masks each value the
     * reflective decoder returns.
     */
    private static long xorKey;

    static {
        stringKeyMask = 143;
        sequenceIndex = 0;
        sequenceStep = 1;
        stateA = 0;
        stateB = 1;
        xorKey = 4872290452744585515L;
    }

    /**
     * Package-private static accessors from here through writeDatabase give other classes in this
     * package access to RoomDatabase's protected mCallbacks list, mDatabase field and
     * internalInitInvalidationTracker. Each callbacks variant returns the field itself, so a
     * caller sees and can change the live list.
     */
    static List callbacksOf(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateA;
        stateB = (i + 57) % 128;
        if ((i + 57) % 2 == 0) {
        }
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        int j = stateB;
        stateA = (j + 73) % 128;
        if ((j + 73) % 2 != 0) {
        }
        return list;
    }

    static List getCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateB + 97;
        stateA = i % 128;
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        if (i % 2 != 0) {
            ((SensitiveAppDatabase_Impl) null).superHashCode();
        }
        return list;
    }

    /**
     * Stores the given database as RoomDatabase's mDatabase and returns the same argument, so a
     * caller can assign and use it in one expression.
     */
    static SupportSQLiteDatabase setDatabase(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl, SupportSQLiteDatabase timerOnce) {
        stateB = (stateA + 95) % 128;
        if ((stateA + 95) % 2 != 0) {
        }
        sensitiveAppDatabase_Impl.mDatabase = timerOnce;
        stateA = (stateB + 77) % 128;
        if ((stateB + 77) % 2 == 0) {
        }
        return timerOnce;
    }

    static List callbackList(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateB + 125;
        stateA = i % 128;
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        if (i % 2 != 0) {
            ((SensitiveAppDatabase_Impl) null).superHashCode();
        }
        int j = stateB + 47;
        stateA = j % 128;
        if (j % 2 != 0) {
            int zero = 8 / 0;
        }
        return list;
    }

    static List registeredCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateB + 17;
        stateA = i % 128;
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    static List currentCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        stateA = (stateB + 51) % 128;
        if ((stateB + 51) % 2 == 0) {
        }
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        int j = stateB + 99;
        stateA = j % 128;
        if (j % 2 != 0) {
            int zero = 37 / 0;
        }
        return list;
    }

    static List readCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        stateA = (stateB + 29) % 128;
        if ((stateB + 29) % 2 == 0) {
        }
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        stateA = (stateB + 117) % 128;
        if ((stateB + 117) % 2 == 0) {
        }
        return list;
    }

    static List fetchCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateB + 117;
        stateA = i % 128;
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateA = (stateB + 121) % 128;
        if ((stateB + 121) % 2 == 0) {
        }
        return list;
    }

    static List loadCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        int i = stateB + 9;
        stateA = i % 128;
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    static List listCallbacks(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl) {
        stateB = (stateA + 115) % 128;
        if ((stateA + 115) % 2 == 0) {
        }
        List list = sensitiveAppDatabase_Impl.mCallbacks;
        stateB = (stateA + 9) % 128;
        if ((stateA + 9) % 2 == 0) {
        }
        return list;
    }

    /**
     * Forwards to RoomDatabase.internalInitInvalidationTracker, which prepares table-change
     * tracking on the given open database; it returns nothing.
     */
    static void writeDatabase(SensitiveAppDatabase_Impl sensitiveAppDatabase_Impl, SupportSQLiteDatabase timerOnce) {
        stateA = (stateB + 35) % 128;
        if ((stateB + 35) % 2 == 0) {
        }
        sensitiveAppDatabase_Impl.internalInitInvalidationTracker(timerOnce);
        int j = stateB + 121;
        stateA = j % 128;
        if (j % 2 != 0) {
            ((SensitiveAppDatabase_Impl) null).superHashCode();
        }
    }

    /**
     * Builds the open helper from the configuration. The delegate carries the schema callbacks,
     * and RoomOpenHelper checks the stored schema against the two decoded strings, which fill its
     * identity-hash and legacy-hash parameters.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        SensitiveAppDatabase_Impl$5 delegate = new SensitiveAppDatabase_Impl$5(this);
        // Shifting a small ViewConfiguration value right by 16 bits normally leaves zero, so the
        // seed is the literal constant; the same device-query pattern feeds every seed in this
        // class.
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 45179;
        Object[] identityOut = new Object[1];
        // decodeString returns its result through a one-element array instead of a return value,
        // so each call allocates an out-array and reads slot 0 afterward.
        decodeString(edgeSlop, new char[]{}, identityOut);
        String intern = ((String) identityOut[0]).intern();
        int fadeDuration = 27457 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] legacyIdentityOut = new Object[1];
        decodeString(fadeDuration, new char[]{}, legacyIdentityOut);
        String intern2 = ((String) legacyIdentityOut[0]).intern();
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfig, delegate, intern, intern2);
        // The helper configuration reuses the context and database name from the Room
        // configuration and installs the RoomOpenHelper as its callback. The factory from that
        // configuration then creates the helper, so any custom factory a caller supplied is
        // honored.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfig.context);
        builder.name(databaseConfig.name);
        builder.callback(openHelperCallback);
        SupportSQLiteOpenHelper create = databaseConfig.sqliteOpenHelperFactory.create(builder.build());
        int i = stateA + 75;
        stateB = i % 128;
        if (i % 2 == 0) {
            int zero = 40 / 0;
        }
        return create;
    }

    @Override
    public final void clearAllTables() {
        // RoomDatabase's abstract clearAllTables: its generated body (a DELETE of each table that
        // createInvalidationTracker names) is not in the tree, and nothing here calls it.
        throw new UnsupportedOperationException();
    }

    /**
     * Creates the tracker over seven tables. Both maps are empty, which means there are no shadow
     * tables and no views, so a change notification reports only the table that changed.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        String[] strArr = new String[7];
        // Each of the seven seeds comes from a literal plus or minus a framework call on zero or
        // empty input. Color.red(0) and View.MeasureSpec.getSize(0) are 0, and TextUtils.indexOf
        // on "" gives -1, so that seed is 7868 - 1 = 7867.
        int capsMode = 14717 - TextUtils.getCapsMode("", 0, 0);
        Object[] tableOut0 = new Object[1];
        decodeString(capsMode, new char[]{}, tableOut0);
        strArr[0] = ((String) tableOut0[0]).intern();
        int indexOf = TextUtils.indexOf("", '0') + 7868;
        Object[] tableOut1 = new Object[1];
        decodeString(indexOf, new char[]{}, tableOut1);
        strArr[1] = ((String) tableOut1[0]).intern();
        int packedPositionType = 14321 - ExpandableListView.getPackedPositionType(0L);
        Object[] tableOut2 = new Object[1];
        decodeString(packedPositionType, new char[]{}, tableOut2);
        strArr[2] = ((String) tableOut2[0]).intern();
        int myTid = 18839 - (android.os.Process.myTid() >> 22);
        Object[] tableOut3 = new Object[1];
        decodeString(myTid, new char[]{}, tableOut3);
        strArr[3] = ((String) tableOut3[0]).intern();
        int size = View.MeasureSpec.getSize(0) + 36973;
        Object[] tableOut4 = new Object[1];
        decodeString(size, new char[]{}, tableOut4);
        strArr[4] = ((String) tableOut4[0]).intern();
        int red = 41879 - Color.red(0);
        Object[] tableOut5 = new Object[1];
        decodeString(red, new char[]{}, tableOut5);
        strArr[5] = ((String) tableOut5[0]).intern();
        int resolveSize = 50411 - View.resolveSize(0, 0);
        Object[] tableOut6 = new Object[1];
        decodeString(resolveSize, new char[]{}, tableOut6);
        strArr[6] = ((String) tableOut6[0]).intern();
        // The table names are interned, so matching them against names reported by queries can use
        // identity as well as equality.
        InvalidationTracker tableTracker = new InvalidationTracker(this, hashMap, hashMap2, strArr);
        stateA = (stateB + 55) % 128;
        if ((stateB + 55) % 2 == 0) {
        }
        return tableTracker;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room uses this
     * map to check that every required converter was supplied when the database was built, and
     * fails at build time if one is missing.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(InterceptorDao.class, InterceptorDao_Impl.write());
        hashMap.put(EntryStore.class, RVEHandlerProcess.emptyClassList());
        hashMap.put(ProxyCenterDao.class, RVEProxyCenter.read());
        hashMap.put(ScopeDao.class, ScopeDao_Impl.requiredTypes());
        hashMap.put(DirectoryLookup.class, RVEContextProvider.getRequiredConverters());
        hashMap.put(StateSequenceDao.class, StateSequenceDao_Impl.requiredTypes());
        hashMap.put(RVEHandlerCenter.class, RVEHandlerCenterImpl.write());
        stateA = (stateB + 3) % 128;
        if ((stateB + 3) % 2 != 0) {
            ((SensitiveAppDatabase_Impl) null).superHashCode();
        }
        return hashMap;
    }

    /**
     * No auto-migration specs are declared, so Room has nothing to instantiate for them.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        stateA = (stateB + 81) % 128;
        if ((stateB + 81) % 2 == 0) {
        }
        return new HashSet();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        stateA = (stateB + 101) % 128;
        if ((stateB + 101) % 2 == 0) {
        }
        // Returns an empty fixed-size list: the database defines no auto-migrations, so schema
        // changes must be handled by migrations given at build time.
        List<Migration> asList = Arrays.asList(new Migration[0]);
        stateA = (stateB + 103) % 128;
        if ((stateB + 103) % 2 != 0) {
        }
        return asList;
    }

    /**
     * Double-checked lazy creation: the unlocked read avoids locking once the DAO exists, and the
     * second check inside the lock stops two threads that both saw null from building two
     * instances. Every volatile-backed DAO getter below works the same way.
     */
    @Override
    public final InterceptorDao interceptorDao() {
        if (this.interceptor != null) {
            return this.interceptor;
        }
        synchronized (this) {
            if (this.interceptor == null) {
                this.interceptor = new InterceptorDao_Impl(this);
            }
        }
        return this.interceptor;
    }

    /**
     * The implementation created here is RVEHandlerProcess, and getAppIdSetter returns this same
     * cached instance.
     */
    @Override
    public final EntryStore processHandlerDao() {
        if (this.processHandler != null) {
            return this.processHandler;
        }
        synchronized (this) {
            if (this.processHandler == null) {
                this.processHandler = new RVEHandlerProcess(this);
            }
        }
        return this.processHandler;
    }

    @Override
    public final ProxyCenterDao proxyCenterDao() {
        if (this.proxyCenter != null) {
            return this.proxyCenter;
        }
        synchronized (this) {
            if (this.proxyCenter == null) {
                this.proxyCenter = new RVEProxyCenter(this);
            }
        }
        return this.proxyCenter;
    }

    @Override
    public final ScopeDao scopeDao() {
        if (this.scope != null) {
            return this.scope;
        }
        synchronized (this) {
            if (this.scope == null) {
                this.scope = new ScopeDao_Impl(this);
            }
        }
        return this.scope;
    }

    /**
     * The implementation created here is RVEContextProvider, and getRveLogger returns this same
     * cached instance.
     */
    @Override
    public final DirectoryLookup contextProviderDao() {
        if (this.contextProvider != null) {
            return this.contextProvider;
        }
        synchronized (this) {
            if (this.contextProvider == null) {
                this.contextProvider = new RVEContextProvider(this);
            }
        }
        return this.contextProvider;
    }

    @Override
    public final StateSequenceDao stateSequenceDao() {
        if (this.stateSequence != null) {
            return this.stateSequence;
        }
        synchronized (this) {
            if (this.stateSequence == null) {
                this.stateSequence = new StateSequenceDao_Impl(this);
            }
        }
        return this.stateSequence;
    }

    @Override
    public final RVEHandlerCenter handlerCenterDao() {
        if (this.handlerCenter != null) {
            return this.handlerCenter;
        }
        synchronized (this) {
            if (this.handlerCenter == null) {
                this.handlerCenter = new RVEHandlerCenterImpl(this);
            }
        }
        return this.handlerCenter;
    }

    // MpesaDatabase's shared accessors: the two whose types this database's own accessors give
    // return those DAOs; the other four are the implementations AppDatabase_Impl builds for the
    // same types, over this database.
    @Override
    public final EntryStore getAppIdSetter() {
        // Delegates rather than building a second instance, so both accessors share one DAO for
        // the lifetime of this database.
        return processHandlerDao();
    }

    @Override
    public final DirectoryLookup getRveLogger() {
        return contextProviderDao();
    }

    /**
     * Lazy creation guarded by the instance monitor. It shares that lock with the synchronized
     * blocks in the DAO getters above, so creating any one accessor blocks the others briefly.
     */
    @Override
    public final synchronized getConfig getConfig() {
        if (this.config == null) {
            this.config = new getCurrentSource(this);
        }
        return this.config;
    }

    @Override
    public final synchronized getCurrentAriverExthubSource getCurrentExthubSource() {
        if (this.currentExthubSource == null) {
            this.currentExthubSource = new RVEApiResponseCallback(this);
        }
        return this.currentExthubSource;
    }

    @Override
    public final synchronized ContactDataSource getProcessSetter() {
        if (this.processSetter == null) {
            this.processSetter = new FavoriteContactDaoImpl(this);
        }
        return this.processSetter;
    }

    @Override
    public final synchronized getLogProvider getLogProvider() {
        if (this.logProvider == null) {
            this.logProvider = new getCurrentContext(this);
        }
        return this.logProvider;
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // Any throwable, checked or not, is caught at the end and rethrown unchanged through
        // sneakyThrow, so the method declares no exceptions.
        try {
            // The state object carries the seed and the write position between this method and the
            // reflective helpers, which receive it as arguments.
            DecodeState state = new DecodeState();
            state.seed = i;
            int length = cArr.length;
            // One long per input char; the first loop fills this array and the second narrows each
            // long to a char.
            long[] decoded = new long[length];
            state.write = 0;
            // The ternary compares two sentinels and is equivalent to state.write < cArr.length.
            // This method never increments state.write itself, so the loop ends only when the
            // reflective step call moves it forward.
            while ((state.write < cArr.length ? 27 : 71) != 71) {
                int index = state.write;
                char c = cArr[state.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Reflective methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so the class lookup and getMethod run only on the first pass and later
                    // passes reuse the Method.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> cls = (Class<?>) ReflectionCache.read((fraction > 0.0F
                                ? 1 : fraction == 0.0F ? 0 : -1) + 3,
                                (char) (39134 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                TextUtils.indexOf("", '0', 0) + 234);
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] nameOut = new Object[1];
                        decodeKeyBytes(b, b2, b2, nameOut);
                        // The method name comes from decodeKeyBytes. The signature (int, Object,
                        // Object) matches the three arguments built above: the char code and the
                        // state object twice.
                        method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // Static invocation with a null receiver. The boxed Long result is unboxed, so
                    // a null return would throw here and be rethrown by the outer catch.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps the callee's exceptions, so the cause is unwrapped and
                    // rethrown. A failure of invoke itself, which has no cause, is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // XOR-masks the helper's result with a key that is fixed for the class, since both
                // operands are constants.
                decoded[index] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The second helper takes only the state object twice and returns nothing that
                    // is used. It is called once per character, so it is what moves state.write
                    // forward.
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionCache.read((zoomTimeout < 0L ? -1
                                : zoomTimeout == 0L ? 0 : 1) + 40,
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                1707 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass turns each decoded long into a char by keeping its low 16 bits.
            char[] chars = new char[length];
            state.write = 0;
            // This is the same sentinel form of state.write < cArr.length. Again it relies on the
            // step call to move state.write, because neither branch increments it.
            while ((state.write < cArr.length ? 91 : 47) != 47) {
                // Advances the shared sequenceIndex counter, whose parity picks between two
                // branches that store the same char and call the same step helper.
                int next = sequenceStep + 7;
                sequenceIndex = next % 128;
                if (next % 2 != 0) {
                    chars[state.write] = (char) (int) decoded[state.write];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 41, (char) ExpandableListView.getPackedPositionGroup(0L),
                                    1707 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int unusedLength = ((Object[]) null).length;
                    continue;
                }
                chars[state.write] = (char) (int) decoded[state.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.read(touchSlop,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                1707 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The string is built from the whole array, so its length always equals the input char
            // count; chars the loop never wrote would stay as zero chars.
            String str = new String(chars);
            int last = sequenceIndex + 103;
            sequenceStep = last % 128;
            if (last % 2 != 0) {
                objArr[0] = str;
                return;
            }
            int unusedLength = ((Object[]) null).length;
            objArr[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is (b * 3) + 111, and each later byte
     * adds key[pos] to the previous value, with pos starting at 3 - 2i and incremented before each
     * read.
     */
    private static void decodeKeyBytes(int i, byte b, byte b2, Object[] objArr) {
        // The output holds 2 * b2 + 1 bytes. For the all-zero arguments used in decodeString the
        // length is 1, so the loop stores 111 and returns before it reads any key byte.
        int length = (b2 * 2) + 1;
        int pos = 3 - (i * 2);
        byte[] key = stringKeyBytes;
        int value = (b * 3) + 111;
        byte[] out = new byte[length];
        int index = 0;
        int last = length - 1;
        if (key == null) {
            value += pos;
            index = 0;
        }
        // Writes the current value, then either stops at the last index or advances to the next
        // one. This gives exactly length writes and length - 1 key reads.
        while (true) {
            pos++;
            out[index] = (byte) value;
            if (index != last) {
                index++;
                value += key[pos];
            } else {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte into the char of the same low 8 bits, with no charset decoding.
                objArr[0] = new String(out, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type inference lets the unchecked cast pass checked exceptions through without a
        // throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), even though the method never returns.
        throw (T) thrown;
    }

    /**
     * Exposes Object's hashCode through RoomDatabase, calling the superclass version directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Runs a timed binding check for one session. read(Context, invoker) records a start time,
 * consults SessionRegistry, and returns early when binding is disabled. Otherwise it starts a
 * CheckThread that evaluates isReady() off the caller's thread, and posts a PollTask on the main
 * looper to fire after the configured bind timeout. Whichever finishes first decides the outcome:
 * CheckThread cancels the pending poll and publishes the volatile loaded flag, while PollTask sets
 * state to 0 or 4 when nothing has loaded yet. awaitLoaded() lets callers block on that flag.
 * PairHolder carries a result pair with an optional key and payload, and both classes build their
 * toString text from a template decoded at runtime.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.crypto.spec.SecretKeySpec;

import app.BaseRequest;
import app.ContextCheck;

/**
 * Subclasses supply the real readiness test by overriding isReady(). The base version returns
 * false, so a plain instance never reaches loaded == TRUE through CheckThread.
 */
public abstract class RVBridgeCallContextHandleProxyImp implements BindingSession {

    /**
     * Together with xorIntKey and xorLongKey, this is set once by initStatics(). decrypt folds the
     * three values into a fixed mask that it XORs into every output character.
     */
    private static char xorCharKey;

    private static int xorIntKey;

    private static char[] extraChars;

    private static long xorLongKey;

    private static long extraLongKey;

    /**
     * Byte deltas consumed by decodeString, starting at an index derived from its offset argument.
     */
    public static final byte[] dataTable = {};

    public static final int tableSize;

    /**
     * This counter and writeSequence are stepped modulo 128 inside decrypt, and neither feeds into
     * the decoded characters.
     */
    private static int readSequence;

    private static int writeSequence;

    // Parity guards: guardEven always stays even and guardOdd odd, so the null-dereference branches never run.
    private static int guardEven;

    private static int guardOdd;

    /**
     * Replaced by read(Context, invoker). PollTask passes it to ContextCheck.read, so the context
     * given at bind time is the one checked on timeout.
     */
    protected Context context;

    /**
     * Assigned in read(Context, invoker) before the CheckThread starts, so run() can call
     * applyManifestMode on it once isReady() succeeds.
     */
    BindBridgeExtensionInvoker invoker;

    private ContentValues contentValues;

    /**
     * Account id taken from the registry entry at bind time. It is only set when the registry
     * reports binding enabled.
     */
    String activityKey;

    /**
     * Plain int with no synchronisation. PollTask writes it on the main thread, and toString and
     * getState read it from any thread.
     */
    int state;

    /**
     * Main-looper handler created in read(Context, invoker). It stays null if binding is disabled
     * or read was never called, which is why CheckThread null-checks it.
     */
    Handler handler;

    /**
     * The pending timeout callback. CheckThread.run removes it from the handler, and interrupt()
     * both removes it and nulls this field.
     */
    PollTask pollTask;

    CheckThread checkThread;

    /**
     * Target of read(BaseRequest, RemoteReplyHandler) and returned by read(). It is not assigned
     * in this class, so it must be set before requests are forwarded.
     */
    RVEContextUtil contextUtil;

    /**
     * 建立连接起始时间
     */
    private long startTime;

    /**
     * Three-valued: null until a CheckThread finishes, then TRUE or FALSE. All readers compare
     * with Boolean.TRUE.equals, so null and FALSE both count as not loaded. It is volatile so that
     * awaitLoaded's polling sees the worker thread's write.
     */
    volatile Boolean loaded;

    static {
        tableSize = 12;
        readSequence = 0;
        writeSequence = 1;
        guardEven = 0;
        guardOdd = 1;
        // Loads the cipher constants during class initialisation, so they are in place before any
        // toString call reaches decrypt.
        initStatics();
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.getMaxKeyCode();
        int i = guardOdd + 33;
        guardEven = i % 128;
        if (i % 2 != 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
    }

    /**
     * Starts every instance in state 0. isActive() treats that as inactive until something sets 1
     * or 2.
     */
    RVBridgeCallContextHandleProxyImp(Context context) {
        this.context = context;
        this.setState(0);
    }

    /**
     * Builds no pair from its ten arguments. The framework calls only produce values that are
     * discarded, and the only value it returns is null.
     */
    public Pair<? extends DefaultBridgeCallback, String> resolvePair(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        int i = guardEven + 15;
        guardOdd = i % 128;
        if (i % 2 == 0) {
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", 'G', 0);
            Drawable.resolveOpacity(0, 0);
            View.resolveSize(0, 1);
            ViewConfiguration.getScrollFriction();
        } else {
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", '0', 0);
            Drawable.resolveOpacity(0, 0);
            View.resolveSize(0, 0);
            ViewConfiguration.getScrollFriction();
        }
        i = guardOdd + 73;
        guardEven = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Begins a bind attempt and must run before awaitLoaded or the poll logic is meaningful. The
     * start time is recorded first because awaitLoaded measures the timeout from it, and
     * SessionRegistry.init() must precede isEnabled().
     */
    public void read(Context context, BindBridgeExtensionInvoker bindBridgeExtensionInvoker) {
        int i = guardEven + 67;
        guardOdd = i % 128;
        boolean enabled;
        if (i % 2 == 0) {
            this.startTime = System.currentTimeMillis();
            this.context = context;
            this.invoker = bindBridgeExtensionInvoker;
            SessionRegistry.init();
            enabled = SessionRegistry.isEnabled();
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        } else {
            this.startTime = System.currentTimeMillis();
            this.context = context;
            this.invoker = bindBridgeExtensionInvoker;
            SessionRegistry.init();
            enabled = SessionRegistry.isEnabled();
        }
        // Disabled binding stops here, leaving handler, pollTask and checkThread null. No timeout
        // is scheduled and loaded stays null.
        if (!enabled) {
            TextUtils.lastIndexOf("", '0');
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.getCapsMode("", 0, 0);
            TextUtils.indexOf("", "", 0);
            AudioTrack.getMinVolume();
            i = guardEven + 21;
            guardOdd = i % 128;
            if (i % 2 == 0) {
                int trap = 83 / 0;
            }
            return;
        }
        this.activityKey = SessionRegistry.read().getAccountId();
        // Preload mode is chosen when write() equals ExtensionContext.WIT_SMS. In that mode
        // CheckThread never cancels the poll and never sets loaded, so the timeout path always
        // runs.
        this.checkThread = new CheckThread(ExtensionContext.WIT_SMS.equals(write()));
        // The thread starts before handler and pollTask are assigned, so run() may find them null.
        // In that case nothing is removed and the poll still fires later.
        this.checkThread.start();
        // Binding the handler to the main looper makes PollTask run on the main thread, whichever
        // thread called read.
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new PollTask();
        // Timeout in milliseconds from remote configuration. The same value bounds the busy-wait
        // in awaitLoaded, so both give up at about the same moment.
        int timeout = RemoteConfig.BIND_TIMEOUT.removeOnMultiWindowModeChangedListener();
        Integer.valueOf(timeout);
        ViewConfiguration.getEdgeSlop();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "");
        ImageFormat.getBitsPerPixel(0);
        // Schedules the timeout evaluation. If CheckThread completes first with the non-preload
        // path, it removes this callback and the evaluation never runs.
        this.handler.postDelayed(this.pollTask, timeout);
    }

    /**
     * Base readiness test used by CheckThread. It always answers false, so loaded becomes FALSE
     * unless a subclass overrides it.
     */
    public boolean isReady() {
        int i = guardEven + 111;
        guardOdd = i % 128;
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getEdgeSlop();
        SystemClock.elapsedRealtimeNanos();
        i = guardOdd + 55;
        guardEven = i % 128;
        return false;
    }

    @Override
    public Pair<? extends DefaultBridgeCallback, String> write(String str) {
        int i = guardOdd + 109;
        guardEven = i % 128;
        if (i % 2 != 0) {
            TextUtils.indexOf("", "", 1, 1);
        } else {
            TextUtils.indexOf("", "", 0, 0);
        }
        Color.green(0);
        android.os.Process.getGidForName("");
        KeyEvent.getModifierMetaStateMask();
        MotionEvent.axisFromString("");
        return null;
    }

    @Override
    public final void setContentValues(ContentValues contentValues) {
        int i = guardEven + 53;
        guardOdd = i % 128;
        this.contentValues = contentValues;
        if (i % 2 == 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
    }

    @Override
    public final ContentValues getContentValues() {
        int i = guardEven + 79;
        guardOdd = i % 128;
        ContentValues values = this.contentValues;
        i = guardOdd + 71;
        guardEven = i % 128;
        if (i % 2 != 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
        return values;
    }

    @Override
    public final void read(BaseRequest remoteRequest, RemoteReplyHandler remoteReplyHandler) {
        int i = guardEven + 111;
        guardOdd = i % 128;
        this.contextUtil.read(remoteRequest, remoteReplyHandler);
        i = guardEven + 93;
        guardOdd = i % 128;
    }

    /**
     * Initialises the registry, then asks its filter whether the given string matches. The result
     * is returned as-is.
     */
    static boolean read(String str) {
        int i = guardEven + 121;
        guardOdd = i % 128;
        SessionRegistry.init();
        boolean matches = SessionRegistry.getFilter().write(str);
        if (i % 2 == 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
        return matches;
    }


    /**
     * Worker that runs the possibly slow isReady() check away from the thread that called read. It
     * then either reports a preload result or settles the bind outcome.
     */
    protected final class CheckThread extends Thread {

        private static int guardEven;

        private static int guardOdd = 1;

        private RVBridgeCallContextHandleProxyImp owner;

        /**
         * Fixed at construction from the WIT_SMS comparison in read. It selects which of the two
         * branches run() takes.
         */
        private final boolean preload;

        CheckThread(boolean preload) {
            this.owner = RVBridgeCallContextHandleProxyImp.this;
            this.preload = preload;
        }

        @Override
        public final void run() {
            // isReady() is evaluated exactly once per thread run; there is no retry here.
            boolean ready = owner.isReady();
            // In preload mode a ready result only triggers pollSystemState. The pending poll,
            // loaded and state are all left untouched.
            if (preload) {
                if (ready) {
                    int i = guardOdd + 37;
                    guardEven = i % 128;
                    BindBridgeExtensionInvoker.pollSystemState();
                }
                return;
            }
            // Cancelling before loaded is published stops a late PollTask from overriding the
            // result. If the poll already ran on the main thread, its state change stands.
            if (this.owner.handler != null && this.owner.pollTask != null) {
                this.owner.handler.removeCallbacks(this.owner.pollTask);
            }

            // Published even when false, which turns loaded from null into FALSE. awaitLoaded then
            // keeps waiting until its timeout, because only TRUE ends the wait early.
            this.owner.loaded = ready;
            if (ready) {
                // Called only after loaded is TRUE, so code reached through applyManifestMode
                // already sees the session as loaded.
                this.owner.invoker.applyManifestMode();
            }
            int i = guardOdd + 65;
            guardEven = i % 128;
        }


        @Override
        public final void interrupt() {
            int i = guardOdd + 49;
            guardEven = i % 128;
            if (i % 2 != 0) {
                super.interrupt();
                Handler handler = this.owner.handler;
                int trap = 23 / 0;
                if (handler == null) {
                    this.owner.pollTask = null;
                    return;
                }
            } else {
                super.interrupt();
                if (this.owner.handler == null) {
                    this.owner.pollTask = null;
                    return;
                }
            }
            if (owner.pollTask != null) {
                this.owner.handler.removeCallbacks(this.owner.pollTask);
                i = guardOdd + 19;
                guardEven = i % 128;
            }
            this.owner.pollTask = null;
        }
    }

    /**
     * One-shot timeout callback posted by read. It decides the session's state only when the
     * CheckThread has not already produced a loaded result.
     */
    protected final class PollTask implements Runnable {

        private static char firstSeed = '\u9624';

        private static int guardEven;

        private static int guardOdd = 1;

        private static char secondSeed = '\u5e76';

        private static char thirdSeed = '\u9fd0';

        private static char fourthSeed = '\u6a16';

        private RVBridgeCallContextHandleProxyImp owner;

        protected PollTask() {
            this.owner = RVBridgeCallContextHandleProxyImp.this;
        }

        @Override
        public final void run() {
            int i = guardOdd + 53;
            guardEven = i % 128;
            owner.write().getStringRepresentation();
            Integer.valueOf(this.owner.state);
            android.os.Process.getGidForName("");
            ViewConfiguration.getTapTimeout();
            // A completed successful check wins; the timeout changes nothing.
            if (Boolean.TRUE.equals(this.owner.loaded)) {
                android.os.Process.myPid();
                android.os.Process.myPid();
                return;
            }
            // State 2 is treated as already settled and is not overwritten by the timeout.
            if (this.owner.getState() == 2) {
                i = guardOdd + 17;
                guardEven = i % 128;
                if (i % 2 == 0) {
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    KeyEvent.getDeadChar(0, 0);
                } else {
                    TextUtils.lastIndexOf("", 'a', 1, 1);
                    KeyEvent.getDeadChar(1, 0);
                }
                return;
            }
            // Re-initialises the registry before reading the entry, matching the init-then-read
            // order used elsewhere in this class.
            SessionRegistry.init();
            String activityResultRegistry = SessionRegistry.read().getActivityResultRegistry();
            // State goes back to 0 only when ContextCheck passes for the bound context and the
            // registry value is non-empty. For example, a passing check with an empty value, or
            // any failing check, falls through to state 4.
            if (ContextCheck.read(this.owner.context)) {
                i = guardEven + 35;
                guardOdd = i % 128;
                if (i % 2 == 0) {
                    boolean isEmpty = TextUtils.isEmpty(activityResultRegistry);
                    ((PollTask) null).hashCodeOf();
                    if (!isEmpty) {
                        this.owner.setState(0);
                        return;
                    }
                } else if (!TextUtils.isEmpty(activityResultRegistry)) {
                    this.owner.setState(0);
                    return;
                }
            }
            // 4 marks a failed or timed-out bind, and isActive() reports false for it.
            owner.setState(4);
        }

        /**
         * Identity hash from Object, bypassing any override.
         */
        private int hashCodeOf() {
            return super.hashCode();
        }
    }

    // Status 1 and 2 count as active (see isActive); 0 is set initially, 4 when the check fails.
    @Override
    public int getState() {
        int i = guardEven + 21;
        guardOdd = i % 128;
        int status = this.state;
        i = guardOdd + 45;
        guardEven = i % 128;
        return status;
    }

    /**
     * Unconditional write with no range check, so any int is accepted. isActive() only recognises
     * 1 and 2 as active.
     */
    public void setState(int status) {
        int i = guardEven + 5;
        guardOdd = i % 128;
        this.state = status;
        i = guardEven + 29;
        guardOdd = i % 128;
    }

    @Override
    public String toString() {
        int i = guardEven + 9;
        guardOdd = i % 128;
        Object[] args = {write().getStringRepresentation(), this.state};
        char[] srcBytes = {};
        char[] specChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int seed = -1835145594 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] keyBytes = {};
        char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        // decrypt writes its result into out[0] instead of returning it; the cast on the next line
        // relies on that slot being filled.
        decrypt(srcBytes, specChars, seed, keyBytes, keyChar, out);
        String formatted = String.format(((String) out[0]).intern(), args);
        i = guardOdd + 51;
        guardEven = i % 128;
        return formatted;
    }

    /**
     * Maps the state to a yes/no answer: 2 or 1 give true and any other value gives false. For
     * example, 0 right after construction and 4 after a failed timeout are both inactive.
     */
    public final boolean isActive() {
        int status = getState();
        boolean active = true;
        if (status != 2) {
            if (status == 1) {
                int i = guardEven + 53;
                guardOdd = i % 128;
            } else {
                active = false;
                int i = guardEven + 93;
                guardOdd = i % 128;
            }
        }
        return active;
    }

    /**
     * Blocks the caller until loaded is TRUE or BIND_TIMEOUT milliseconds have passed since read
     * recorded startTime. It checks every 250 ms. For example, with a 3000 ms timeout and read
     * called 1000 ms earlier, it sleeps at most about eight times before giving up.
     */
    protected final boolean awaitLoaded() {
        int i = guardEven + 43;
        guardOdd = i % 128;
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getOffsetAfter("", 0);
        // Fast path: an already loaded session returns true without reading the timeout.
        if (!Boolean.TRUE.equals(this.loaded)) {
            Number timeout = RemoteConfig.BIND_TIMEOUT.removeOnMultiWindowModeChangedListener();
            Long.valueOf(System.currentTimeMillis() - this.startTime);
            ExpandableListView.getPackedPositionForChild(0, 0);
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getLongPressTimeout();
            // Elapsed time is measured from startTime on the wall clock, not from entry into this
            // method, so a late caller waits only for the time remaining.
            while ((System.currentTimeMillis() - this.startTime) < timeout.intValue()) {
                if (Boolean.TRUE.equals(this.loaded)) {
                    i = guardEven + 35;
                    guardOdd = i % 128;
                    AudioTrack.getMaxVolume();
                    SystemClock.elapsedRealtime();
                    SystemClock.elapsedRealtimeNanos();
                    return true;
                }
                Long.valueOf(System.currentTimeMillis() - this.startTime);
                Integer.valueOf(250);
                Color.red(0);
                KeyEvent.getModifierMetaStateMask();
                // The 250 ms step bounds how late a TRUE written by CheckThread is noticed.
                ListUtils.sleepQuietly(250L);
            }
            Boolean.valueOf(Boolean.TRUE.equals(this.loaded));
            SystemClock.elapsedRealtimeNanos();
            View.resolveSizeAndState(0, 0, 0);
            // A final read catches a TRUE written during the last sleep, after the loop condition
            // had already failed.
            boolean result = Boolean.TRUE.equals(this.loaded);
            i = guardOdd + 117;
            guardEven = i % 128;
            if (i % 2 != 0) {
                ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
            }
            return result;
        }
        i = guardOdd + 35;
        guardEven = i % 128;
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMaximumFlingVelocity();
        return true;
    }

    /**
     * Raw three-valued flag. Callers must handle null, which means no CheckThread result yet.
     */
    public final Boolean getLoaded() {
        int i = guardEven + 109;
        guardOdd = i % 128;
        Boolean result = this.loaded;
        if (i % 2 == 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
        i = guardEven + 95;
        guardOdd = i % 128;
        if (i % 2 == 0) {
            ((RVBridgeCallContextHandleProxyImp) null).hashCodeOf();
        }
        return result;
    }

    /**
     * Returns the request delegate, which may be null if it was never assigned.
     */
    public final RVEContextUtil read() {
        int i = guardEven + 71;
        guardOdd = i % 128;
        RVEContextUtil util = this.contextUtil;
        i = guardEven + 39;
        guardOdd = i % 128;
        return util;
    }

    /**
     * Assigns the constants that decrypt folds into its output mask. Class initialisation calls
     * it, so it has already run before any instance or toString exists.
     */
    static void initStatics() {
        xorIntKey = -477508964;
        xorCharKey = '\u28bd';
        xorLongKey = -227277162837063012L;
        extraLongKey = 3002802598193499704L;
        extraChars = new char[]{};
    }

    /**
     * Generic cast that lets any Throwable, including checked ones, escape from a method without
     * declaring it. It never returns normally, and its return type exists so callers can write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    private int hashCodeOf() {
        return super.hashCode();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char[] srcBytes, char[] specChars, int seed, char[] keyBytes, char keyChar, Object[] out) {
        try {
            // Shared cursor between this loop and the reflectively called helpers. Its write field
            // is the output index, and result receives the value the third helper produces.
            CipherState state = new CipherState();
            char[] realKey = new char[keyBytes.length];
            char[] keyData = new char[srcBytes.length];
            // Works on copies, so the caller's key and source arrays are never modified by the
            // swaps below.
            System.arraycopy(keyBytes, 0, realKey, 0, realKey.length);
            System.arraycopy(srcBytes, 0, keyData, 0, keyData.length);
            // Before the loop, the first key character is mixed with keyChar and the third source
            // character is offset by seed. The caller passes both values.
            realKey[0] = (char) (realKey[0] ^ keyChar);
            keyData[2] = (char) (keyData[2] + seed);
            char[] decArr = new char[specChars.length];
            state.write = 0;

            int j = writeSequence + 53;
            readSequence = j % 128;

            // Produces one output character per pass until all specChars.length positions are
            // filled.
            while (state.write < decArr.length) {
                j = readSequence + 13;
                writeSequence = j % 128;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is resolved once and cached under a fixed int key in
                    // ReflectionCache.cache. PairHolder.decrypt uses the same keys, so whichever
                    // runs first fills the cache for both.
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        // The class is found through ReflectionCache.read with computed arguments,
                        // and the method name comes from decodeString.
                        Class type = (Class) ReflectionCache.read(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (AndroidCharacter.getMirror('0') + 10123),
                                View.resolveSizeAndState(0, 0, 0) + 1272);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(b, (byte) (b | 0x35), b, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // Static call with the cipher state. The Integer it returns selects the source
                    // character used in this pass.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions thrown by the target. Rethrowing the cause
                    // surfaces the helper's own error, and the outer catch passes it on unchecked.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int swapIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        int classId = Color.green(0) + 87;
                        char classChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6549);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.read(classId, classChar,
                                453 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(b, (byte) (b | 0x37), b, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    swapIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Cycles through the first four key characters by output position. For example,
                // position 5 uses realKey[1] and position 8 uses realKey[0].
                int mixed = realKey[state.write % 4] * 32718;
                char current = keyData[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) current;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1039328721);
                    if (method == null) {
                        int classId = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.read(classId,
                                (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                1600 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) 0;
                        byte next = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeString(b, next, (byte) (next - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixedSwap = realKey[swapIndex] * 32718;
                char currentSwap = keyData[keyIndex];
                char swapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentSwap;
                    args[0] = mixedSwap;
                    Object method = ReflectionCache.cache.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - View.resolveSize(0, 0),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40748),
                                1565 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) 0;
                        byte same = b;
                        Object[] name = new Object[1];
                        decodeString(b, same, same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(447078612, method);
                    }
                    // The returned char replaces the source character at swapIndex, so later
                    // passes see the updated array.
                    swapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                keyData[swapIndex] = swapped;
                // Feeds the helper's result back into the key, so each output character depends on
                // every pass before it.
                realKey[swapIndex] = state.result;
                int position = state.write;
                char specChar = specChars[state.write];
                // The three constant terms do not change between passes, so every character is the
                // key value XOR the spec character XOR one fixed mask, truncated to 16 bits.
                decArr[position] = (char) (int) (realKey[swapIndex] ^ specChar ^ (xorLongKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (xorIntKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (xorCharKey ^ 0xfcd88c9fe389ca9cL));
                state.write++;
            }
            out[0] = new String(decArr);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Builds a reflective member name from dataTable and stores it in out[0].
    private static void decodeString(int count, short base, byte offset, Object[] out) {
        // Emits count * 2 + 1 bytes. The first is base + 67, and each later byte subtracts the
        // next dataTable entry, reading from index offset * 2 + 4. For example, count 2 yields
        // five bytes and consumes four deltas.
        int index = offset * 2 + 4;
        byte[] data = dataTable;
        int value = base + 67;
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            index++;
            value = last + -value;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to a char in 0..255, with no charset decoding involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Value holder for a callback/name pair together with an optional SecretKeySpec and
     * EncryptedData payload. The one-argument constructor leaves key and payload null.
     */
    public static final class PairHolder {

        public static final byte[] dataTable = {};

        public static final int tableSize;

        private static int readSequence;

        private static int writeSequence;

        private static int guardEven;

        private static int guardOdd;

        private static int xorIntKey;

        private static char xorCharKey;

        private static long xorLongKey;

        /**
         * The only final field. key and bytes can differ per instance but have no setters here.
         */
        private final Pair<? extends DefaultBridgeCallback, String> pair;

        private SecretKeySpec key;

        private EncryptedData bytes;

        static {
            tableSize = 105;
            readSequence = 0;
            writeSequence = 1;
            guardEven = 0;
            guardOdd = 1;
            xorIntKey = -477508964;
            xorCharKey = '\uab6a';
            xorLongKey = -227277162837063012L;
        }

        PairHolder(Pair<? extends DefaultBridgeCallback, String> pair) {
            this.pair = pair;
        }

        /**
         * Stores all three references as given, without copying and without null checks.
         */
        PairHolder(Pair<? extends DefaultBridgeCallback, String> pair, SecretKeySpec key, EncryptedData bytes) {
            this.pair = pair;
            this.key = key;
            this.bytes = bytes;
        }

        public final Pair<? extends DefaultBridgeCallback, String> getPair() {

            int i = guardOdd + 23;
            guardEven = i % 128;
            if (!(i % 2 != 0)) {
                return this.pair;
            }
            Pair<? extends DefaultBridgeCallback, String> pair = this.pair;
            int length = ((Object[]) null).length;
            return pair;
        }

        /**
         * Returns the stored key, which is null for instances built with the single-argument
         * constructor.
         */
        public final SecretKeySpec getKey() {
            int i = guardEven + 51;
            guardOdd = i % 128;
            SecretKeySpec result;
            if (i % 2 != 0) {
                result = this.key;
            } else {
                result = this.key;
                int trap = 79 / 0;
            }
            i = guardOdd + 9;
            guardEven = i % 128;
            return result;
        }

        /**
         * Returns the stored payload reference, null when the single-argument constructor was
         * used.
         */
        public final EncryptedData getBytes() {
            int i = guardOdd + 9;
            guardEven = i % 128;
            EncryptedData payload;
            if (i % 2 != 0) {
                payload = this.bytes;
                int trap = 9 / 0;
            } else {
                payload = this.bytes;
            }
            i = guardOdd + 35;
            guardEven = i % 128;
            return payload;
        }

        @Override
        public final String toString() {
            int i = guardEven + 93;
            guardOdd = i % 128;
            // Renders the pair through PairFormatter, then the key and payload, into a template
            // decoded on every call.
            Object[] args = {PairFormatter.read(this.pair), this.key, this.bytes};
            char[] srcBytes = {};
            char[] specChars = {};
            int seed = -1 - TextUtils.indexOf("", '0', 0, 0);
            char[] keyBytes = {};
            char keyChar = (char) (Color.argb(0, 0, 0, 0) + 4112);
            Object[] out = new Object[1];
            decrypt(srcBytes, specChars, seed, keyBytes, keyChar, out);
            String formatted = String.format(((String) out[0]).intern(), args);
            i = guardOdd + 13;
            guardEven = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return formatted;
        }

        // Decodes an obfuscated string and stores it in out[0].
        private static void decrypt(char[] srcBytes, char[] specChars, int seed, char[] keyBytes, char keyChar, Object[] out) {
            // Same procedure as the outer class's decrypt: copy the arrays, seed them, then run
            // four cached reflective helpers per output character. It uses this class's own
            // xorCharKey, so the fixed output mask differs from the outer one.
            try {
                CipherState state = new CipherState();
                char[] realKey = new char[keyBytes.length];
                char[] keyData = new char[srcBytes.length];
                System.arraycopy(keyBytes, 0, realKey, 0, realKey.length);
                System.arraycopy(srcBytes, 0, keyData, 0, keyData.length);
                realKey[0] = (char) (realKey[0] ^ keyChar);
                keyData[2] = (char) (keyData[2] + seed);
                char[] decArr = new char[specChars.length];
                state.write = 0;
                while (state.write < decArr.length) {

                    int j = writeSequence + 89;
                    readSequence = j % 128;

                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // The cache keys match the outer decrypt, so a Method resolved by either
                        // class is reused by the other.
                        Object method = ReflectionCache.cache.get(-1863018288);
                        if (method == null) {
                            float firstLength = PointF.length(0.0F, 0.0F);
                            int classId = (firstLength > 0.0F ? 1 : firstLength == 0.0F ? 0 : -1) + 3;
                            char classChar = (char) (TextUtils.lastIndexOf("", '0') + 10172);
                            float secondLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.read(classId, classChar,
                                    (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1) + 1272);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString((byte) 53, b, b, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(-1863018288, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int swapIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.cache.get(1841754705);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(87 - TextUtils.indexOf("", ""),
                                    (char) (6549 - ExpandableListView.getPackedPositionGroup(0L)),
                                    TextUtils.getOffsetAfter("", 0) + 452);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString((byte) 55, b, b, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(1841754705, method);
                        }
                        swapIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixed = realKey[state.write % 4] * 32718;
                    char current = keyData[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) current;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1039328721);
                        if (method == null) {
                            int classId = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.read(classId,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    TextUtils.indexOf("", '0', 0, 0) + 1601);
                            // tableSize is 105, so this byte is 1 and previous is 0. decodeString
                            // then emits 1 * 4 + 1 = 5 bytes, starting at dataTable index 4.
                            byte b = (byte) (tableSize & 7);
                            byte previous = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, previous, previous, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int mixedSwap = realKey[swapIndex] * 32718;
                    char currentSwap = keyData[keyIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentSwap;
                        args[0] = mixedSwap;
                        Object method = ReflectionCache.cache.get(447078612);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.read(4
                                    - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                    (char) (40748 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    TextUtils.indexOf("", "") + 1565);
                            byte b = (byte) 0;
                            byte same = b;
                            Object[] name = new Object[1];
                            decodeString(b, same, same, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(447078612, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    keyData[swapIndex] = swapped;
                    // As in the outer version, the helper's result is written back into the key
                    // before the output character is formed.
                    realKey[swapIndex] = state.result;
                    int position = state.write;
                    char specChar = specChars[state.write];
                    decArr[position] = (char) (int) (realKey[swapIndex] ^ specChar ^ (xorLongKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (xorIntKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (xorCharKey ^ 0xfcd88c9fe389ca9cL));
                    state.write++;

                    j = readSequence + 113;
                    writeSequence = j % 128;
                }
                String decoded = new String(decArr);
                int j = readSequence + 9;
                writeSequence = j % 128;
                out[0] = decoded;
            } catch (Throwable th) {
                throw rethrowUnchecked(th);
            }
        }

        // Builds a reflective member name from dataTable and stores it in out[0].
        private static void decodeString(short base, byte offset, byte count, Object[] out) {
            // Variant of the outer decodeString that emits count * 4 + 1 bytes, reads deltas from
            // offset * 4 + 4 and adds them instead of subtracting. For example, count 0 yields a
            // single byte, base + 67, and reads no deltas.
            byte[] data = dataTable;
            int length = count * 4 + 1;
            int index = offset * 4 + 4;
            int value = base + 67;
            byte[] result = new byte[length];
            int pos = 0;
            if (data == null) {
                value = index + length;
                index++;
            }
            while (true) {
                int next = pos + 1;
                result[pos] = (byte) value;
                if (next == length) {
                    // Uses the same hibyte-0 String constructor as the outer version, so each byte
                    // becomes one char in 0..255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = data[index];
                index++;
                value += delta;
                pos = next;
            }
        }

        /**
         * Same unchecked rethrow helper as the outer class's, duplicated so this nested class's
         * static decrypt can call its own copy directly.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
            throw (T) th;
        }
    }
}

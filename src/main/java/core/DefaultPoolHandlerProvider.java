/*
 * Supplies one fixed set of pipeline collaborators (listeners, stages, callbacks, class loader
 * factories and extension managers) through the PoolHandlerProvider methods, and answers whether a
 * given Pool is in a fixed list of 48 supported pools. The constructor builds every collaborator
 * once and stores it in a final field, so each provide method hands back the same instance on
 * every call for the life of the provider. Every public method reads its field through a private
 * accessor, and both the public method and the accessor first advance two static counters shared
 * by all instances. Which branch a call takes therefore depends on the number and order of earlier
 * calls anywhere in the process, not only on this object.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

public final class DefaultPoolHandlerProvider implements PoolHandlerProvider {
    // Call counters advanced on every access; on some parities a branch deliberately throws.
    private static int stateIndex = 1;
    /**
     * Starts at zero. Like stateIndex, it is only ever assigned a counter plus a positive constant
     * taken modulo 128, so both counters stay in 0..127 and the sums never overflow.
     */
    private static int stateSequence;
    /**
     * Fixed-size list view over the constructor's array. It is never reassigned or modified, so
     * isSupported always checks the same 48 entries.
     */
    private final List<Pool> supportedPools;
    /**
     * Each collaborator field below is created once in the constructor and returned unchanged.
     * Several are exposed under a different interface than their own name suggests; for example,
     * extension is handed out as the RVClassLoaderFactory.
     */
    private final Extension extension;
    private final DefaultExtensionManagerImpl defaultExtensionManager;
    private final ExtensionManager extensionManager;
    private final ExtensionOpt extensionOpt;
    private final SecondaryActionCallbackImpl secondaryActionCallback;
    private final ActionImpl action;
    private final ExceptionListenerImpl exceptionListener;
    private final ProgressListenerImpl progressListener;
    private final CompleteStageImpl completeStage;
    private final DefaultClassLoaderFactoryImpl classLoaderFactory;
    private final InterruptListenerImpl interruptListener;
    private final ProgressStageImpl progressStage;
    private final ExtensionCallback extensionCallback;
    private final ExtensionFilter extensionFilter;
    private final InterruptStageImpl interruptStage;

    /**
     * With stateSequence at 82 (its value right after the first construction), this sets
     * stateIndex to 93 and then to (82 + 53) % 128 = 7 before returning the field.
     */
    private Extension getExtension() {
        int i = stateSequence + 11;
        stateIndex = i % 128;
        Extension ext = this.extension;
        int i2 = stateSequence + 53;
        stateIndex = i2 % 128;
        return ext;
    }

    private DefaultExtensionManagerImpl getDefaultExtensionManager() {
        int i = stateSequence + 11;
        stateIndex = i % 128;
        DefaultExtensionManagerImpl manager = this.defaultExtensionManager;
        // Testing the raw sum gives the same parity as testing the stored counter, because 128 is
        // even and the modulo keeps parity.
        if (i % 2 == 0) {
            int trap = 56 / 0;
        }
        int i2 = stateSequence + 3;
        stateIndex = i2 % 128;
        return manager;
    }

    /**
     * Unlike the accessors keyed on stateSequence, this one reads stateIndex and writes
     * stateSequence, so the two counters feed each other across calls.
     */
    private ExtensionManager getExtensionManager() {
        int i = stateIndex + 3;
        stateSequence = i % 128;
        ExtensionManager manager = this.extensionManager;
        if (i % 2 != 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        int i2 = stateIndex + 119;
        stateSequence = i2 % 128;
        return manager;
    }

    /**
     * Advances stateIndex only once. The field is read before the parity test, and the test does
     * not alter it.
     */
    private ExtensionOpt getExtensionOpt() {
        int i = stateSequence + 123;
        stateIndex = i % 128;
        ExtensionOpt o = this.extensionOpt;
        if (i % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return o;
    }

    /**
     * The second update reads the stateSequence value just written, so with stateIndex at 1 the
     * counters end at 114 and 127.
     */
    private SecondaryActionCallbackImpl getSecondaryActionCallback() {
        int i = stateIndex + 113;
        stateSequence = i % 128;
        SecondaryActionCallbackImpl callback = this.secondaryActionCallback;
        if (i % 2 != 0) {
            int trap = 9 / 0;
        }
        int i2 = stateSequence + 13;
        stateIndex = i2 % 128;
        return callback;
    }

    /**
     * Here the parity test uses the second sum i2, computed from the freshly written
     * stateSequence, rather than the first one.
     */
    private ActionImpl getAction() {
        int i = stateIndex + 57;
        stateSequence = i % 128;
        ActionImpl result = this.action;
        int i2 = stateSequence + 71;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private ExceptionListenerImpl getExceptionListener() {
        int i = stateIndex + 85;
        stateSequence = i % 128;
        ExceptionListenerImpl listener = this.exceptionListener;
        if (i % 2 != 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return listener;
    }

    private ProgressListenerImpl getProgressListener() {
        int i = stateSequence + 113;
        stateIndex = i % 128;
        ProgressListenerImpl o = this.progressListener;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    /**
     * Returns the complete stage, and provideCompleteStage is its sole caller.
     */
    private CompleteStageImpl getWrite() {
        int i = stateIndex + 117;
        stateSequence = i % 128;
        CompleteStageImpl stage = this.completeStage;
        int i2 = stateSequence + 25;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return stage;
    }

    /**
     * Both sums read stateIndex, which this method never writes, so the second assignment to
     * stateSequence overwrites the first. For example, stateIndex 7 leaves stateSequence at 106.
     */
    private DefaultClassLoaderFactoryImpl getClassLoaderFactory() {
        int i = stateIndex + 43;
        stateSequence = i % 128;
        DefaultClassLoaderFactoryImpl factory = this.classLoaderFactory;
        int i2 = stateIndex + 99;
        stateSequence = i2 % 128;
        return factory;
    }

    private InterruptListenerImpl getInterruptListener() {
        int i = stateIndex + 125;
        stateSequence = i % 128;
        InterruptListenerImpl listener = this.interruptListener;
        if (i % 2 != 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return listener;
    }

    /**
     * As in getClassLoaderFactory, only the second stateSequence write survives, and the parity
     * test applies to that sum.
     */
    private ProgressStageImpl getProgressStage() {
        int i = stateIndex + 39;
        stateSequence = i % 128;
        ProgressStageImpl stage = this.progressStage;
        int i2 = stateIndex + 123;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 3 / 0;
        }
        return stage;
    }

    private ExtensionCallback getExtensionCallback() {
        int i = stateSequence + 5;
        stateIndex = i % 128;
        ExtensionCallback callback = this.extensionCallback;
        if (i % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        int i2 = stateSequence + 115;
        stateIndex = i2 % 128;
        return callback;
    }

    /**
     * Has no branch. The field is returned after two writes to stateIndex, and the later one wins.
     */
    private ExtensionFilter getExtensionFilter() {
        int i = stateSequence + 69;
        stateIndex = i % 128;
        ExtensionFilter filter = this.extensionFilter;
        int i2 = stateSequence + 97;
        stateIndex = i2 % 128;
        return filter;
    }

    /**
     * Chains the counters: stateIndex is set from stateSequence, then stateSequence from that new
     * stateIndex. For example, 0 gives 99 and then (99 + 95) % 128 = 66.
     */
    private InterruptStageImpl getInterruptStage() {
        int i = stateSequence + 99;
        stateIndex = i % 128;
        InterruptStageImpl o = this.interruptStage;
        int i2 = stateIndex + 95;
        stateSequence = i2 % 128;
        return o;
    }

    public DefaultPoolHandlerProvider() {
        // The order of this array is the order of supportedPools, which isSupported searches from
        // the front.
        Pool[] arr = {Pool.ACCOUNT_BALANCE, Pool.LOGIN, Pool.LOGIN_HISTORY, Pool.CHANGE_PIN, Pool.ACCOUNT_ACTIVATION, Pool.PAY_BILL, Pool.BUY_GOODS, Pool.WITHDRAW_AT_AGENT, Pool.BUY_AIRTIME, Pool.SEND_TO_BANK, Pool.WITHDRAW_AT_ATM, Pool.BUY_BUNDLE, Pool.INTERNATIONAL_MONEY_TRANSFER, Pool.SEND_MONEY, Pool.E_STATEMENTS_EXPORT, Pool.PRE_VALIDATION_PAY_BILL, Pool.PRE_VALIDATION_BUY_GOODS, Pool.PRE_VALIDATION_WITHDRAW_AT_AGENT, Pool.PRE_VALIDATION_BUY_AIRTIME, Pool.PRE_VALIDATION_SEND_TO_BANK, Pool.PRE_VALIDATION_BUY_BUNDLE, Pool.PRE_VALIDATION_INTERNATIONAL_MONEY_TRANSFER, Pool.PRE_VALIDATION_SEND_MONEY, Pool.PRE_VALIDATION_E_STATEMENTS_EXPORT, Pool.REQUEST_MONEY, Pool.REQUEST_MONEY_LIST, Pool.DELETE_REQUEST_MONEY, Pool.UPDATE_REQUEST_MONEY, Pool.BLOCKED_USERS_LIST, Pool.BLOCK_CUSTOMER, Pool.UNBLOCK_CUSTOMER, Pool.STATEMENTS, Pool.EXTERNAL_BUNDLES, Pool.UPSELL_BUNDLES, Pool.UPSELL_BUNDLES_OPT_OUT, Pool.BUNDLES_LOANS_DETAILS, Pool.EXCHANGE_RATE, Pool.REVERSE_TRANSACTION_SEARCH, Pool.REVERSE_TRANSACTION, Pool.REPORT_LOGS, Pool.APP_CONFIGURATION, Pool.DOWNLOAD_FILE, Pool.SYNC_VERSIONS, Pool.GET_FAVORITES, Pool.SYNC_FAVORITES, Pool.GET_ACCOUNT_SETTINGS, Pool.SYNC_ACCOUNT_SETTINGS, Pool.GET_INVITES};
        // Both checks receive a non-null array literal, so they cannot fail here.
        Intrinsics.checkNotNullParameter(arr, "");
        Intrinsics.checkNotNullParameter(arr, "");
        // Arrays.asList wraps the array without copying, and nothing else keeps a reference to
        // arr, so the list's size and contents stay fixed.
        List<Pool> pools = Arrays.asList(arr);
        Intrinsics.checkNotNullExpressionValue(pools, "");
        this.supportedPools = pools;
        // Every collaborator is constructed eagerly here, before any provide method can run, which
        // is why the accessors return their fields without null checks.
        this.extension = new Extension();
        this.defaultExtensionManager = new DefaultExtensionManagerImpl();
        this.extensionManager = new ExtensionManager();
        this.extensionOpt = new ExtensionOpt();
        this.secondaryActionCallback = new SecondaryActionCallbackImpl();
        this.action = new ActionImpl();
        this.exceptionListener = new ExceptionListenerImpl();
        this.progressListener = new ProgressListenerImpl();
        this.completeStage = new CompleteStageImpl();
        this.classLoaderFactory = new DefaultClassLoaderFactoryImpl();
        this.interruptListener = new InterruptListenerImpl();
        this.progressStage = new ProgressStageImpl();
        this.extensionCallback = new ExtensionCallback();
        this.extensionFilter = new ExtensionFilter();
        this.interruptStage = new InterruptStageImpl();
        // The first construction moves stateSequence from 0 to 82, since stateIndex starts at 1.
        // Later constructions add 81 to whatever stateIndex then holds.
        int i = stateIndex + 81;
        stateSequence = i % 128;
    }

    @Override // core.PoolHandlerProvider
    public final ProgressListener provideProgressListener() {
        int i = stateSequence + 83;
        stateIndex = i % 128;
        // The cast to ProgressListener is checked at runtime when this line runs.
        ProgressListener q = (ProgressListener) getProgressListener();
        if (i % 2 == 0) {
            int trap = 20 / 0;
        }
        return q;
    }

    @Override // core.PoolHandlerProvider
    public final Action provideAction() {
        int i = stateIndex + 3;
        stateSequence = i % 128;
        Action result = (Action) getAction();
        int i2 = stateSequence + 55;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return result;
    }

    @Override // core.PoolHandlerProvider
    public final RVClassLoaderFactory provideClassLoaderFactory() {
        int i = stateIndex + 53;
        stateSequence = i % 128;
        // The class loader factory handed out here is the extension object, not
        // classLoaderFactory. That one is exposed by provideDefaultClassLoaderFactory instead.
        RVClassLoaderFactory o = (RVClassLoaderFactory) getExtension();
        int i2 = stateIndex + 49;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return o;
    }

    @Override // core.PoolHandlerProvider
    public final FailListener provideFailListener() {
        int i = stateIndex + 15;
        stateSequence = i % 128;
        // The fail listener is the ExtensionOpt instance. This method has two parity tests, one on
        // each counter sum.
        FailListener failListener = (FailListener) getExtensionOpt();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateSequence + 9;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return failListener;
    }

    @Override // core.PoolHandlerProvider
    public final DefaultClassLoaderFactory provideDefaultClassLoaderFactory() {
        int i = stateSequence + 23;
        stateIndex = i % 128;
        // Neither this method nor its accessor has a parity test, so it always returns the class
        // loader factory.
        DefaultClassLoaderFactory o = (DefaultClassLoaderFactory) getClassLoaderFactory();
        int i2 = stateSequence + 67;
        stateIndex = i2 % 128;
        return o;
    }

    @Override // core.PoolHandlerProvider
    public final StartStage provideStartStage() {
        int i = stateIndex + 93;
        stateSequence = i % 128;
        // The start stage is the ExtensionFilter instance; this provider holds no separate start
        // stage object.
        StartStage stage = (StartStage) getExtensionFilter();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return stage;
    }

    @Override // core.PoolHandlerProvider
    public final InterruptStage provideInterruptStage() {
        int i = stateIndex + 97;
        stateSequence = i % 128;
        // Neither this method nor getInterruptStage has a branch, so it always returns the
        // interrupt stage.
        InterruptStage stage = (InterruptStage) getInterruptStage();
        int i2 = stateSequence + 17;
        stateIndex = i2 % 128;
        return stage;
    }

    @Override // core.PoolHandlerProvider
    public final ActionCallback provideActionCallback() {
        int i = stateSequence + 27;
        stateIndex = i % 128;
        // The action callback is the ExtensionCallback instance, distinct from the object returned
        // by provideSecondaryActionCallback.
        ActionCallback callback = (ActionCallback) getExtensionCallback();
        if (i % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return callback;
    }

    @Override // core.PoolHandlerProvider
    public final DefaultExtensionManager provideExtensionManager() {
        int i = stateIndex + 97;
        stateSequence = i % 128;
        // Returns the DefaultExtensionManagerImpl, whereas the plain ExtensionManager field is
        // exposed as the exception stage.
        DefaultExtensionManager manager = (DefaultExtensionManager) getDefaultExtensionManager();
        if (i % 2 != 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return manager;
    }

    public final boolean isSupported(Pool pool) {
        int i = stateIndex + 113;
        stateSequence = i % 128;
        // A null pool is rejected by this Kotlin null check before the lookup runs.
        Intrinsics.checkNotNullParameter(pool, "");
        // contains compares with equals over the 48 entries in order. LOGIN is found at the second
        // check, while a pool outside the list is compared against all 48 and yields false.
        boolean contains = this.supportedPools.contains(pool);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = stateSequence + 17;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return contains;
    }

    @Override // core.PoolHandlerProvider
    public final SecondaryActionCallback provideSecondaryActionCallback() {
        int i = stateIndex + 45;
        stateSequence = i % 128;
        SecondaryActionCallback callback = (SecondaryActionCallback) getSecondaryActionCallback();
        if (i % 2 != 0) {
            ((DefaultPoolHandlerProvider) null).superHashCode();
        }
        return callback;
    }

    @Override // core.PoolHandlerProvider
    public final ExceptionStage provideExceptionStage() {
        int i = stateIndex + 61;
        stateSequence = i % 128;
        // The exception stage is the ExtensionManager instance, whose accessor advances
        // stateSequence from stateIndex.
        ExceptionStage stage = (ExceptionStage) getExtensionManager();
        int i2 = stateIndex + 85;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return stage;
    }

    @Override // core.PoolHandlerProvider
    public final ProgressStage provideProgressStage() {
        int i = stateIndex + 123;
        stateSequence = i % 128;
        // This method has no parity test of its own; only getProgressStage can branch.
        ProgressStage stage = (ProgressStage) getProgressStage();
        int i2 = stateSequence + 53;
        stateIndex = i2 % 128;
        return stage;
    }

    @Override // core.PoolHandlerProvider
    public final InterruptListener provideInterruptListener() {
        int i = stateSequence + 1;
        stateIndex = i % 128;
        InterruptListener interrupt = (InterruptListener) getInterruptListener();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return interrupt;
    }

    @Override // core.PoolHandlerProvider
    public final ExceptionListener provideExceptionListener() {
        int i = stateSequence + 105;
        stateIndex = i % 128;
        ExceptionListener listener = (ExceptionListener) getExceptionListener();
        int i2 = stateSequence + 67;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    @Override // core.PoolHandlerProvider
    public final CompleteStage provideCompleteStage() {
        int i = stateIndex + 25;
        stateSequence = i % 128;
        // getWrite supplies the complete stage. Both sums here read stateIndex, so the first
        // stateSequence write is overwritten by the second.
        CompleteStage stage = (CompleteStage) getWrite();
        int i2 = stateIndex + 69;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 60 / 0;
        }
        return stage;
    }

    /**
     * Returns the hash code inherited from Object, since the class extends nothing else.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

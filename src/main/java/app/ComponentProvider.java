/*
 * Builds fifteen components from one Android context in the constructor and hands each out through
 * exactly one ComponentSource getter. Each public getter calls a private accessor that reads the
 * matching final field, then casts the result to the interface the getter returns. The two static
 * counters are shared by every instance and rewritten on each getter and accessor call. Both
 * branches of each parity test read the same field, so the component returned never depends on the
 * counters. Since all components exist once construction ends, the getters may be called in any
 * order.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import o.Action;
import o.ActionCallbackImpl;
import o.BalanceCallback;
import o.ContextHolder;
import o.DefaultClassLoaderFactory;
import o.DefaultExtensionManager;
import o.QueryFlowSource;
import o.RVClassLoaderFactory;

public final class ComponentProvider implements ComponentSource {
    // Call counters updated by every accessor; their parity selects the branch taken.
    private static int callSeq = 1;
    /**
     * Starts at 0, while callSeq starts at 1; each write stores a sum modulo 128, so both counters
     * stay within 0 to 127.
     */
    private static int callSeqAlt;
    /**
     * Kept after being passed to every component built in the constructor.
     */
    private final Context context;
    private final BalanceCallback balanceCallback;
    /**
     * Served as the DefaultExtensionManager by getExtensionManager.
     */
    private final StateFilter stateSequence;
    /**
     * Served as the ExceptionAction by getExceptionAction.
     */
    private final PointExtension pointExtension;
    /**
     * Served as the FailListener by getFailListener.
     */
    private final RegistryExtension registryExtension;
    /**
     * Served as the QueryFlowSource by getQueryFlowSource.
     */
    private final SorterExtension sorterExtension;
    /**
     * Served as the Action by getAction.
     */
    private final ActionHandler actionCallback;
    /**
     * Served as the ExceptionListener by getExceptionListener.
     */
    private final MetaExtension metaExtension;
    /**
     * Served as the ProgressListener by getProgressListener.
     */
    private final BridgeMetaExtension bridgeMetaExtension;
    /**
     * Served as the CompleteAction by getCompleteAction.
     */
    private final ContextHolder contextHolder;
    /**
     * Served as the DefaultClassLoaderFactory by getDefaultClassLoaderFactory.
     */
    private final DslRegistry dslRegistry;
    /**
     * Served as the InterruptListener by getInterruptListener.
     */
    private final ActionCallbackImpl actionCallbackImpl;
    /**
     * Served as the ProgressAction by getProgressAction.
     */
    private final CreatorExtension creatorExtension;
    /**
     * Served as the ActionCallback by getCallback.
     */
    private final NameExtension nameExtension;
    /**
     * Served as the StartAction by getStartAction.
     */
    private final NodeMap nodeMap;
    /**
     * Served as the InterruptAction by getInterruptAction.
     */
    private final NodeExtension nodeExtension;

    public ComponentProvider(Context context) {
        // A null context throws a NullPointerException here, before any component is built, so no
        // half-built provider can exist.
        Intrinsics.checkNotNull(context, "");
        this.context = context;
        BalanceCallback balanceCallback = new BalanceCallback(context);
        this.balanceCallback = balanceCallback;
        StateFilter balanceExtension = new StateFilter(context);
        this.stateSequence = balanceExtension;
        PointExtension pointExtension = new PointExtension(context);
        this.pointExtension = pointExtension;
        RegistryExtension registryExtension = new RegistryExtension(context);
        this.registryExtension = registryExtension;
        SorterExtension sorterExtension = new SorterExtension(context);
        this.sorterExtension = sorterExtension;
        ActionHandler actionCallback = new ActionHandler(context);
        this.actionCallback = actionCallback;
        MetaExtension metaExtension = new MetaExtension(context);
        this.metaExtension = metaExtension;
        BridgeMetaExtension bridgeMetaExtension = new BridgeMetaExtension(context);
        this.bridgeMetaExtension = bridgeMetaExtension;
        ContextHolder contextHolder = new ContextHolder(context);
        this.contextHolder = contextHolder;
        DslRegistry dslRegistry = new DslRegistry(context);
        this.dslRegistry = dslRegistry;
        ActionCallbackImpl actionCallbackImpl = new ActionCallbackImpl(context);
        this.actionCallbackImpl = actionCallbackImpl;
        CreatorExtension creatorExtension = new CreatorExtension(context);
        this.creatorExtension = creatorExtension;
        NameExtension nameExtension = new NameExtension(context);
        this.nameExtension = nameExtension;
        NodeMap nodeMap = new NodeMap(context);
        this.nodeMap = nodeMap;
        // Unlike the others, this component takes a second argument besides the context, left at
        // its default (null).
        NodeExtension nodeaBalanceExtension = new NodeExtension(context, null);
        this.nodeExtension = nodeaBalanceExtension;
    }

    /**
     * Serves balanceCallback cast to RVClassLoaderFactory; the cast holds only if that component
     * implements the type, and fails with a ClassCastException otherwise.
     */
    @Override
    public final RVClassLoaderFactory getClassLoaderFactory() {
        // On the first call callSeq is 1, so i is 1 + 91 = 92; callSeqAlt becomes 92 and, 92 being
        // even, the else branch is taken.
        int i = callSeq + 91;
        callSeqAlt = i % 128;
        RVClassLoaderFactory factory;
        if (i % 2 != 0) {
            factory = (RVClassLoaderFactory) getBalanceCallback();
            int length = ((Object[]) null).length;
        } else {
            factory = (RVClassLoaderFactory) getBalanceCallback();
        }
        return factory;
    }

    /**
     * Reads callSeqAlt and writes callSeq twice. Tracing from callSeqAlt 92: 92 + 125 = 217 gives
     * callSeq 89, then 92 + 17 = 109 overwrites it with 109. Only the second write survives.
     */
    private final BalanceCallback getBalanceCallback() {
        int i = callSeqAlt + 125;
        callSeq = i % 128;
        int i2 = i % 2;
        BalanceCallback balanceCallback = this.balanceCallback;
        int i3 = callSeqAlt + 17;
        callSeq = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return balanceCallback;
        }
        return balanceCallback;
    }

    /**
     * Chains the counters: callSeq is set from callSeqAlt, then callSeqAlt from that new callSeq.
     * Each update sees the previous one, so call order changes the values.
     */
    private final StateFilter getStateFilter() {
        int i = callSeqAlt + 123;
        callSeq = i % 128;
        StateFilter balanceExtension;
        if (i % 2 != 0) {
            balanceExtension = stateSequence;
        } else {
            balanceExtension = stateSequence;
            ((ComponentProvider) null).superHashCode();
        }
        // Uses the callSeq value written a few lines above, not the one present on entry.
        int i2 = callSeq + 61;
        callSeqAlt = i2 % 128;
        if (i2 % 2 != 0) {
            ((ComponentProvider) null).superHashCode();
            return balanceExtension;
        }
        return balanceExtension;
    }

    /**
     * Both counter updates write callSeq from the unchanged callSeqAlt, so the second write simply
     * replaces the first; the parity results are discarded.
     */
    private final PointExtension getPointExtension() {
        int i = callSeqAlt + 61;
        callSeq = i % 128;
        int i2 = i % 2;
        PointExtension pointExtension = this.pointExtension;
        int i3 = callSeqAlt + 69;
        callSeq = i3 % 128;
        int i4 = i3 % 2;
        return pointExtension;
    }

    /**
     * Like getStateFilter, writes callSeq first and then derives callSeqAlt from it.
     */
    private final RegistryExtension getRegistryExtension() {
        int i = callSeqAlt + 115;
        callSeq = i % 128;
        int i2 = i % 2;
        RegistryExtension registryExtension = this.registryExtension;
        int i3 = callSeq + 55;
        callSeqAlt = i3 % 128;
        if (i3 % 2 == 0) {
            return registryExtension;
        }
        int length = ((Object[]) null).length;
        return registryExtension;
    }

    /**
     * Both updates add 13 to callSeq, which this method never writes. callSeqAlt ends at (callSeq
     * + 13) % 128 and the two tests see the same parity.
     */
    private final SorterExtension getSorterExtension() {
        int i = callSeq + 13;
        callSeqAlt = i % 128;
        int i2 = i % 2;
        SorterExtension sorterExtension = this.sorterExtension;
        int i3 = callSeq + 13;
        callSeqAlt = i3 % 128;
        if (i3 % 2 == 0) {
            return sorterExtension;
        }
        int i4 = 70 / 0;
        return sorterExtension;
    }

    /**
     * Returns actionCallback after two callSeqAlt writes whose parities are discarded.
     */
    private final ActionHandler getActionCallback() {
        int i = callSeq + 95;
        callSeqAlt = i % 128;
        int i2 = i % 2;
        ActionHandler actionCallback = this.actionCallback;
        int i3 = callSeq + 59;
        callSeqAlt = i3 % 128;
        int i4 = i3 % 2;
        return actionCallback;
    }

    /**
     * Both paths return metaExtension; an odd counter returns straight from the field.
     */
    private final MetaExtension getMetaExtension() {
        int i = callSeqAlt + 11;
        callSeq = i % 128;
        if (i % 2 != 0) {
            return this.metaExtension;
        }
        MetaExtension metaExtension = this.metaExtension;
        ((ComponentProvider) null).superHashCode();
        return metaExtension;
    }

    /**
     * Reads callSeq twice without writing it, so both tests use the same starting value plus
     * different offsets (61, then 73).
     */
    private final BridgeMetaExtension getBridgeMetaExtension() {
        int i = callSeq + 61;
        callSeqAlt = i % 128;
        BridgeMetaExtension bridgeMetaExtension;
        if (i % 2 == 0) {
            bridgeMetaExtension = this.bridgeMetaExtension;
        } else {
            bridgeMetaExtension = this.bridgeMetaExtension;
            int length = ((Object[]) null).length;
        }
        int i2 = callSeq + 73;
        callSeqAlt = i2 % 128;
        if (i2 % 2 == 0) {
            return bridgeMetaExtension;
        }
        ((ComponentProvider) null).superHashCode();
        return bridgeMetaExtension;
    }

    /**
     * Reads callSeqAlt twice and writes callSeq, so callSeq ends at (callSeqAlt + 89) % 128.
     */
    private final ContextHolder getContextHolder() {
        int i = callSeqAlt + 71;
        callSeq = i % 128;
        ContextHolder contextHolder;
        if (i % 2 != 0) {
            contextHolder = this.contextHolder;
        } else {
            contextHolder = this.contextHolder;
            int i2 = 92 / 0;
        }
        int i3 = callSeqAlt + 89;
        callSeq = i3 % 128;
        int i4 = i3 % 2;
        return contextHolder;
    }

    /**
     * Returns dslRegistry on either branch; the second update writes callSeq from the same
     * callSeqAlt read at entry.
     */
    private final DslRegistry getDslRegistry() {
        int i = callSeqAlt + 9;
        callSeq = i % 128;
        DslRegistry registry;
        if (i % 2 == 0) {
            registry = this.dslRegistry;
            ((ComponentProvider) null).superHashCode();
        } else {
            registry = this.dslRegistry;
        }
        int i2 = callSeqAlt + 81;
        callSeq = i2 % 128;
        int i3 = i2 % 2;
        return registry;
    }

    /**
     * Writes callSeq from callSeqAlt, then callSeqAlt from the new callSeq, before returning
     * actionCallbackImpl.
     */
    private final ActionCallbackImpl getActionCallbackImpl() {
        int i = callSeqAlt + 61;
        callSeq = i % 128;
        ActionCallbackImpl actionCallbackImpl;
        if (i % 2 != 0) {
            actionCallbackImpl = this.actionCallbackImpl;
        } else {
            actionCallbackImpl = this.actionCallbackImpl;
            ((ComponentProvider) null).superHashCode();
        }
        int i2 = callSeq + 103;
        callSeqAlt = i2 % 128;
        int i3 = i2 % 2;
        return actionCallbackImpl;
    }

    /**
     * Same chained update as getRegistryExtension, with offsets 83 and 101.
     */
    private final CreatorExtension getCreatorExtension() {
        int i = callSeqAlt + 83;
        callSeq = i % 128;
        int i2 = i % 2;
        CreatorExtension creatorExtension = this.creatorExtension;
        int i3 = callSeq + 101;
        callSeqAlt = i3 % 128;
        if (i3 % 2 == 0) {
            return creatorExtension;
        }
        int length = ((Object[]) null).length;
        return creatorExtension;
    }

    /**
     * Only one counter update; returns nameExtension on either branch.
     */
    private final NameExtension getNameExtension() {
        int i = callSeqAlt + 121;
        callSeq = i % 128;
        NameExtension nameExtension;
        if (i % 2 != 0) {
            nameExtension = this.nameExtension;
        } else {
            nameExtension = this.nameExtension;
            int i2 = 67 / 0;
        }
        return nameExtension;
    }

    /**
     * Chained update with offsets 35 and 67 before returning nodeMap.
     */
    private final NodeMap getNodeMap() {
        int i = callSeqAlt + 35;
        callSeq = i % 128;
        int i2 = i % 2;
        NodeMap nodeMap = this.nodeMap;
        int i3 = callSeq + 67;
        callSeqAlt = i3 % 128;
        if (i3 % 2 == 0) {
            return nodeMap;
        }
        ((ComponentProvider) null).superHashCode();
        return nodeMap;
    }

    /**
     * Only one counter update; returns nodeExtension on either branch.
     */
    private final NodeExtension getNodeExtension() {
        int i = callSeqAlt + 59;
        callSeq = i % 128;
        NodeExtension nodeExtension;
        if (i % 2 == 0) {
            nodeExtension = this.nodeExtension;
            ((ComponentProvider) null).superHashCode();
        } else {
            nodeExtension = this.nodeExtension;
        }
        return nodeExtension;
    }

    /**
     * Serves dslRegistry cast to DefaultClassLoaderFactory.
     */
    @Override
    public final DefaultClassLoaderFactory getDefaultClassLoaderFactory() {
        int i = callSeqAlt + 77;
        callSeq = i % 128;
        DefaultClassLoaderFactory factory;
        if (i % 2 != 0) {
            factory = (DefaultClassLoaderFactory) getDslRegistry();
        } else {
            factory = (DefaultClassLoaderFactory) getDslRegistry();
            // Whatever is thrown here is caught and rethrown unchanged, so the catch does not
            // alter what the caller sees.
            try {
                int i2 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = callSeq + 83;
        callSeqAlt = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    /**
     * Serves actionCallbackImpl as the InterruptListener; the outer catch rethrows unchanged, so
     * any exception reaches the caller as raised.
     */
    @Override
    public final InterruptListener getInterruptListener() {
        try {
            int i = callSeq + 19;
            callSeqAlt = i % 128;
            int i2 = i % 2;
            InterruptListener actionCallbackImpl = (InterruptListener) getActionCallbackImpl();
            int i3 = callSeq + 107;
            callSeqAlt = i3 % 128;
            if (i3 % 2 == 0) {
                return actionCallbackImpl;
            }
            int i4 = 86 / 0;
            return actionCallbackImpl;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Serves nodeExtension as the InterruptAction; both catches rethrow the same object.
     */
    @Override
    public final InterruptAction getInterruptAction() {
        try {
            int i = callSeq + 45;
            callSeqAlt = i % 128;
            int i2 = i % 2;
            InterruptAction nodeExtension = (InterruptAction) getNodeExtension();
            int i3 = callSeqAlt + 41;
            callSeq = i3 % 128;
            if (i3 % 2 != 0) {
                return nodeExtension;
            }
            try {
                int length = ((Object[]) null).length;
                return nodeExtension;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Serves nodeMap as the StartAction.
     */
    @Override
    public final StartAction getStartAction() {
        int i = callSeq + 105;
        callSeqAlt = i % 128;
        int i2 = i % 2;
        StartAction nodeMap = (StartAction) getNodeMap();
        int i3 = callSeqAlt + 87;
        callSeq = i3 % 128;
        if (i3 % 2 != 0) {
            return nodeMap;
        }
        int length = ((Object[]) null).length;
        return nodeMap;
    }

    /**
     * Serves creatorExtension as the ProgressAction.
     */
    @Override
    public final ProgressAction getProgressAction() {
        int i = callSeqAlt + 17;
        callSeq = i % 128;
        int i2 = i % 2;
        ProgressAction creatorExtension = (ProgressAction) getCreatorExtension();
        int i3 = callSeqAlt + 79;
        callSeq = i3 % 128;
        if (i3 % 2 != 0) {
            return creatorExtension;
        }
        int length = ((Object[]) null).length;
        return creatorExtension;
    }

    /**
     * Serves sorterExtension as the QueryFlowSource.
     */
    @Override
    public final QueryFlowSource getQueryFlowSource() {
        int i = callSeqAlt + 37;
        callSeq = i % 128;
        QueryFlowSource sorterExtension;
        if (i % 2 == 0) {
            sorterExtension = (QueryFlowSource) getSorterExtension();
            ((ComponentProvider) null).superHashCode();
        } else {
            sorterExtension = (QueryFlowSource) getSorterExtension();
        }
        int i2 = callSeqAlt + 101;
        callSeq = i2 % 128;
        int i3 = i2 % 2;
        return sorterExtension;
    }

    /**
     * Serves metaExtension as the ExceptionListener.
     */
    @Override
    public final ExceptionListener getExceptionListener() {
        int i = callSeqAlt + 115;
        callSeq = i % 128;
        int i2 = i % 2;
        ExceptionListener metaExtension = (ExceptionListener) getMetaExtension();
        int i3 = callSeqAlt + 29;
        callSeq = i3 % 128;
        int i4 = i3 % 2;
        return metaExtension;
    }

    /**
     * Serves pointExtension as the ExceptionAction.
     */
    @Override
    public final ExceptionAction getExceptionAction() {
        int i = callSeq + 101;
        callSeqAlt = i % 128;
        int i2 = i % 2;
        ExceptionAction pointExtension = (ExceptionAction) getPointExtension();
        int i3 = callSeq + 103;
        callSeqAlt = i3 % 128;
        if (i3 % 2 == 0) {
            return pointExtension;
        }
        int i4 = 8 / 0;
        return pointExtension;
    }

    /**
     * Serves nameExtension as the ActionCallback.
     */
    @Override
    public final ActionCallback getCallback() {
        int i = callSeqAlt + 99;
        callSeq = i % 128;
        int i2 = i % 2;
        ActionCallback nameExtension = (ActionCallback) getNameExtension();
        int i3 = callSeq + 55;
        callSeqAlt = i3 % 128;
        int i4 = i3 % 2;
        return nameExtension;
    }

    /**
     * Serves the StateFilter held in stateSequence as the DefaultExtensionManager.
     */
    @Override
    public final DefaultExtensionManager getExtensionManager() {
        int i = callSeqAlt + 119;
        callSeq = i % 128;
        DefaultExtensionManager manager;
        if (i % 2 != 0) {
            manager = (DefaultExtensionManager) getStateFilter();
        } else {
            manager = (DefaultExtensionManager) getStateFilter();
            ((ComponentProvider) null).superHashCode();
        }
        return manager;
    }

    /**
     * Serves bridgeMetaExtension as the ProgressListener.
     */
    @Override
    public final ProgressListener getProgressListener() {
        int i = callSeq + 17;
        callSeqAlt = i % 128;
        ProgressListener progress;
        if (i % 2 == 0) {
            progress = (ProgressListener) getBridgeMetaExtension();
        } else {
            progress = (ProgressListener) getBridgeMetaExtension();
            ((ComponentProvider) null).superHashCode();
        }
        return progress;
    }

    /**
     * Serves registryExtension as the FailListener.
     */
    @Override
    public final FailListener getFailListener() {
        int i = callSeq + 37;
        callSeqAlt = i % 128;
        FailListener registryExtension;
        if (i % 2 != 0) {
            registryExtension = (FailListener) getRegistryExtension();
            int length = ((Object[]) null).length;
        } else {
            registryExtension = (FailListener) getRegistryExtension();
        }
        int i2 = callSeq + 109;
        callSeqAlt = i2 % 128;
        int i3 = i2 % 2;
        return registryExtension;
    }

    /**
     * Serves contextHolder as the CompleteAction.
     */
    @Override
    public final CompleteAction getCompleteAction() {
        int i = callSeqAlt + 125;
        callSeq = i % 128;
        int i2 = i % 2;
        CompleteAction contextHolder = (CompleteAction) getContextHolder();
        int i3 = callSeq + 29;
        callSeqAlt = i3 % 128;
        int i4 = i3 % 2;
        return contextHolder;
    }

    /**
     * Serves actionCallback as the Action; the ActionHandler is cast to the o.Action type.
     */
    @Override
    public final Action getAction() {
        int i = callSeqAlt + 27;
        callSeq = i % 128;
        int i2 = i % 2;
        Action action = (Action) getActionCallback();
        int i3 = callSeq + 87;
        callSeqAlt = i3 % 128;
        int i4 = i3 % 2;
        return action;
    }

    /**
     * Returns Object's identity hash for this provider.
     */
    private final int superHashCode() {
        return super.hashCode();
    }
}

package o;

import kotlinx.coroutines.flow.Flow;

public interface DefaultExtensionManager {
    Flow<ResultWrapper<SimpleSorter>> submitAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> executeAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> performAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> processAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> runAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> sendAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> startAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> requestAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> handleAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> invokeAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> triggerAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> dispatchAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> applyAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> postAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> callAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> fetchAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> loadAction(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> read(ActionMeta actionMeta);

    Flow<ResultWrapper<SimpleSorter>> read(ActionMeta actionMeta, boolean flag);
}

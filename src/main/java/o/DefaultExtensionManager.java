package o;

import kotlinx.coroutines.flow.Flow;

public interface DefaultExtensionManager {
    Flow<ResultState<SimpleSorter>> submitAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> executeAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> performAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> processAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> runAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> sendAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> startAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> requestAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> handleAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> invokeAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> triggerAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> dispatchAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> applyAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> postAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> callAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> fetchAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> loadAction(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> read(ActionMeta actionMeta);

    Flow<ResultState<SimpleSorter>> read(ActionMeta actionMeta, boolean flag);
}

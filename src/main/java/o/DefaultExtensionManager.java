package o;

import app.Resource;
import kotlinx.coroutines.flow.Flow;

public interface DefaultExtensionManager {
    Flow<Resource<SimpleSorter>> submitAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> executeAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> performAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> processAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> runAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> sendAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> startAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> requestAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> handleAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> invokeAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> triggerAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> dispatchAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> applyAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> postAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> callAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> fetchAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> loadAction(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> read(ActionMeta actionMeta);

    Flow<Resource<SimpleSorter>> read(ActionMeta actionMeta, boolean flag);
}

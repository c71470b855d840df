package o;

import kotlin.Pair;
import kotlin.Unit;
import app.Resource;

import kotlinx.coroutines.flow.Flow;

public interface Action$Interrupt {
    /**
     * The emitted pair gives a Boolean flag together with the extension's StatusInfo for the given id.
     */
    Flow<Resource<Pair<Boolean, StatusInfo>>> isTracked(Long extensionId);

    Flow<Resource<Unit>> current();

    /**
     * Emits a pair of Long values.
     */
    Flow<Resource<Pair<Long, Long>>> track(Long extendId, String state, String holding, long timer);
}

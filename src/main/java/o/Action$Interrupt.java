package o;

import kotlin.Unit;
import app.Resource;

import kotlinx.coroutines.flow.Flow;

public interface Action$Interrupt {
    /**
     * The emitted pair gives a Boolean flag together with an Extension for the given id.
     */
    Flow<Resource<Tuple<Boolean, Extension>>> isTracked(Long extensionId);

    Flow<Resource<Unit>> current();

    /**
     * Emits a pair of Long values.
     */
    Flow<Resource<Tuple<Long, Long>>> track(Long extendId, String state, String holding, long timer);
}

package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The DAO that getCurrentSource implements (written from its implementation: the methods it overrides).
 */
public interface getConfig {
    Object insert(BaseRenderImpl[] entities, Continuation<? super Unit> continuation);

    Object read(Continuation<? super Unit> continuation);

    Object load(Continuation<? super BaseRenderImpl> continuation);

    Object read(String key, Continuation<? super BaseRenderImpl> continuation);

    Flow<BaseRenderImpl> observe(String key);
}

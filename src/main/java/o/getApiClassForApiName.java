package o;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The DAO that AppDatabase_Impl hands out as getApiClassResolver(), implemented by
 * o.DefaultThreadServiceTask: written from that implementation's one override.
 */
public interface getApiClassForApiName {
    Object query(Continuation<? super List<Entity>> continuation);
}

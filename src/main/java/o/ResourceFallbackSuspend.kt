@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The fallback load of a resource read (o/ResourceReadSuspend.kt, run through ResourceTracker.loadFallback): the
 * configuration is answered as the loaded data, and the load is reported under the fallback key.
 */
internal class ResourceFallbackSuspend(
    private val config: ResourceConfig,
    private val resourceType: ResourceType,
    private val request: ResourceTracker.Request,
    private val fallbackKey: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) {
            throw result.exception
        }
        val loaded = ResourceResult.fromConfig(config)
        ResourceTracker.report(
            request.key(), request.category(), System.currentTimeMillis(), loaded.isSuccess(), loaded.code(),
            tag = resourceType.name(), source = request.origin(), extra = fallbackKey,
        )
        return loaded
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        (ResourceFallbackSuspend(config, resourceType, request, fallbackKey, completion as Continuation<Any?>) as Continuation<Unit>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (create(scope, completion as Continuation<*>) as ResourceFallbackSuspend).invokeSuspend(Unit)
}

package o

import kotlinx.coroutines.CoroutineScope
import o.NameFilter
import o.SerializerFeature
import o.castToBigInteger
import o.isPrimitive
import o.parseMap

internal class ListLoader(private val repository: BinderRepository, filter: NameFilter<ListLoader>) :
    SerializerFeature(2, filter),
    castToBigInteger<CoroutineScope, NameFilter<List<ExtHubContextBinder>>, Any?> {

    /**
     * Finishes in a single step; the result is a failure marker or the unit value.
     */
    override fun invokeSuspend(result: Any): Any {
        // A failed result carries the exception to rethrow
        if (result is parseMap.CustomActionResultReceiver) {
            // A failed result is rethrown here instead of loading anything.
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        // Preparing the repository must come before reading the full binder list.
        BinderRepository.prepare(repository)
        return BinderLists.binderList()
    }

    /**
     * The casts hold only when the filter was built for a ListLoader.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: NameFilter<*>): NameFilter<isPrimitive> =
        ListLoader(repository, filter as NameFilter<ListLoader>) as NameFilter<isPrimitive>

    /**
     * Every invocation creates its own loader instance before running it.
     */
    override fun invoke(scope: CoroutineScope, filter: NameFilter<List<ExtHubContextBinder>>): Any? =
        (create(scope, filter) as ListLoader).invokeSuspend(isPrimitive.INSTANCE)
}

package o

import kotlinx.coroutines.CoroutineScope
import o.NameFilter
import o.SerializerFeature
import o.castToBigInteger
import o.isPrimitive
import o.parseMap

internal class ContactListLoader(private val repository: BinderRepository, filter: NameFilter<ContactListLoader>) :
    SerializerFeature(2, filter),
    castToBigInteger<CoroutineScope, NameFilter<List<ExtHubContextBinder>>, Any?> {

    /**
     * Completes in one step with no suspension, returning the list directly.
     */
    override fun invokeSuspend(result: Any): Any {
        // A failed result carries the exception to rethrow
        if (result is parseMap.CustomActionResultReceiver) {
            // Rethrows the carried exception so the caller sees the original failure.
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        // The repository is prepared before the list is read, so the list reflects its state.
        BinderRepository.prepare(repository)
        return BinderLists.contactList()
    }

    /**
     * Unchecked casts assume the filter belongs to a ContactListLoader.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: NameFilter<*>): NameFilter<isPrimitive> =
        ContactListLoader(repository, filter as NameFilter<ContactListLoader>) as NameFilter<isPrimitive>

    /**
     * A new loader per call keeps concurrent invocations independent of each other.
     */
    override fun invoke(scope: CoroutineScope, filter: NameFilter<List<ExtHubContextBinder>>): Any? =
        (create(scope, filter) as ContactListLoader).invokeSuspend(isPrimitive.INSTANCE)
}

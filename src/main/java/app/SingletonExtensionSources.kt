package app

import com.dortatra.mpesa.commons.ErrorType
import androidx.lifecycle.map
import o.ApiResult

/**
 * The extensions that app/SingletonExtensionCollector.kt loads by three names and emits as a list (written from that
 * collector, DEVELOPERS.md step 3). No file reads a member of one, so the entry is member-less.
 */
class SingletonExtension

/**
 * The remote source of the extensions. No server of it is in the tree, so a fetch answers a failed connection, as
 * o.SingletonExtensionRepository (the one-name form of this source) does.
 */
object SingletonExtensionSourceSlot {
    @Suppress("UNUSED_PARAMETER")
    suspend fun fetch(firstName: String, secondName: String, thirdName: String): ApiResult<List<Any?>> =
        ApiResult.failure(ErrorType.Network.NoConnection)
}

/** Maps the fetched entries to the extensions among them. */
class SingletonExtensionTransform : (List<Any?>) -> List<SingletonExtension> {
    override fun invoke(entries: List<Any?>): List<SingletonExtension> = entries.filterIsInstance<SingletonExtension>()

    companion object {
        @JvmField
        val instance = SingletonExtensionTransform()
    }
}

/** The mark of a view model that a screen observes (app/BalanceViewModel.kt); it adds no member. */
interface UiContract

/** A LiveData mapped through a function (lifecycle's `map`, as app/BalanceViewModel.kt calls it). */
object SharedPreferencesManager {
    @JvmStatic
    fun <X, Y> map(source: androidx.lifecycle.LiveData<X>, transform: (X) -> Y): androidx.lifecycle.LiveData<Y> =
        source.map(transform)
}

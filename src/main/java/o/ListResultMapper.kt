/*
 * Turns a nullable list of response entries into a ResultState. If ItemMapper maps the list, the
 * result is a success; a null list or a null mapping gives a generic network failure. invoke lets
 * the object be passed as a one-argument function.
 */
package o

import com.dortatra.mpesa.commons.ErrorType

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal object ListResultMapper : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return read(o as List<ItemResponse.Entry>?)
    }

    fun read(list: List<ItemResponse.Entry>?): ResultState<List<Item>> {
        val mapped = list?.let { ItemMapper.map(it) }
        return if (mapped != null) {
            ResultState.Companion.success(mapped)
        } else {
            ResultState.Companion.failure(
                ErrorType.Network.Generic()
            )
        }
    }
}

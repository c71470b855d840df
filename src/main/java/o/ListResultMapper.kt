package o

import com.dortatra.mpesa.commons.ErrorType

internal object ListResultMapper : isKotlin<Any?>(1), getFieldType<Any?, Any?> {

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

/*
 * Wraps a nullable envelope in a Resource: success with the envelope when present, a generic
 * network error when null.
 */
package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType

internal object PluginParamsMapper : (ItemEnvelope?) -> Resource<ItemEnvelope> {

    override fun invoke(input: ItemEnvelope?): Resource<ItemEnvelope> {
        return if (input == null) {
            Resource.error(ErrorType.Network.Generic())
        } else {
            Resource.success(input)
        }
    }
}

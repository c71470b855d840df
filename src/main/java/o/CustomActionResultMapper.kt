package o

import com.dortatra.mpesa.commons.ErrorType
import o.ActionEnvelope as Envelope

/**
 * Stateless singleton, so one shared instance can be passed wherever a mapper function is
 * expected.
 */
internal object CustomActionResultMapper :
    (Envelope?) -> ApiResult<List<Resource>> {
    // Maps the pool's app items to resources; a missing part gives a generic network error.
    override operator fun invoke(envelope: Envelope?): ApiResult<List<Resource>> =
        envelope?.pool()?.appInfo()?.items()?.let { ResourceMapper.map(it) }.let {
            // Also null when ResourceMapper.map returns null, so that case gives the same generic
            // network error.
            if (it == null) {
                ApiResult.error(ErrorType.Network.Generic())
            } else {
                ApiResult.success(it)
            }
        }
}

package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.Lambda

// Wraps the model in a success result, or a generic network error when it is missing.
internal object PluginWriteFourth : Lambda<ResultState<PluginModel>>(1), (PluginModel?) -> ResultState<PluginModel> {

    /**
     * A non-null model is passed through unchanged; only null is turned into a generic network
     * error.
     */
    override fun invoke(model: PluginModel?): ResultState<PluginModel> {
        if (model != null) {
            return ResultState.success(model)
        }
        return ResultState.error(ErrorType.Network.Generic())
    }
}

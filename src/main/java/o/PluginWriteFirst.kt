package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.Lambda

// Wraps the model in a success result, or a generic network error when it is missing.
internal object PluginWriteFirst : Lambda<ResultState<PluginModel>>(1), (PluginModel?) -> ResultState<PluginModel> {

    /**
     * A null model is the only failure signal here, so any missing payload is reported as a
     * generic network error.
     */
    override fun invoke(model: PluginModel?): ResultState<PluginModel> {
        if (model != null) {
            return ResultState.success(model)
        }
        return ResultState.error(ErrorType.Network.Generic())
    }
}

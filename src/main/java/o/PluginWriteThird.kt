package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.Lambda

// Wraps the model in a success result, or a generic network error when it is missing.
internal object PluginWriteThird : Lambda<ResultState<PluginModel>>(1), (PluginModel?) -> ResultState<PluginModel> {

    override fun invoke(model: PluginModel?): ResultState<PluginModel> {
        // The null check comes first here, but the outcome matches the other wrappers: null gives
        // a generic network error.
        if (model == null) {
            return ResultState.error(ErrorType.Network.Generic())
        }
        return ResultState.success(model)
    }
}

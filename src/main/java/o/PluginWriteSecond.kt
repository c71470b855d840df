package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.Lambda

// Wraps the model in a success result, or a generic network error when it is missing.
internal object PluginWriteSecond : Lambda<ResultState<PluginModel>>(1), (PluginModel?) -> ResultState<PluginModel> {

    /**
     * Every null model becomes the same generic network error; callers cannot distinguish why the
     * model was absent.
     */
    override fun invoke(model: PluginModel?): ResultState<PluginModel> {
        if (model != null) {
            return ResultState.success(model)
        }
        return ResultState.error(ErrorType.Network.Generic())
    }
}

package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.Lambda

// Wraps the data in a success result, or a generic network error when it is missing.
internal object PluginWriteFifth : Lambda<ResultState<PluginData>>(1), (PluginData?) -> ResultState<PluginData> {

    /**
     * The same null-to-error mapping as the model wrappers, applied to PluginData; no other field
     * is checked.
     */
    override fun invoke(data: PluginData?): ResultState<PluginData> {
        if (data != null) {
            return ResultState.success(data)
        }
        return ResultState.error(ErrorType.Network.Generic())
    }
}

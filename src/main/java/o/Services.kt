package o

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse
import com.alibaba.ariver.engine.common.bridge.BridgeDispatcher
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The services that the JS API invoker ([ExtensionInvoker.InvokeResult]) reaches. */
object Services {

    @JvmStatic
    fun invokeApi(): ApiInvoker = ApiInvoker

    /** The JS API calls: each goes through the container's dispatch to the bridge that declares it. */
    object ApiInvoker {
        /** Runs the JS API [action] with its JSON [params]; the flow gives the bridge's answer. */
        fun request(action: String, params: String): Flow<JSONObject> = callbackFlow {
            val request = if (params.isBlank()) JSONObject() else JSON.parseObject(params)
            BridgeDispatcher.dispatch(action, request, null, null, object : BridgeCallback {
                override fun sendJSONResponse(response: JSONObject) {
                    trySend(response)
                    close()
                }

                override fun sendBridgeResponse(response: BridgeResponse) {
                    trySend(response.get())
                    close()
                }
            })
            awaitClose()
        }
    }
}

package support

import android.app.Activity
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse
import com.alibaba.ariver.engine.api.bridge.model.ApiContext
import com.alibaba.fastjson.JSONObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * A mini app's request made through the app: the request's `url`, `method` (GET by default),
 * `headers` and `data` go out through the app's HTTP client, and the answer (`status`, `headers`, `data`) goes
 * back to the page.
 */
class SecureCallHandler(private val apiContext: ApiContext?) {

    fun handleRequest(activity: Activity?, request: JSONObject?, callback: BridgeCallback, appId: String?) {
        val url = request?.getString(KEY_URL)
        if (url.isNullOrEmpty()) {
            callback.sendBridgeResponse(BridgeResponse.newError(ERROR_INVALID_PARAM, "no url"))
            return
        }
        val method = (request.getString(KEY_METHOD) ?: METHOD_GET).uppercase()
        val data = request[KEY_DATA]
        val body = if (method == METHOD_GET || data == null) null
        else (data as? String ?: JSONObject.toJSONString(data)).toRequestBody(JSON_TYPE)
        val builder = Request.Builder().url(url).method(method, body)
        request.getJSONObject(KEY_HEADERS)?.forEach { (name, value) -> builder.header(name, value.toString()) }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.sendBridgeResponse(BridgeResponse.newError(ERROR_NETWORK, e.toString()))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val headers = JSONObject()
                    it.headers.forEach { (name, value) -> headers[name] = value }
                    val answer = JSONObject()
                    answer[KEY_STATUS] = it.code
                    answer[KEY_HEADERS] = headers
                    answer[KEY_DATA] = it.body?.string() ?: ""
                    callback.sendJSONResponse(answer)
                }
            }
        })
    }

    companion object {
        const val ERROR_INVALID_PARAM = 2
        const val ERROR_NETWORK = 12
        private const val KEY_URL = "url"
        private const val KEY_METHOD = "method"
        private const val KEY_HEADERS = "headers"
        private const val KEY_DATA = "data"
        private const val KEY_STATUS = "status"
        private const val METHOD_GET = "GET"
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()
        private val client = OkHttpClient()
    }
}

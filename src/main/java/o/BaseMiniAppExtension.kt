package o

import android.app.Activity
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSONObject

/**
 * Base of the app's mini-app request handlers: runs a page's request and builds the JSON answers
 * (`success`, `status`, `message`, `result`) that go back to the page.
 */
abstract class BaseMiniAppExtension {

    abstract fun execute(activity: Activity?, obj: JSONObject, callback: BridgeCallback?)

    /** The dispatcher that brings back the result of a screen this handler started. */
    fun resultDispatcher(): ActivityResultDispatcher = ActivityResultDispatcher

    /** Called before each answer: a handler that still waits for a screen's result stops waiting. */
    fun beforeResponse() {
        if (this is ActivityResultDispatcher.Listener) {
            ActivityResultDispatcher.unregister(this)
        }
    }

    companion object {
        const val KEY_SUCCESS = "success"
        const val KEY_STATUS = "status"
        const val KEY_MESSAGE = "message"
        const val KEY_RESULT = "result"

        @JvmStatic
        fun errorResponse(status: BridgeResult.Status): JSONObject {
            val json = JSONObject()
            json[KEY_SUCCESS] = false
            json[KEY_STATUS] = status.name
            return json
        }

        @JvmStatic
        fun authResponse(model: H5AuthParamsModel): JSONObject {
            val json = JSONObject()
            json[KEY_SUCCESS] = model.success
            json[KEY_STATUS] = BridgeResult.Status.SUCCESS.name
            json[KEY_RESULT] = model.result?.let { JSONObject.parseObject(it.toString()) }
            return json
        }

        @JvmStatic
        fun resultResponse(result: JSONObject): JSONObject {
            val json = JSONObject(result)
            json[KEY_SUCCESS] = BridgeResult.Status.SUCCESS.name == result.getString(KEY_STATUS)
            return json
        }
    }
}

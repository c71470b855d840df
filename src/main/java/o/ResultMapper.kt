package o

import com.alibaba.fastjson.JSONObject

/** Puts a [BridgeResult] in the JSON form the page reads. */
object ResultMapper {
    @JvmStatic
    fun map(result: BridgeResult): JSONObject {
        val json = JSONObject()
        json[BaseMiniAppExtension.KEY_STATUS] = result.status.name
        json[BaseMiniAppExtension.KEY_MESSAGE] = result.message
        if (result.data != null) {
            json[BaseMiniAppExtension.KEY_RESULT] = result.data
        }
        return json
    }
}

package o

import android.util.Log
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.network.core.ShouldDelayException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/*
 * What o/JsonResponseHandler.kt (a JSON reply's listener that resumes a waiting call with its result) uses and the
 * tree holds nowhere (written from its calls, DEVELOPERS.md step 3): the reply model it reads the body into, the type
 * its data is read as, the listener it implements and the parser that makes the result.
 */

/** A JSON reply: its message and its data (the handler reads a body into the class of the model it is given). */
open class ResponseModel {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("data")
    val data: JsonElement? = null
}

/** The type a reply's data is read as. o.FieldType is a form field's kind, another thing. */
class ReplyDataType(val type: Type)

/** Listens for a request's reply body, from [source]. */
interface ResponseListener {
    @Throws(ShouldDelayException::class)
    fun onResponse(source: String, body: String?)
}

/** Makes a call's result of a reply, and logs what can't be read. */
object ResponseParser {
    private const val TAG = "ResponseParser"

    @JvmStatic
    fun log(text: String) {
        Log.w(TAG, text)
    }

    /**
     * The reply's data read as [dataType] (a list of it when [asList]); a reply without data is a failure with the
     * reply's message, or [fallback] when one is given.
     */
    @JvmStatic
    fun parse(asList: Boolean, response: ResponseModel?, dataType: ReplyDataType, fallback: Any?): ApiResult<*> {
        val data = response?.data
        if (data == null || data.isJsonNull) {
            return if (fallback != null) ApiResult.success(fallback)
            else ApiResult.failure<Any>(ErrorType.Network.Generic(message = response?.message))
        }
        val type = if (asList) TypeToken.getParameterized(List::class.java, dataType.type).type else dataType.type
        return try {
            ApiResult.success(Gson().fromJson<Any>(data, type))
        } catch (e: RuntimeException) {
            log("${e.message}: $data")
            ApiResult.failure<Any>(ErrorType.Network.Generic(message = e.message))
        }
    }

    /** The reply's reader a handler is made with; no file reads a member of it. */
    class Reader
}

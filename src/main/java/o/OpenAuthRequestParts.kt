package o

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * What o/OpenAuthInvoker.kt (the open-auth request's header and body rewrite on an OkHttp request) calls beside
 * OkHttp's request and body (written from its calls, DEVELOPERS.md step 3).
 */

/** A media type from its text (OkHttp's parse), null when the text is none. */
object ContentType {
    @JvmStatic
    fun parse(text: String): MediaType? = text.toMediaTypeOrNull()
}

/** A request body of [json] text in [contentType], as OkHttp makes one. */
@Suppress("unused")
fun RequestBody.Companion.create(json: String, contentType: MediaType?): RequestBody = json.toRequestBody(contentType)

/** The JSON bodies the open-auth request sends. */
object RequestPayloads {
    /** A body of one text: the payload that replaces the request's own body. */
    class TextPayload(val payload: String)
}

/** Resumes a waiting call with its value. */
object Continuations {
    @JvmStatic
    fun <T> resume(continuation: CancellableContinuation<in T>, value: T) {
        continuation.resume(value)
    }
}

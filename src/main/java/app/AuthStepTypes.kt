package app

import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The authentication steps' types, written from app/RemotePageStep.kt (their one caller).

/** One step of the sign-in: moves the status on to its page, sees each item, loads its data, reads a reply. */
abstract class AuthStep {
    /** Whether a reply accepted the step. */
    enum class Outcome { SUCCESS, FAILURE }

    open fun update(status: AuthStatus): AuthStatus = status

    open fun onItem(item: AuthItem): AuthItem = item

    open fun load() {}

    abstract fun parseResponse(json: String): Outcome
}

/** The page a status stands on (its path). */
class AuthPage(val path: String) {
    override fun toString(): String = path
}

/** Where the sign-in stands: its page and the extras the steps put on it. */
class AuthStatus(val page: AuthPage, val extras: Map<String, String> = emptyMap()) {
    /** Copies a status to change its extras. */
    class Builder(status: AuthStatus) {
        private val page = status.page
        private val extras = LinkedHashMap(status.extras)

        fun putExtra(key: String, value: String): Builder {
            extras[key] = value
            return this
        }

        fun build(): AuthStatus = AuthStatus(page, extras)
    }
}

/** An item a step sees, by its name. */
class AuthItem(val name: String)

/** Which reply a step's request gets. */
enum class ResponseType { DETAILED, SIMPLE }

/** Told of a step's progress; RemotePageStep only holds it. */
interface ProgressListener

/** Set up when a step with a listener loads; touching it makes it ready. */
object SetupMonitor

/** Runs a step's fetch off the calling thread. */
object BackgroundTasks {
    private val executor = Executors.newCachedThreadPool()

    fun launch(block: () -> Unit) {
        executor.execute(block)
    }
}

/** Builds a step's request: the token and label posted as JSON to the page's address. */
class RequestOptions {
    fun request(url: String, type: ResponseType, token: String, label: String): Request {
        val body = Gson().toJson(SimpleRequestBody(token, label, null, type.name))
        return Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
    }
}

/** The steps' log and their requests. */
object Http {
    private const val TAG = "Http"
    private val client = OkHttpClient()

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    /** A request whose reply is read as [T]. */
    inline fun <reified T> Request(): Call<T> = Call(T::class.java)

    /** The outcome of a request: whether it succeeded and its reply. */
    class Result<T>(val isSuccessful: Boolean, val body: T?) {
        override fun toString(): String = "Result(isSuccessful=$isSuccessful, body=$body)"
    }

    class Call<T>(private val type: Class<T>) {
        private var build: (() -> Request)? = null
        private var tag: String? = null

        fun configure(block: () -> Request): Call<T> {
            build = block
            return this
        }

        fun tag(value: String): Call<T> {
            tag = value
            return this
        }

        /** Runs the request; [retry] asks for one more try after a failure. */
        fun execute(retry: Boolean): Result<T> {
            val request = build?.invoke()?.newBuilder()?.tag(String::class.java, tag)?.build()
                ?: return Result(false, null)
            return try {
                client.newCall(request).execute().use { response ->
                    val text = response.body?.string()
                    Result(response.isSuccessful, if (text == null) null else Gson().fromJson(text, type))
                }
            } catch (e: Exception) {
                logError(tag ?: TAG, e)
                if (retry) execute(false) else Result(false, null)
            }
        }
    }
}

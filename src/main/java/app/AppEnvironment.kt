package app

/** The network environment's settings as app/ApiClient.kt reads them: its default timeouts and its log. */
object AppEnvironment {

    /** The default timeouts in seconds: OkHttp's own (10 s each); the tree names no other. */
    class Timeouts(private val connect: Long, private val read: Long, private val write: Long) {
        fun connectTimeout(): Long = connect
        fun readTimeout(): Long = read
        fun writeTimeout(): Long = write
    }

    private val timeouts = Timeouts(10L, 10L, 10L)

    @JvmStatic
    fun timeouts(): Timeouts = timeouts

    @JvmStatic
    fun log(message: String) {
        Logger.log("ApiClient", message)
    }
}

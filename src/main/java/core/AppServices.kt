package core

import android.content.Context

/**
 * The app-wide services, set up once by [AppInitializer].
 */
class AppServices private constructor(private val context: Context) {

    private val sessionManager = SessionManager(context)
    private val performanceTracer = PerformanceTracer()
    private val eventTracker = EventTracker()

    fun context(): Context = context

    fun sessionManager(): SessionManager? = sessionManager

    fun performanceTracer(): PerformanceTracer = performanceTracer

    fun getEventTracker(): EventTracker = eventTracker

    fun getSessionStore(): SessionStore = SessionStore

    companion object {
        @Volatile
        private var instance: AppServices? = null

        @JvmStatic
        fun init(context: Context) {
            synchronized(this) {
                if (instance == null) {
                    instance = AppServices(context.applicationContext)
                }
            }
        }

        @JvmStatic
        fun getInstance(): AppServices {
            return instance ?: throw IllegalStateException("AppServices has not been initialized")
        }
    }
}

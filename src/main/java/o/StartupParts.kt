package o

import android.accounts.AccountManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.Resource
import core.Analytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/*
 * The app's start (o/ExtraStringHolder.kt, the start's state machine): the helpers it calls, written from that caller
 * (DEVELOPERS.md step 3). Its compiled lambdas stand in the tree under the installer's names: the coroutine exception
 * handler (o.InstallExceptionHandler), the security provider's install listener (o.ProviderInstallCallback) and the
 * device check's result collector (o.InstallResultEmitter), over its o.SecurityProviderInstaller members.
 */

internal typealias ExtraStringHolderExceptionHandler = InstallExceptionHandler
internal typealias ExtraStringHolderProviderListener = ProviderInstallCallback
internal typealias ExtraStringHolderResultCollector = InstallResultEmitter

/** Lazy look-ups of the start's helpers: each owner gets its own state holder, made when first read. */
object Injection {
    @JvmStatic
    fun inject(owner: Any): Lazy<StateHolder> = lazy { StateHolder() }

    /** The PIN loader's resolver (o/PinLoaderHandler.java), from Koin when first read, as the other screens inject it. */
    @JvmStatic
    fun inject(owner: PinLoaderHandler): LazyRef {
        val resolver = org.koin.java.KoinJavaComponent.inject<BoolIntersectionResolver>(BoolIntersectionResolver::class.java)
        return LazyRef { resolver.value }
    }
}

/**
 * The uncaught-exception handler that was in force before the start installs its own (o/ExtraStringHolder.kt hands
 * each crash on to it): taken when this class is first used, i.e. when the start is made, before it installs its own.
 */
class DefaultHandlerInitializer private constructor() : () -> Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /** The earlier handler; without one, the crash ends the process. */
    override fun invoke(): Thread.UncaughtExceptionHandler = previous ?: Thread.UncaughtExceptionHandler { _, _ ->
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultHandlerInitializer()
    }
}

/** The device check's results as they arrive (o/ExtraStringHolder.kt collects them into the start). */
class ResultBus private constructor() {
    private val flow = MutableSharedFlow<Resource<StatusResult>>(replay = 1, extraBufferCapacity = 8)

    fun results(): Flow<Resource<StatusResult>> = flow.asSharedFlow()

    /** Hands a check's result (or its progress) to the start. */
    fun publish(result: Resource<StatusResult>) {
        flow.tryEmit(result)
    }

    companion object {
        private val instance = ResultBus()

        @JvmStatic
        fun getInstance(): ResultBus = instance
    }
}

/** Whether the app's own Android account (app.AccountHelper adds it, of the type R.string.account_type) is on the device. */
object AccountPrefs {
    @JvmStatic
    fun hasAccount(): Boolean {
        val context = App.instance()
        val type = context.getString(com.ixvoza.mpesa.R.string.account_type)
        return AccountManager.get(context).getAccountsByType(type).isNotEmpty()
    }
}

/** Runs work on the main thread. */
object AppDispatchers {
    private val main = Handler(Looper.getMainLooper())

    /** Runs [block] at once on the main thread, or posts it there from another thread. */
    @JvmStatic
    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}

/** Where failures of background work go: the handler the start registers (o.DefaultRegistryHandler). */
object HandlerRegistry {
    @Volatile
    private var handler: DefaultRegistryHandler? = null

    @JvmStatic
    fun register(handler: DefaultRegistryHandler) {
        this.handler = handler
    }

    /** Hands a failure to the registered handler. */
    @JvmStatic
    fun report(error: Throwable) {
        handler?.handle(error)
    }
}

/** The default handler of background failures: it logs them. */
class DefaultRegistryHandler {
    fun handle(error: Throwable) {
        Log.e("DefaultRegistryHandler", "background failure", error)
    }
}

/** Whether the app's configuration has been set up (o.ConfigInitializer marks it; kept across starts). */
object SetupFlags {
    @JvmStatic
    fun isConfigured(): Boolean = StartSessionStore.flag(KEY_CONFIGURED)

    @JvmStatic
    fun setConfigured(configured: Boolean) {
        StartSessionStore.setFlag(KEY_CONFIGURED, configured)
    }

    private const val KEY_CONFIGURED = "configured"
}

/** The device check's outcome, to the app's analytics. */
object CheckAnalytics {
    @JvmStatic
    fun success() {
        Analytics.getInstance().track(EVENT, "success")
    }

    @JvmStatic
    fun failure() {
        Analytics.getInstance().track(EVENT, "failure")
    }

    private const val EVENT = "device_check"
}

/** The credential kept in memory for the running session; a new install's first session clears it. */
object CredentialCache {
    @Volatile
    private var credential: String? = null

    @JvmStatic
    fun current(): String? = credential

    @JvmStatic
    fun update(value: String?) {
        credential = value
    }
}

/** The app's local data: on a new install's first session the files left in its cache are removed. */
object LocalData {
    @JvmStatic
    fun reset(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}

/** The clock the session's times are taken from. */
object TimeSource {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}

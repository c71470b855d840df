/*
 * Runs app startup as a state machine and publishes each step as LiveData<AppState>. Every step
 * records its state in currentProxy and posts it to observers, and the coroutine started by
 * restart reads that state to choose the next step. From Initial it installs crash, account,
 * lifecycle and security-provider hooks. From Resumed it checks permissions, waits for the
 * foreground once they are granted, and then sets up the token. Callbacks for token, access,
 * provider install, permissions and the device check move the state onward; literal strings are
 * rebuilt at run time by the companion's decrypt.
 */
package o

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.security.ProviderInstaller
import com.ixvoza.mpesa.v2.base.ForegroundObserver
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import core.AppInitializer
import core.ServiceError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import app.AccountHelper

/**
 * The class is the callback for the token, access-check and provider-install components, so their
 * results enter the same updateState path. It is also the coroutine scope for every step.
 */
class ExtraStringHolder(private val resourceOptions: ContextProvider) : LiveData<AppState>(), TokenInitializer.Callback,
    AccessChecker.Callback, CoroutineScope, SecurityProviderInstaller {
    /**
     * Holds the coroutine running the current step. restart and the foreground wait replace it
     * with a job that first cancels and joins this one, so steps started that way run one after
     * another.
     */
    private var job: Job? = null

    private val stateHolder = Injection.inject(this)
    /**
     * Part of coroutineContext, so an exception that escapes any coroutine launched here reaches
     * this handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        ExtraStringHolderExceptionHandler(CoroutineExceptionHandler.Key, this)
    /**
     * Built on first use by defaultHandler, which is called only while an uncaught exception is
     * being handled.
     */
    private val resultWrapper = lazy(DefaultHandlerInitializer.INSTANCE)
    /**
     * Installed only by registerHandlers; it sends each crash through onUncaughtException.
     */
    private val uncaughtHandler = Thread.UncaughtExceptionHandler { thread, e -> onUncaughtException(this, thread, e) }

    /**
     * Each component gets its context from resourceOptions.write(). tokenInitializer is given this
     * as its callback, and the overrides here for it are onTokenReady and onError.
     */
    private val tokenInitializer = TokenInitializer(resourceOptions.write(), this)
    private val stateInitializer = ConfigInitializer(resourceOptions.write())
    private val permissionChecker = AccessChecker(this)
    private val starter = SessionStarter(resourceOptions.write())

    /**
     * The last state that updateState accepted. It is read synchronously because a posted LiveData
     * value reaches getValue only later, on the main thread.
     */
    private var currentProxy: AppState = AppState.Initial

    /**
     * The context has no Job element, so each launch starts an independent root coroutine;
     * cancelling or failing one leaves the others running.
     */
    override val coroutineContext: CoroutineContext
        get() = exceptionHandler + Dispatchers.Default

    init {
        launch(Dispatchers.IO) {
            ResultBus.getInstance().results().collect(ExtraStringHolderResultCollector(this@ExtraStringHolder))
        }
        // Initial is set before restart so that the first runStateMachine takes the Initial
        // branch.
        updateState(AppState.Initial)
        restart()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 89
        private const val STRING_KEY = 8661640056347676073L
        private val STRING_DATA: CharArray

        init {
            val data = CharArray(1039)
            // ByteBuffer is big-endian by default, so each two bytes of the ISO-8859-1 encoding
            // form one char. Filling 1039 chars needs 2078 bytes, or get throws
            // BufferUnderflowException.
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(data, 0, 1039)
            STRING_DATA = data
        }

        private fun onUncaughtException(holder: ExtraStringHolder, thread: Thread, e: Throwable) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer))
            holder.getStateHolder()
            // Forwards the same thread and throwable to the lazily built handler.
            holder.defaultHandler().uncaughtException(thread, e)
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing the cause shows callers the target's
                // own exception. Any other throwable that has a cause is unwrapped the same way.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Rebuilds a string from STRING_DATA through reflectively loaded decoder methods.
        private fun decrypt(length: Int, offset: Int, key: Char): String {
            // The index lives in state because the third reflective call receives state twice and
            // is the only code here that can change state.index. Both loops rely on that call to
            // advance.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            // With length 0 neither loop body runs, and the result is an empty string.
            while (state.index < length) {
                val position = state.index
                // Reads STRING_DATA[offset + index], so offset + length must stay within 1039 or
                // the read throws. For example, length 3 at offset 10 reads chars 10 to 12.
                val encoded = STRING_DATA[offset + state.index]
                val unmasked = unwrapping {
                    // Each Method is looked up once per integer key in ReflectionCache.methods and
                    // reused for later chars and later strings.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 3,
                            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            1571 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        method = loaded.getMethod(decodeName(b.toInt(), b1, b1.toShort()), Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val mixed = unwrapping {
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            3 - TextUtils.indexOf("", ""),
                            (10172 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            Color.red(0) + 1272
                        ) as Class<*>
                        // 89 is binary 1011001, so NAME_SEED and 7 is 1. This lookup therefore
                        // passes value 1, count 0 and start 0 to decodeName.
                        val b = (NAME_SEED and 7).toByte()
                        val b1 = (b - 1).toByte()
                        method = loaded.getMethod(
                            decodeName(b.toInt(), b1, b1.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, unmasked, state.index.toLong(), STRING_KEY, key.code) as Long
                }
                values[position] = mixed
                unwrapping {
                    // Cached under the same key as the lookup in the second loop, so the first
                    // loop loads it and the second loop reuses it.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - Process.getGidForName(""),
                            (26878 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits of each long; for example, 0x10041
                // becomes 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                unwrapping {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            27 - SystemClock.elapsedRealtime().compareTo(0L),
                            (Gravity.getAbsoluteGravity(0, 0) + 26878).toChar(),
                            1812 - (Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(value: Int, count: Byte, start: Short): String {
            // count 0 gives a one-byte name whose byte is value * 2 + 119, and NAME_BYTES is not
            // read. Larger counts read count * 3 bytes starting at index 4 - start * 3,
            // subtracting each from the running value. toByte wraps that value modulo 256.
            val length = count * 3 + 1
            var current = value * 2 + 119
            val source = NAME_BYTES
            var index = 4 - start * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                current += -source[index]
                index++
            }
        }
    }

    private fun getStateHolder(): StateHolder {
        // The calls that discard this result still perform the read and cast of stateHolder.value.
        return stateHolder.value as StateHolder
    }

    private fun defaultHandler(): Thread.UncaughtExceptionHandler {
        return resultWrapper.value as Thread.UncaughtExceptionHandler
    }

    private fun updateState(proxiable: AppState) {
        val lastState = currentProxy
        if (lastState is AppState.Failed) {
            val code = lastState.error.code()
            // A failure with this code is kept; later states are ignored.
            if (code == decrypt(
                    Color.rgb(0, 0, 0) + 16777229,
                    Color.alpha(0) + 598,
                    ((Process.myTid() shr 22) + 1941).toChar()
                ).intern()
            ) return
        }

        currentProxy = proxiable
        // postValue works from any coroutine thread. If several states are posted before the main
        // thread runs, observers see only the last, while currentProxy has already passed through
        // each one.
        postValue(proxiable)
    }

    fun resume() {
        // Only Paused resumes. Moving to Resumed and restarting sends the machine back through the
        // permission check.
        if (currentProxy == AppState.Paused) {
            updateState(AppState.Resumed)
            restart()
        }
    }

    fun pause() {
        // Does not cancel job, so a step that is already running can overwrite Paused with its own
        // next state.
        updateState(AppState.Paused)
    }

    fun startAuthentication() {
        // A later restart or foreground wait cancels and joins this job before running its own
        // step.
        job = launch {
            getStateHolder()
            authenticate()
        }
    }

    fun initializeApplication() {
        getStateHolder()
        // Runs synchronously on the caller's thread, with the App instance cast to Application.
        AppInitializer.initialize(App.instance() as Application)
    }

    private fun restart() {
        val previous = job
        // The new coroutine cancels and joins the previous job before it reads state, so it sees
        // the state the caller just set. For example, onTokenReady sets Configuring and then
        // restarts, and the new job runs configure.
        job = launch {
            previous?.cancelAndJoin()
            runStateMachine()
        }
    }

    private suspend fun updateStateAndRun(proxiable: AppState) {
        // Re-enters runStateMachine in the same coroutine; checkPermissions uses this for both of
        // its outcomes.
        updateState(proxiable)
        runStateMachine()
    }

    private suspend fun runStateMachine() {
        getStateHolder()
        // The state is read once. States with no branch here, such as Started, PermissionsMissing
        // or Ready, end the run until some caller sets a new state and restarts.
        val state = currentProxy
        if (state == AppState.Initial) {
            // Initial only sets up handlers. Resumed is set later, when setState receives
            // Completed, and continueStartup then restarts the machine.
            updateState(AppState.Started)
            registerHandlers()
            return
        }
        if (state == AppState.Resumed) {
            checkPermissions()
            return
        }
        if (state == AppState.PermissionsGranted) {
            getStateHolder()
            // Waits for the app to come to the foreground before the token is set up.
            ForegroundObserver.isForeground.collect { isForeground ->
                getStateHolder()
                if (isForeground) {
                    // This check skips foreground emissions that arrive after the state has moved
                    // past PermissionsGranted.
                    if (currentProxy == AppState.PermissionsGranted) {
                        val previous = job
                        // This is started from inside the collector, so it cancels and joins the
                        // job running this collect, which ends the wait before initializeToken
                        // runs.
                        job = launch {
                            previous?.cancelAndJoin()
                            initializeToken()
                        }
                    }
                }
            }
        }
        if (state == AppState.Configuring) {
            configure()
            return
        }
        // Accepted is set by onCheckResult after a successful device check.
        if (state is AppState.Accepted) {
            (currentProxy as AppState.Accepted).result
            startSession()
            return
        }
        getStateHolder()
    }

    private fun registerHandlers() {
        val firstValue = decrypt(
            20 - TextUtils.indexOf("", '0', 0),
            ((Process.getThreadPriority(0) + 20) shr 6) + 611,
            (Color.rgb(0, 0, 0) + 16777216).toChar()
        ).intern()
        val secondValue = decrypt(
            6 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            AudioTrack.getMinVolume().compareTo(0.0f) + 632,
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
        ).intern()
        // The default handler is replaced only when the two decoded strings differ in a
        // case-sensitive comparison.
        if (!firstValue.equals(secondValue, false)) {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        }
        val context = resourceOptions.write()
        // The account is added only when AccountPrefs reports that there is none.
        if (!AccountPrefs.hasAccount()) {
            AccountHelper.addAccount(
                context,
                context.resources.getString(com.ixvoza.mpesa.R.string.account_name),
                context.resources.getString(com.ixvoza.mpesa.R.string.account_type)
            )
        }
        HandlerRegistry.register(DefaultRegistryHandler())
        // Both calls run on the main thread. ProcessLifecycleOwner's lifecycle accepts observers
        // only there, and installIfNeededAsync must be called from the UI thread.
        AppDispatchers.runOnMain {
            ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver)
            installSecurityProvider()
        }
        getStateHolder()
    }

    private fun installSecurityProvider() {
        val startTime = System.currentTimeMillis()
        // Returns at once; the listener receives the start time and this holder for the install
        // result.
        ProviderInstaller.installIfNeededAsync(
            resourceOptions.write(),
            ExtraStringHolderProviderListener(startTime, this)
        )
    }

    private suspend fun checkPermissions() {
        val context = resourceOptions.write()
        val permissions = mutableListOf(
            decrypt(
                Color.alpha(0) + 35,
                Color.argb(0, 0, 0, 0),
                (ExpandableListView.getPackedPositionGroup(0L) + 50182).toChar()
            ).intern()
        )
        // One decoded permission is always checked. The other two are added only after the first
        // run, on an eligible device that is not exempt.
        if (!ServiceLocator.get().sessionStore().isFirstRun()
            && DeviceInfo.isEligible(context)
            && !PermissionUtils.isExempt(context)
        ) {
            permissions.addAll(
                listOf(
                    decrypt(
                        AndroidCharacter.getMirror('0').code - 21,
                        ExpandableListView.getPackedPositionType(0L) + 35,
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10917).toChar()
                    ).intern(),
                    decrypt(
                        27 - View.MeasureSpec.getSize(0),
                        62 - View.MeasureSpec.getMode(0),
                        (19846 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar()
                    ).intern()
                )
            )
        }
        val missing = PermissionUtils.missingPermissions(context, *permissions.toTypedArray())

        // PermissionsMissing has no branch in runStateMachine, so the machine waits until
        // onPermissionsGranted or onPermissionsDenied is called.
        if (missing.isEmpty()) updateStateAndRun(AppState.PermissionsGranted)
        else updateStateAndRun(AppState.PermissionsMissing(missing))
    }

    fun onPermissionsGranted() {
        getStateHolder()
        updateState(AppState.PermissionsGranted)
        // restart runs the PermissionsGranted branch, which is the foreground wait.
        restart()
    }

    fun onPermissionsDenied(vararg permissions: String) {
        getStateHolder()
        // Records the denial without restarting, so the machine stays stopped.
        updateState(AppState.PermissionsDenied(listOf(*permissions)))
    }

    private suspend fun authenticate() {
        getStateHolder()
        updateState(AppState.Authenticating)
        tokenInitializer.authenticate()
    }

    override fun onTokenReady() {
        getStateHolder()
        // Without completed setup, the machine goes to Configuring and restarts into configure;
        // otherwise it goes straight to Ready.
        if (!SetupFlags.isConfigured()) {
            updateState(AppState.Configuring)
            restart()
            return
        }
        updateState(AppState.Ready)
    }

    override fun onError(error: ServiceError) {
        getStateHolder()
        updateState(AppState.Failed(error))
    }

    suspend fun initializeToken() {
        getStateHolder()
        tokenInitializer.initialize()
        onError(
            ServiceError.fromKey(
                resourceOptions.write(),
                decrypt(
                    (Process.myTid() shr 22) + 13,
                    TextUtils.indexOf("", '0') + 599,
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 1941).toChar()
                ).intern()
            )
        )
    }

    private suspend fun configure() {
        // Initializing is posted before the config work. permissionChecker was given this as its
        // callback, and the overrides here for it are onAccessGranted and onAccessDenied.
        updateState(AppState.Initializing)
        stateInitializer.initialize()
        permissionChecker.check()
    }

    override fun onAccessGranted() {
        getStateHolder()
        updateState(AppState.Ready)
    }

    override fun onAccessDenied(statusCode: Int) {
        getStateHolder()
        // 403 means not whitelisted, and 503 or 5031 means the service is disabled. Any other
        // code, such as 500, fetches config on IO: an empty result blocks, and any content counts
        // as Ready.
        when (statusCode) {
            403 -> updateState(AppState.Blocked(AccessChecker.Failure.APP_NOT_WHITELISTED))
            503, 5031 -> updateState(AppState.Blocked(AccessChecker.Failure.MPESA_SERVICE_DISABLED))
            else -> launch(Dispatchers.IO) {
                val config = ServiceLocator.get().sessionStore().fetchConfig()
                if (config.isEmpty()) {
                    updateState(AppState.Blocked(AccessChecker.Failure.CONFIG_DOWNLOAD_FAILED))
                } else {
                    updateState(AppState.Ready)
                }
            }
        }
    }

    private fun onCheckResult(result: CheckResult) {
        getStateHolder()
        // Only success restarts, which reaches startSession through the Accepted branch; Rejected
        // ends the run.
        if (result.isSuccess()) {
            CheckAnalytics.success()
            updateState(AppState.Accepted(result))
            restart()
        } else {
            CheckAnalytics.failure()
            updateState(AppState.Rejected(result))
        }
    }

    private suspend fun startSession() {
        getStateHolder()
        val store = ServiceLocator.get().sessionStore()
        // With a null store, the first-run and value work is skipped, but starter.start still runs
        // and Prepared is still posted.
        if (store != null) {
            // On the first run, this stores one decoded key and value and clears the credential
            // cache, cache and local data. It then marks the first run done and sets the registry
            // status to ACTIVE, with the current time for both timestamps.
            if (store.isFirstRun()) {
                store.putValue(
                    decrypt(
                        AndroidCharacter.getMirror('0').code - 44,
                        184 - TextUtils.indexOf("", '0', 0, 0),
                        (43576 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                    ).intern(),
                    decrypt(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6,
                        View.resolveSize(0, 0) + 189,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 31403).toChar()
                    ).intern()
                )
                CredentialCache.update(null)
                ServiceLocator.get().cache().reset()
                LocalData.reset(resourceOptions.write())
                store.setFirstRun(false)
                store.updateStatus(store.registry(), SessionModel.Status.ACTIVE, TimeSource.now(), TimeSource.now())
            } else {
                val key = decrypt(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 4,
                    186 - SystemClock.uptimeMillis().compareTo(0L),
                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 43575).toChar()
                ).intern()
                // On later runs, a value is written only when nothing is stored under the key.
                if (store.getValue(key).isEmpty()) {
                    store.putValue(
                        decrypt(
                            4 - TextUtils.getTrimmedLength(""),
                            185 - ((Process.getThreadPriority(0) + 20) shr 6),
                            ((Process.myPid() shr 22) + 43575).toChar()
                        ).intern(),
                        decrypt(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 6,
                            ViewConfiguration.getScrollFriction().compareTo(0.0f) + 194,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ).intern()
                    )
                }
            }
        }
        getStateHolder()
        starter.start()
        updateState(AppState.Prepared)
    }

    // SecurityProviderInstaller: the members its compiled lambdas reach (o.InstallExceptionHandler,
    // o.ProviderInstallCallback, o.InstallResultEmitter), added to the start.

    /** A step of the security provider's install has ended: the holder is read, as each step of the start does. */
    override fun finishInstall() {
        getStateHolder()
    }

    /** The provider install is done: the start goes on to the permission check (the state machine's resumed step). */
    override fun setState(state: Proxiable) {
        // Any other Proxiable is ignored. This only sets Resumed and leaves the restart to
        // continueStartup.
        if (state == Proxiable.Completed) {
            updateState(AppState.Resumed)
        }
    }

    override fun continueStartup() {
        // Cancels the current job and reruns the step for whatever state is current.
        restart()
    }

    /** The device check's result. */
    override fun deliverResult(result: StatusResult) {
        // Keeps only isSuccess from StatusResult, then follows onCheckResult's success or
        // rejection path.
        onCheckResult(CheckResult(result.isSuccess))
    }
}

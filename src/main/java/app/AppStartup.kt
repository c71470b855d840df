/*
 * Runs the app's session start-up work on background coroutines. start() launches one job, and
 * that job first cancels and waits for any earlier run. The job then marks the session started and
 * sets two customer fields to loading. It starts a child coroutine that passes every status update
 * to handleStatus, with isExpired supplying the expiry flag. After that it schedules and starts
 * the remaining services in a fixed order.
 */
package app

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.core.logic.sync.SyncVersionsCoroutineWorker
import core.AppInitializer
import core.Registration
import o.ContextProvider.Holder as ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.getKoin
import kotlin.coroutines.CoroutineContext

public class AppStartup constructor(public val context: Context) : LoggingComponent(),
    CoroutineScope {

    public override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * The newest start-up job, which the next start() call cancels and joins.
     */
    private var startupJob: Job? = null

    /**
     * True once the session's stored validity time lies in the past.
     */
    private fun isExpired(): Boolean {
        // A missing validity time becomes 0, so it counts as expired. For example, validUntil 1000
        // with the clock at 2000 returns true.
        val validUntil = AppState.get().session().validUntil()?.toLong() ?: 0L
        return if (validUntil < System.currentTimeMillis()) {
            logger()
            View.MeasureSpec.getMode(0)
            true
        } else {
            logger()
            ImageFormat.getBitsPerPixel(0)
            false
        }
    }

    /**
     * A confirmed success goes to handleConfirmed(null), and any other success, including null
     * data, goes to handle(null, context). A failure passes its data, which may be null, to
     * handle.
     */
    private fun handleStatus(result: Resource<AppStatus>) {
        logger()
        KeyEvent.getModifierMetaStateMask()
        if (result.isSuccess) {
            if (result.data?.isConfirmed() == true) {
                StatusHandler.handleConfirmed(null)
            } else {
                StatusHandler.handle(null, context)
            }
            return
        }
        StatusHandler.handle(result.data, context)
    }

    /**
     * Runs the start-up work; a run that is still active is cancelled first.
     */
    public suspend fun start() {
        // coroutineScope waits for all of its children, so start() returns only after the job and
        // its status collector have both finished.
        coroutineScope {
            logger()
            Color.red(0)
            Process.getThreadPriority(0)
            // The previous job is read before startupJob is replaced, so the new job can cancel
            // it. cancelAndJoin keeps the two runs from overlapping.
            val previousJob = startupJob
            startupJob = launch(Dispatchers.IO) {
                previousJob?.cancelAndJoin()
                val session = AppState.get().session()
                // The started flag is set once per session, and later runs skip this block.
                if (!session.isStarted()) {
                    session.setStarted(true)
                    logger()
                    Process.getGidForName("")
                    TypedValue.complexToFloat(0)
                    TextUtils.lastIndexOf("", '0')
                }
                logger()
                SystemClock.uptimeMillis()
                TextUtils.indexOf("", '0', 0, 0)
                ViewConfiguration.getFadingEdgeLength()
                // Both fields show LOADING before any loader or reload runs further down.
                AppState.get().customerInfo().setState(
                    CustomerInfo.Field.CUSTOMER_TRUST_LEVEL,
                    CustomerInfo.State.LOADING
                )
                AppState.get().customerInfo().setState(
                    CustomerInfo.Field.CUSTOMER_NAME,
                    CustomerInfo.State.LOADING
                )
                // Reacts to every status update for the current session.
                launch {
                    // The collector is a child of startupJob, so cancelling the job ends
                    // collection. isExpired() is evaluated only once, when observation starts.
                    Repositories.statusRepository()
                        .observeStatus(session.userKey(), true, isExpired())
                        .collect { handleStatus(it) }
                }
                logger()
                Gravity.getAbsoluteGravity(0, 0)
                SystemClock.elapsedRealtimeNanos()
                TextUtils.getTrimmedLength("")
                SyncVersionsCoroutineWorker.schedule()
                AppState.get().customerInfo().details().reload()
                LaunchTasks.execute()
                SessionTracker.start()
                // Registration runs only when its flag is on, with an id from IdProvider.
                if (FeatureFlags.isRegistrationEnabled()) {
                    val id = IdProvider.instance().getId(null, true)
                    Registration.submit(RegistrationRequest(id, null, null))
                }
                AppInitializer.initialize(ContextHolder.get() as Application)
                AppState.get().customerInfo().loader().load(context, false)
                if (FeatureFlags.isPreloadEnabled()) {
                    getKoin().get<PreloadService>().prepare()
                    getKoin().get<PreloadService>().refresh()
                }
                // LaunchService starts last, after initialization, the customer load and the
                // optional preload.
                getKoin().get<LaunchService>().start()
            }
        }
    }
}

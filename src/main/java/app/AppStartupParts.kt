package app

import android.content.Context
import core.BaseActivity
import core.SessionStore
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent
import java.util.UUID

/*
 * What app/AppStartup.kt (and app/BottomSheetSelector.kt's `AppState`) use and no other file shows, written from
 * those callers (DEVELOPERS.md step 3). The start-up's services come from Koin, as its own `getKoin().get<…>()` calls.
 */

/** A component that traces its steps under its class name (core.BaseActivity.Logger). */
abstract class LoggingComponent {
    fun logger(): BaseActivity.Logger = BaseActivity.Logger(javaClass.simpleName)
}

/**
 * The app's run-time state: the session's start and the customer's info (app/AppStartup.kt), and whether a flow is
 * under way (app/BottomSheetSelector.kt shows its sheets only while none is).
 */
object AppState {
    private val session = Session()
    private val customerInfo = CustomerInfo()
    private val currentState = State()

    @JvmStatic
    fun get(): AppState = this

    @JvmStatic
    fun getInstance(): AppState = this

    fun session(): Session = session

    fun customerInfo(): CustomerInfo = customerInfo

    fun getCurrentState(): State = currentState

    /** The signed-in session as the start-up reads it (core.SessionStore's). */
    class Session {
        @Volatile
        private var started = false

        /** The time the stored session is valid until, null without one. */
        fun validUntil(): Long? = SessionStore.current()?.validUntil()

        fun isStarted(): Boolean = started

        fun setStarted(started: Boolean) {
            this.started = started
        }

        /** The signed-in user's key (their account id). */
        fun userKey(): String? = SessionStore.account
    }

    /** Whether a flow is under way. */
    class State {
        @Volatile
        private var active = false

        fun isActive(): Boolean = active

        fun setActive(active: Boolean) {
            this.active = active
        }
    }
}

/** The customer's info that the start-up reloads: each field's load state, the details and their loader. */
class CustomerInfo {
    private val states = java.util.concurrent.ConcurrentHashMap<Field, State>()
    private val details = Details()
    private val loader = Loader(this)

    enum class Field { CUSTOMER_TRUST_LEVEL, CUSTOMER_NAME }

    enum class State { LOADING, LOADED }

    fun setState(field: Field, state: State) {
        states[field] = state
    }

    fun state(field: Field): State? = states[field]

    fun details(): Details = details

    fun loader(): Loader = loader

    /** The customer's details as last loaded; [reload] drops them so that the next load reads them anew. */
    class Details {
        @Volatile
        var name: String? = null

        fun reload() {
            name = null
        }
    }

    /** Loads the details from the signed-in session (its customer's name); a forced load reads them again. */
    class Loader(private val info: CustomerInfo) {
        fun load(context: Context, force: Boolean) {
            if (!force && info.details.name != null) return
            info.details.name = SessionStore.current()?.customer()?.name()
            info.setState(Field.CUSTOMER_NAME, State.LOADED)
            info.setState(Field.CUSTOMER_TRUST_LEVEL, State.LOADED)
        }
    }
}

/** The app's status for the signed-in user: whether the server confirmed it. */
class AppStatus(private val confirmed: Boolean) {
    fun isConfirmed(): Boolean = confirmed
}

/** Keeps the last status the start-up observed, for the screens that read it. */
object StatusHandler {
    @Volatile
    private var last: AppStatus? = null

    @Volatile
    private var confirmed = false

    @JvmStatic
    fun handleConfirmed(status: AppStatus?) {
        confirmed = true
        last = status
    }

    @JvmStatic
    fun handle(status: AppStatus?, context: Context) {
        confirmed = status?.isConfirmed() == true
        last = status
    }

    @JvmStatic
    fun isConfirmed(): Boolean = confirmed
}

/** Where the user's status comes from (a Koin-provided repository). */
interface StatusRepository {
    fun observeStatus(userKey: String?, refresh: Boolean, expired: Boolean): Flow<Resource<AppStatus>>
}

/** The repositories the start-up asks Koin for. */
object Repositories {
    @JvmStatic
    fun statusRepository(): StatusRepository = KoinJavaComponent.get(StatusRepository::class.java)
}

/** The work run on each start: counts the app's launches (the start-up's count, in the app's settings). */
object LaunchTasks {
    private const val PREFS = "launch_tasks"
    private const val KEY_LAUNCHES = "launches"

    @JvmStatic
    fun execute() {
        val prefs = o.App.getInstance().appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1).apply()
    }
}

/** When the current session started. */
object SessionTracker {
    @Volatile
    var startedAt: Long = 0L
        private set

    @JvmStatic
    fun start() {
        startedAt = System.currentTimeMillis()
    }
}

/** The installation's id: made once and kept in the app's settings. */
class IdProvider private constructor() {
    private val prefsName = "id_provider"

    /** The id; with [create], one is made when there is none yet (null otherwise). */
    fun getId(context: Context?, create: Boolean): String? {
        val prefs = (context ?: o.App.getInstance().appContext()).getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        prefs.getString(KEY_ID, null)?.let { return it }
        if (!create) return null
        val id = UUID.randomUUID().toString()
        prefs.edit().putString(KEY_ID, id).apply()
        return id
    }

    companion object {
        private const val KEY_ID = "id"
        private val instance = IdProvider()

        @JvmStatic
        fun instance(): IdProvider = instance
    }
}

/** A registration of this installation: its id, and the push token and number when known. */
class RegistrationRequest(val id: String?, val token: String?, val number: String?)

/** Prepares and refreshes what the app preloads (a Koin-provided service). */
interface PreloadService {
    fun prepare()

    fun refresh()
}

/** Started last by the start-up (a Koin-provided service). */
interface LaunchService {
    fun start()
}

package o

import org.koin.core.parameter.ParametersHolder
import o.BasicAccessController as TrackIdHolder
import o.CheckAccessController as Check
import o.DefaultAccessController as Controller
import o.DefaultController as DefaultAccessController1
import o.Interruptor as Mode
import o.InterruptibleController as Interrupt
import o.PaymentAccessController as Event
import o.ProceedHandler as Proceeder
import o.SendMoneyController as IsInterrupted
import o.SettingsGuard as DefaultPermission1
import o.bizPermissionCheck as BizPermissionCheck
import o.ControllerViewState as ViewState
import o.hasSignature as HasSignature
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData

public class ControllerManager(
    private val proceedHandler: Proceeder,
    private val interruptor: Mode,
    external: HostAccess,
) : BaseHelper(external), EventHandler, setAppCacheEnabled {
    private var isRunning = false

    // State ----------------------------------------------------------------------------------
    private val utils: StringUtils = external.storage

    // -----------------------------------------------------------------------------------------
    // Controller / API
    // -----------------------------------------------------------------------------------------
    private var controllerRef: Controller? = null

    /**
     * Starts as an empty list until publishItems first runs.
     */
    private val responseBuilder: buildResponseData<List<ListItem>> = buildResponseData(emptyList())

    override fun onSetup() {
        super.onSetup()
        // State is refreshed only when it is not already Metadata.
        if (utils.state !is ViewState.Metadata) {
            refreshState()
        }
        val data = utils.initialPaymentData()
        // Stored initial payment data is overwritten with null whenever some was found.
        if (data != null) {
            utils.write(null as InitialPaymentData?)
        }
    }

    private fun ensureController(): Controller {
        var existing: Controller? = utils.currentController()
        // A stored controller is reused only when its type matches the kind listed for this mode
        // in ModeKinds.read; otherwise a new one is built.
        if (existing != null && matchesKind(existing, ModeKinds.read[interruptor.ordinal])) {
            (existing as Controller).onAddRpc(utils.sharedState())
            // A reused controller receives the shared state and is initialized again, just as a
            // new one is.
            existing.initialize()
            return existing
        }
        // The descriptor is derived from the mode name, so every mode resolves to its own
        // descriptor.
        val descriptor = setLayoutAlgorithm(interruptor.name)

        // Request-money controllers get a callback bound to this manager as their parameter;
        // all other modes are created without parameters.
        val created: Controller = if (interruptor == Mode.REQUEST_MONEY) {
            `MediaBrowserCompat$SearchResultReceiver`().RemoteActionCompatParcelizer
                .`MediaBrowserCompat$CustomActionResultReceiver`
                .RemoteActionCompatParcelizer(
                    Controller::class,
                    descriptor,
                ) { ParametersHolder(arrayOf<Any?>({ publishItems() }).toMutableList()) } as Controller
        } else {
            `MediaBrowserCompat$SearchResultReceiver`().RemoteActionCompatParcelizer
                .`MediaBrowserCompat$CustomActionResultReceiver`
                .RemoteActionCompatParcelizer(
                    Controller::class,
                    descriptor,
                    null,
                ) as Controller
        }
        (created as Controller).onAddRpc(utils.sharedState())
        // Shared state is attached before initialize, in the same order as the reuse path.
        created.initialize()

        return created
    }

    @Suppress("CyclomaticComplexMethod")
    private fun matchesKind(
        controller: Any,
        kind: Int,
    ): Boolean = when (kind) {
        // An unlisted kind returns false, so ensureController builds a new controller instead of
        // reusing one.
        1 -> controller is `Accessor$InquiryCallback`
        2 -> controller is Group
        // Kinds 3 and 4 accept the same controller type.
        3, 4 -> controller is Check
        // DefaultPermission1 is excluded so that only kind 6 matches it.
        5 -> controller is Guard && controller !is DefaultPermission1
        6 -> controller is DefaultPermission1
        7 -> controller is Accessor
        8 -> controller is BizPermissionCheck
        9 -> controller is PutAttr
        10 -> controller is TrackIdHolder
        11 -> controller is ApiPermissionCheckResult
        12 -> controller is Schedulable
        // Kinds 13 to 17 share the IsInterrupted type and differ only by the controller's mode.
        13 -> controller is IsInterrupted && (controller as Controller).mode == Mode.SEND_MONEY_TO_BURUNDI
        14 -> controller is IsInterrupted && (controller as Controller).mode == Mode.SEND_MONEY_TO_KENYA
        15 -> controller is IsInterrupted && (controller as Controller).mode == Mode.SEND_MONEY_TO_RWANDA
        16 -> controller is IsInterrupted && (controller as Controller).mode == Mode.SEND_MONEY_TO_UGANDA
        17 -> controller is IsInterrupted && (controller as Controller).mode == Mode.CURRENCY_CONVERTER
        18 -> controller is IsSuccess
        19 -> controller is DefaultGroup
        20 -> controller is DefaultInterruptor && (controller as Controller).mode == Mode.BUY_GOODS_GENERIC
        21 -> controller is DefaultInterruptor && (controller as Controller).mode == Mode.BUY_GOODS_DONATION
        22 -> controller is DefaultInterruptor && (controller as Controller).mode == Mode.BUY_GOODS_FEES
        23 -> controller is DefaultInterruptor && (controller as Controller).mode == Mode.BUY_GOODS_TAX
        24 -> controller is DefaultInterruptor && (controller as Controller).mode == Mode.BUY_GOODS_HEALTH
        25 -> controller is DefaultPermission
        26 -> controller is Inquirer
        27 -> controller is `AccessController$ApplyCallback`
        28 -> controller is DefaultAccessController1
        29 -> controller is Permissions
        30 -> controller is Event
        31 -> controller is AccessControlException
        32 -> controller is HasSignature
        33 -> controller is AccessControlManagement
        34 -> controller is Interrupt
        else -> false
    }

    // -----------------------------------------------------------------------------------------
    // Item list
    // -----------------------------------------------------------------------------------------
    /** Pushes a freshly built item list to [responseBuilder]. */
    fun publishItems() {
        responseBuilder.RemoteActionCompatParcelizer(buildItems())
    }

    // -----------------------------------------------------------------------------------------
    // Flush
    // -----------------------------------------------------------------------------------------
    /** Republishes the item list and hands the current controller to [utils]. */
    fun flushPending() {
        // The item list is published before the controller is handed to utils.
        publishItems()
        if (controllerRef == null) controllerRef = ensureController()
        utils.read(controllerRef)
    }
}

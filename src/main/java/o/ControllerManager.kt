/*
 * Keeps one access controller for the fixed interruptor mode and publishes item lists to a
 * response builder. On setup it refreshes state unless the stored state is Metadata, and it clears
 * any stored initial payment data. flushPending first publishes items, then gets the controller
 * through ensureController and hands it to storage. ensureController reuses the controller already
 * held in storage when matchesKind accepts it for this mode, and otherwise creates one through a
 * factory call. On both paths the controller is bound to the shared state and initialized before
 * it is returned.
 */
package o

import org.koin.core.parameter.ParametersHolder
import o.Interruptor as Mode
import o.bizPermissionCheck as BizPermissionCheck
import o.ControllerViewState as ViewState
import o.hasSignature as HasSignature
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData

public class ControllerManager(
    private val proceedHandler: ProceedHandler,
    private val interruptor: Mode,
    external: HostAccess,
) : BaseHelper(external), EventHandler, setAppCacheEnabled {
    private var isRunning = false

    // State ----------------------------------------------------------------------------------
    private val utils: StringUtils = external.storage

    // -----------------------------------------------------------------------------------------
    // Controller / API
    // -----------------------------------------------------------------------------------------
    private var controllerRef: DefaultAccessController? = null

    /**
     * Holds an empty list until publishItems passes a built list to it.
     */
    private val responseBuilder: buildResponseData<List<ListItem>> = buildResponseData(emptyList())

    override fun onSetup() {
        super.onSetup()
        // A Metadata state survives setup untouched, and any other state is refreshed.
        if (utils.state !is ViewState.Metadata) {
            refreshState()
        }
        val data = utils.initialPaymentData()
        // Initial payment data is consumed once: it is cleared when present, so a later setup
        // reads null and skips the write.
        if (data != null) {
            utils.write(null as InitialPaymentData?)
        }
    }

    private fun ensureController(): DefaultAccessController {
        var existing: DefaultAccessController? = utils.currentController()
        // ModeKinds.read is indexed by the mode's ordinal to get the kind number that matchesKind
        // checks. If there is no stored controller, or the kind does not match, a new controller
        // is created. For example, if the mode's entry is 6, only a SettingsGuard is reused.
        if (existing != null && matchesKind(existing, ModeKinds.read[interruptor.ordinal])) {
            // A reused controller is rebound to the current shared state and initialized again, so
            // it leaves in the same condition as a newly created one.
            existing.onAddRpc(utils.sharedState())
            existing.initialize()
            return existing
        }
        // The factory descriptor is derived from the mode's name.
        val descriptor = setLayoutAlgorithm(interruptor.name)

        // Request-money controllers get a callback bound to this manager as their parameter;
        // all other modes are created without parameters.
        val created: DefaultAccessController = if (interruptor == Mode.REQUEST_MONEY) {
            `MediaBrowserCompat$SearchResultReceiver`().RemoteActionCompatParcelizer
                .`MediaBrowserCompat$CustomActionResultReceiver`
                .RemoteActionCompatParcelizer(
                    DefaultAccessController::class,
                    descriptor,
                ) { ParametersHolder(arrayOf<Any?>({ publishItems() }).toMutableList()) } as DefaultAccessController
        } else {
            `MediaBrowserCompat$SearchResultReceiver`().RemoteActionCompatParcelizer
                .`MediaBrowserCompat$CustomActionResultReceiver`
                .RemoteActionCompatParcelizer(
                    DefaultAccessController::class,
                    descriptor,
                    null,
                ) as DefaultAccessController
        }
        // As on the reuse path, shared state is bound before initialize runs.
        created.onAddRpc(utils.sharedState())
        created.initialize()

        return created
    }

    /**
     * Maps a kind number to the controller type it accepts, and returns false for any kind not
     * listed. An unknown kind therefore always leads to a new controller.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun matchesKind(
        controller: Any,
        kind: Int,
    ): Boolean = when (kind) {
        1 -> controller is `Accessor$InquiryCallback`
        2 -> controller is Group
        // Kinds 3 and 4 accept the same type, so either number reuses any CheckAccessController.
        3, 4 -> controller is CheckAccessController
        // SettingsGuard is excluded so that only kind 6 matches it.
        5 -> controller is Guard && controller !is SettingsGuard
        6 -> controller is SettingsGuard
        7 -> controller is Accessor
        8 -> controller is BizPermissionCheck
        9 -> controller is PutAttr
        10 -> controller is BasicAccessController
        11 -> controller is ApiPermissionCheckResult
        12 -> controller is Schedulable
        // Kinds 13 to 17 share the SendMoneyController type and differ only by the controller's mode.
        13 -> controller is SendMoneyController && (controller as DefaultAccessController).mode == Mode.SEND_MONEY_TO_BURUNDI
        14 -> controller is SendMoneyController && (controller as DefaultAccessController).mode == Mode.SEND_MONEY_TO_KENYA
        15 -> controller is SendMoneyController && (controller as DefaultAccessController).mode == Mode.SEND_MONEY_TO_RWANDA
        16 -> controller is SendMoneyController && (controller as DefaultAccessController).mode == Mode.SEND_MONEY_TO_UGANDA
        17 -> controller is SendMoneyController && (controller as DefaultAccessController).mode == Mode.CURRENCY_CONVERTER
        18 -> controller is IsSuccess
        19 -> controller is DefaultGroup
        // Kinds 20 to 24 follow the pattern of 13 to 17, with DefaultInterruptor as the type and a
        // buy-goods mode as the check.
        20 -> controller is DefaultInterruptor && (controller as DefaultAccessController).mode == Mode.BUY_GOODS_GENERIC
        21 -> controller is DefaultInterruptor && (controller as DefaultAccessController).mode == Mode.BUY_GOODS_DONATION
        22 -> controller is DefaultInterruptor && (controller as DefaultAccessController).mode == Mode.BUY_GOODS_FEES
        23 -> controller is DefaultInterruptor && (controller as DefaultAccessController).mode == Mode.BUY_GOODS_TAX
        24 -> controller is DefaultInterruptor && (controller as DefaultAccessController).mode == Mode.BUY_GOODS_HEALTH
        25 -> controller is DefaultPermission
        26 -> controller is Inquirer
        27 -> controller is `AccessController$ApplyCallback`
        28 -> controller is DefaultController
        29 -> controller is Permissions
        30 -> controller is PaymentAccessController
        31 -> controller is AccessControlException
        32 -> controller is HasSignature
        33 -> controller is AccessControlManagement
        34 -> controller is InterruptibleController
        else -> false
    }

    // -----------------------------------------------------------------------------------------
    // Item list
    // -----------------------------------------------------------------------------------------
    /** Pushes a freshly built item list to [responseBuilder]. */
    fun publishItems() {
        // The list is rebuilt by buildItems on every call, so each publish reflects the current
        // data.
        responseBuilder.RemoteActionCompatParcelizer(buildItems())
    }

    // -----------------------------------------------------------------------------------------
    // Flush
    // -----------------------------------------------------------------------------------------
    /** Republishes the item list and hands the current controller to [utils]. */
    fun flushPending() {
        // Items are published before the controller is obtained, so on the first flush this
        // publish runs before any request-money controller exists.
        publishItems()
        // The controller is resolved lazily on the first flush only. Later flushes pass the cached
        // controllerRef without checking storage again.
        if (controllerRef == null) controllerRef = ensureController()
        utils.read(controllerRef)
    }
}

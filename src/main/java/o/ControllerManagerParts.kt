package o

import androidx.lifecycle.MutableLiveData
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * What the payment flow's controller keeper (o/ControllerManager.kt) calls and that stood nowhere,
 * written from its calls. Its kinds are the built controllers under the names it tests (import
 * aliases in the file, build/library-names.md z14); [IsSuccess] is the one kind no controller has.
 */

/** The host a controller keeper is made for: the flow's state holder. */
interface HostAccess {
    val storage: StringUtils
}

/** A helper that takes the flow's events; no member is called. */
interface EventHandler

/** The controller kind 18 that ControllerManager tests and that no built controller is: no member is called. */
interface IsSuccess

/** The list's states (ControllerManager's `ViewState`, by an import alias); it tells only [Metadata] apart. */
open class ControllerViewState {
    /** The list shows its metadata and is not refreshed. */
    object Metadata : ControllerViewState()
}

/** A value published to its observers, starting at the given one; [RemoteActionCompatParcelizer] sets it. */
class buildResponseData<T>(initial: T) : MutableLiveData<T>(initial) {
    fun RemoteActionCompatParcelizer(value: T) {
        this.value = value
    }
}

/**
 * The controller kind (1 to 34, ControllerManager's matchesKind) that each mode's kept controller must be, by
 * o.Interruptor's ordinal; 0 (none) where no built controller serves the mode. Taken from the kinds' own
 * controllers' modes (build/library-names.md z14).
 */
object ModeKinds {
    @JvmField
    val read: IntArray = IntArray(Interruptor.values().size).also { kinds ->
        fun put(mode: Interruptor, kind: Int) {
            kinds[mode.ordinal] = kind
        }
        put(Interruptor.PAY_PERSON, 1)
        put(Interruptor.SEND_TO_MANY, 2)
        put(Interruptor.SCHOOL_PAYMENT, 3)
        put(Interruptor.TOP_UP, 5)
        put(Interruptor.PAY_MERCHANT, 7)
        put(Interruptor.PAY_BETTING, 8)
        put(Interruptor.LUKU, 9)
        put(Interruptor.LUKU_TOKENS, 10)
        put(Interruptor.PAY_INTO_BANK, 11)
        put(Interruptor.BUNDLE, 12)
        put(Interruptor.SEND_MONEY_TO_BURUNDI, 13)
        put(Interruptor.SEND_MONEY_TO_KENYA, 14)
        put(Interruptor.SEND_MONEY_TO_RWANDA, 15)
        put(Interruptor.SEND_MONEY_TO_UGANDA, 16)
        put(Interruptor.CURRENCY_CONVERTER, 17)
        put(Interruptor.REVERSE_TRANSACTION, 19)
        put(Interruptor.BUY_GOODS_GENERIC, 20)
        put(Interruptor.BUY_GOODS_DONATION, 21)
        put(Interruptor.BUY_GOODS_FEES, 22)
        put(Interruptor.BUY_GOODS_TAX, 23)
        put(Interruptor.BUY_GOODS_HEALTH, 24)
        put(Interruptor.TOP_UP_BANK_CARD, 25)
        put(Interruptor.TRANSFER_TO_PRIMARY_WALLET, 26)
        put(Interruptor.PAY_SS_SUBSCRIPTION, 27)
        put(Interruptor.PAY_BUSINESS, 28)
        put(Interruptor.PAY_SCHOOL_FEES, 29)
        put(Interruptor.WITHDRAW_AGENT, 30)
        put(Interruptor.E_STATEMENTS_PDF, 31)
        put(Interruptor.REQUEST_LOAN, 32)
        put(Interruptor.LOAN_PAYMENT, 33)
        put(Interruptor.VODAFONE_BILLS, 34)
    }
}

/** The Koin qualifier a mode's controller is registered under: the mode's name. */
fun setLayoutAlgorithm(name: String): Qualifier = StringQualifier(name)

/** The mode a controller serves. */
val DefaultAccessController.mode: Interruptor
    get() = getInterruptor()

/** Hands a kept or new controller the flow's state: the payment data the flow was started with, if any. */
fun DefaultAccessController.onAddRpc(state: StringUtils.State) {
    state.data?.let { onInitialPaymentData(it) }
}

/** The list is refreshed: its items published again. */
fun ControllerManager.refreshState() = publishItems()

/** The list's items; no file shows which rows the keeper lists, so none. */
fun ControllerManager.buildItems(): List<ListItem> = emptyList()

/** The started Koin, its scope registry, its root scope and a look-up in it (the compiled form of `get(clazz, qualifier, parameters)`). */
fun `MediaBrowserCompat$SearchResultReceiver`(): Koin = GlobalContext.get()

val Koin.RemoteActionCompatParcelizer: ScopeRegistry
    get() = scopeRegistry

val ScopeRegistry.`MediaBrowserCompat$CustomActionResultReceiver`: Scope
    get() = rootScope

fun Scope.RemoteActionCompatParcelizer(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition? = null): Any =
    get<Any>(clazz, qualifier, parameters)

package app

import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.ActionMeta
import o.Interruptor
import o.MetaMapper
import o.SimpleSorter
import o.TransferRecord

/*
 * The transaction permissions: a transaction without a form, sent as one prepared action (the ATM
 * withdrawal, app/WithdrawAtmPermission.java). Written from that one caller: the base with the
 * members it overrides, its kinds (mode, category, channel) and the action's result and sender.
 */

/** How a transaction is taken: [NONE], or the alternate mode that app/PayBillFlow.kt asks about. */
enum class TransactionMode {
    NONE,
    ALTERNATE;

    companion object {
        /** The mode the app's transactions are taken in now (app/PayBillFlow.kt's lookups ask for the alternate one). */
        @JvmStatic
        var current: TransactionMode = NONE

        @JvmStatic
        fun isAlternate(): Boolean = current == ALTERNATE
    }
}

/** The category a transaction's action is filed under; [code] is the action's category code. */
enum class TransactionCategory(val code: Byte) { WITHDRAWAL(1) }

/** The channel a transaction is made through (e.g. the ATM's), as its caller names it. */
class TransactionChannel(val name: String)

/** What a transaction's action answers: its data, a failure, or that it is still running. */
sealed class ActionResult<out T> {
    class Success<T>(val data: T?) : ActionResult<T>()
    class Failure(val error: Any?) : ActionResult<Nothing>()
    object Pending : ActionResult<Nothing>()

    companion object {
        /** The action result of a repository resource. */
        @JvmStatic
        fun <T> of(resource: Resource<T>): ActionResult<T> = when (resource) {
            is Resource.Success -> Success(resource.data)
            is Resource.Loading -> Pending
            else -> Failure(resource)
        }
    }
}

/** Sends a transaction's actions, as the payment controllers send theirs (o.MetaMapper). */
object ActionFlowProvider {
    private val executor = Executor()

    @JvmStatic
    fun getExecutor(): Executor = executor

    class Executor {
        fun execute(meta: ActionMeta): Flow<ActionResult<SimpleSorter>> =
            MetaMapper.current().toFlow(meta).map { ActionResult.of(it) }
    }
}

/**
 * A transaction of kind [interruptor] made through [channel]: its texts, category and priority, the
 * one action it sends ([read3ksDetails], run by [executeActions]) and its life-cycle hooks.
 */
abstract class Permission(private val interruptor: Interruptor, private val channel: TransactionChannel?) {
    fun getInterruptor(): Interruptor = interruptor

    protected open fun getChannel(): TransactionChannel? = channel

    abstract fun getAddressee(): Addressee?

    abstract fun getMode(): TransactionMode

    abstract fun getLabel(): String

    abstract fun getServiceName(): String

    abstract fun getOperationName(): String

    abstract fun getCategory(): TransactionCategory

    abstract fun getPriority(): Int

    abstract fun getSubtitle(): String

    /** The actions the transaction sends. */
    abstract fun read3ksDetails(): List<ActionMeta>

    /** Sends [list], one flow each. */
    abstract fun executeActions(list: List<ActionMeta>): List<Flow<ActionResult<SimpleSorter>>>

    abstract fun prepare()

    abstract fun loadRecords(full: ResultCallback<TransferRecord>)

    abstract fun release()

    /** Sends the transaction: its actions, run. */
    fun submit(): List<Flow<ActionResult<SimpleSorter>>> = executeActions(read3ksDetails())
}

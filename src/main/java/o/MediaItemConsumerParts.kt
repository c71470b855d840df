package o

import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import common.TransactionType
import java.io.Serializable
import java.math.BigDecimal

/*
 * The result screen's parts that o/MediaItemConsumer.kt reads (o.LangResourceUtil), written from its calls
 * (DEVELOPERS.md step 3). Values no file shows are recorded in build/library-names.md, z12 (session 22).
 */

/** A reply that carries its data (o/MediaItemConsumer.kt reads it as `ApiResponse<TransactionResponse>`). */
class TransactionResultReply<T>(private val data: T? = null) {
    fun data(): T? = data
}

/** The reverse transaction's reply (o/MediaItemConsumer.kt's `TransactionResponse`): its result entries. */
class ReverseTransactionResponse(private val entries: List<ResultEntry>? = null) {
    fun write(): List<ResultEntry>? = entries
}

/** One entry of a transaction's result: an amount (main, other or fallback) or the addressee's token. */
sealed class ResultEntry {
    class Amount(private val amount: BigDecimal?, private val currency: String) : ResultEntry() {
        fun amount(): BigDecimal? = amount
        fun currency(): String = currency
    }

    class OtherAmount(private val amount: BigDecimal?, private val currency: String) : ResultEntry() {
        fun amount(): BigDecimal? = amount
        fun currency(): String = currency
    }

    class FallbackAmount(private val amount: BigDecimal?, private val currency: String) : ResultEntry() {
        fun amount(): BigDecimal? = amount
        fun currency(): String = currency
    }

    /** The addressee: its registration status, name and raw value. */
    class Token(
        private val status: Addressee.RegistrationStatus,
        private val name: String,
        private val value: String,
    ) : ResultEntry() {
        fun mediaItem(): Addressee.RegistrationStatus = status
        fun name(): String = name
        fun value(): String = value
    }
}

/** The state a transaction's result ended in (ResultDescription.resultState()). */
sealed interface TransactionResultState : Serializable

/** The transaction went through. */
object SuccessState : TransactionResultState {
    private fun readResolve(): Any = SuccessState
}

/** The transaction waits on a signature. */
object SignatureState : TransactionResultState {
    private fun readResolve(): Any = SignatureState
}

/** A Luku result: the tokens the purchase returned. */
class TokenState(private val tokens: List<Token>? = null) : TransactionResultState {
    fun hasTokens(): Boolean = !tokens.isNullOrEmpty()

    fun tokens(): List<Token>? = tokens

    class Token(private val value: String?) : Serializable {
        fun read(): String? = value
    }
}

/** What the result screen shows a result of: its state, whether it was authorized, its type and currency. */
data class ResultDescription(
    private val state: TransactionResultState = SuccessState,
    private val authorized: Boolean = false,
    private val type: TransactionType? = null,
    private val currency: String = "",
) : Serializable {
    fun resultState(): TransactionResultState = state
    fun isAuthorized(): Boolean = authorized
    fun transactionType(): TransactionType? = type
    fun currency(): String = currency
}

/** The result screen's views as o/MediaItemConsumer.kt fills them: the binding (its note `label`), title, subtitle and token row. */
class ResultViews(@JvmField val write: BoundView) {
    @JvmField
    val title: TextView = write.title

    @JvmField
    val subtitle: TextView = write.subtitle

    @JvmField
    val searchResult: PluginCallback = PluginCallback(write.tokenRow)
}

/** The text helpers o/MediaItemConsumer.kt calls: the empty default text, and a formatted text's markup read. */
object `com_alibaba_ariver_resource_ExtOpt$2` {
    @JvmStatic
    fun write(): String = ""

    @JvmStatic
    fun `MediaBrowserCompat$MediaItem`(text: String): CharSequence =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** The screens' UI helper under the name o/MediaItemConsumer.kt reaches it by (`ImmutableCollection.ImmutableIterator`). */
object ImmutableCollection {
    @JvmField
    val ImmutableIterator = `ImmutableCollection$ImmutableIterator`
}

/** The result screen's rating prompt (PayPerson): o.RVRemoteCallerProxy's prompt, shown when due. */
fun RVRemoteCallerProxy.RemoteActionCompatParcelizer(context: android.content.Context, fragmentManager: androidx.fragment.app.FragmentManager) {
    showPromptIfDue(context, fragmentManager)
}

/*
 * The result screen's members that o/MediaItemConsumer.kt calls on o.LangResourceUtil (`LangResourceUtil.x(util)`),
 * on its companion. The arguments' keys "description" and "wrapped" and the result key are this file's choice.
 */

/** The key under which the screen hands its amount and currency on to its host ([write]). */
const val TRANSACTION_RESULT_KEY = "transaction_result"

/** The screen's views as o/MediaItemConsumer.kt fills them. */
fun LangResourceUtil.Companion.itemReceiver(util: LangResourceUtil): ResultViews =
    ResultViews(BoundView.bind(util.requireView()))

/** What the screen shows a result of (its arguments' "description"; a plain success when none was given). */
fun LangResourceUtil.Companion.mediaDescription(util: LangResourceUtil): ResultDescription =
    util.requireArguments().getSerializable("description") as? ResultDescription ?: ResultDescription()

/** Whether the screen is shown inside another flow (its arguments' "wrapped"), which then shows the amount itself. */
fun LangResourceUtil.Companion.isWrapped(util: LangResourceUtil): Boolean =
    util.requireArguments().getBoolean("wrapped")

/** Hands the result's [amount] and [currency] on to the screen's host, under [TRANSACTION_RESULT_KEY]. */
fun LangResourceUtil.Companion.write(util: LangResourceUtil, amount: BigDecimal?, currency: String) {
    util.parentFragmentManager.setFragmentResult(
        TRANSACTION_RESULT_KEY,
        android.os.Bundle().apply {
            putSerializable("amount", amount)
            putString("currency", currency)
        }
    )
}

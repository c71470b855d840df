package app

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.storage.room.AppDatabase
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import common.TransactionType
import core.LocalizedStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ExtHubContextBinder
import o.LoadingHost
import o.OneTimeEvent
import o.ReceiptStorage
import o.TransactionReversalRepository
import o.setVisibilityOf
import org.koin.java.KoinJavaComponent
import java.io.File
import java.math.BigDecimal
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The done screen's parts (app/TransactionDoneFragment.kt), written from its calls: its view model, the favourites'
 * view model and editor, its listeners and observers, and the helpers it calls by their bare names. Nothing in the
 * tree opens the screen or hands its view model a payment: the view model starts empty (no transaction, no recipient).
 */

/** The receipt download's state under the done screen's name (o.DownloadState: NONE, no download running). */
typealias DownloadStatus = o.DownloadState

/** The error screen, as the app's screens open it (core.ErrorActivity). */
typealias ErrorActivity = core.ErrorActivity

/** A result screen's view model whose requests report how far they are. */
abstract class ResultViewModel : ViewModel() {
    /** None: not sent or not answered yet; Complete: answered. */
    enum class RequestStatus { None, Complete }

    /** A request of the screen: its status and the receipt link its answer gave, if any. */
    class Request(private val status: RequestStatus, val link: ReceiptLink? = null) {
        fun status(): RequestStatus = status
    }
}

/** The transaction that the done screen shows: its id, amount and currency. */
class DoneTransaction(private val transactionId: String?, private val amount: BigDecimal?, private val currency: String?) {
    fun transactionId(): String? = transactionId

    fun amount(): BigDecimal? = amount

    fun currency(): String? = currency
}

/** Where a receipt can be downloaded from, or the code of the error that stopped it (empty when none). */
class ReceiptLink(private val url: String?, private val errorCode: String = "") {
    fun url(): String? = url

    fun errorCode(): String = errorCode
}

/** The receipt download's state; `read` sets it (the name the done screen calls it by). */
class DownloadStateData : MutableLiveData<DownloadStatus>(DownloadStatus.NONE) {
    fun read(status: DownloadStatus) {
        value = status
    }
}

/** A payment's confirmation as the merchant (open API) answered it. */
class ConfirmationResult(private val confirmed: Boolean) {
    fun isConfirmed(): Boolean = confirmed
}

/**
 * The done screen's view model, shared through its parent fragment's store: the transaction, its recipient, the
 * receipt (its request, link and download) and the reversal. The reversal goes to o.TransactionReversalRepository
 * (its reply is the navigation event); the receipt request has no sender in the tree, so it stays [RequestStatus.None].
 */
class DoneViewModel : ResultViewModel() {
    private var transactionType: TransactionType = TransactionType.None
    private var transaction: DoneTransaction? = null
    private var recipient: ExtHubContextBinder? = null
    private var serviceType: MoveMoneyFormType? = null
    private var paymentResult: Any? = null
    private var reversible = false
    private var receiptRequest = Request(RequestStatus.None)
    private val receiptEvents = MutableLiveData<ReceiptLink>()
    private val downloadState = DownloadStateData()
    private val navigationEvents = MutableLiveData<OneTimeEvent<Resource<String>>>()
    private val transactionResult = MutableLiveData<Resource<DoneTransaction>>()
    private val transactionPending = MutableLiveData(false)
    private val done = MutableLiveData<OneTimeEvent<Unit>>()
    private val retries = MutableLiveData<OneTimeEvent<Unit>>()

    fun transactionType(): TransactionType = transactionType

    fun transaction(): DoneTransaction? = transaction

    fun recipient(): ExtHubContextBinder? = recipient

    fun serviceType(): MoveMoneyFormType? = serviceType

    fun paymentResult(): Any? = paymentResult

    fun isReversible(): Boolean = reversible

    /** The screen's title, from its arguments (as app.TransactionViewModel's config). */
    fun statusTitle(arguments: Bundle?): ScreenConfig = ScreenConfig(arguments?.getString(TransactionViewModel.ARG_TITLE))

    fun receiptEvents(): LiveData<ReceiptLink> = receiptEvents

    fun receiptRequest(): Request = receiptRequest

    fun downloadState(): DownloadStateData = downloadState

    fun navigationEvents(): LiveData<OneTimeEvent<Resource<String>>> = navigationEvents

    fun transactionResult(): LiveData<Resource<DoneTransaction>> = transactionResult

    /** Whether more of the result may still come. */
    fun transactionPending(): LiveData<Boolean> = transactionPending

    /** The host's events: done and restart. */
    fun done(): LiveData<OneTimeEvent<Unit>> = done

    fun retries(): LiveData<OneTimeEvent<Unit>> = retries

    /** Where the receipt of [transactionId] is kept (o.ReceiptStorage: the shared downloads copy or the app's own). */
    fun receiptFile(context: Context, shared: Boolean, transactionId: String?): File =
        ReceiptStorage.Files.resolve(context, shared, transactionId)

    /** Downloads the receipt into both files; a failure comes back as the receipt download error. */
    fun downloadReceipt(url: String?, publicPath: String, privatePath: String) {
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val bytes = URL(url).openStream().use { it.readBytes() }
                    for (path in listOf(publicPath, privatePath)) {
                        File(path).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                    }
                }.isSuccess
            }
            if (!saved) {
                receiptEvents.value = ReceiptLink(url, ErrorMapper.Companion.ErrorCode.TRANSACTION_RECEIPT_DOWNLOAD_ERROR.name)
            }
            downloadState.read(DownloadStatus.NONE)
        }
    }

    /** The receipt-ready dialog was confirmed: the link of the answered receipt request is handed on. */
    fun onActionClicked() {
        receiptRequest.link?.let { receiptEvents.value = it }
    }

    fun reverseTransaction(transactionId: String?) {
        val id = transactionId.orEmpty()
        viewModelScope.launch(Dispatchers.IO) {
            TransactionReversalRepository().reverseTransaction(id, "", "", id).collect { navigationEvents.postValue(it) }
        }
    }

    /** The e-statement is sent to the user; its request has no sender in the tree: nothing more is pending. */
    fun loadStatement() {
        transactionPending.value = false
    }

    fun onRetryClicked() {
        retries.value = OneTimeEvent(Unit)
    }

    fun onDoneClicked() {
        done.value = OneTimeEvent(Unit)
    }
}

/** The favourites screens' base: where a favourite's action leads. */
abstract class FavouritesBaseViewModel : ViewModel() {
    protected val favouriteEvents = MutableLiveData<Navigation.Destination>()

    fun favouriteEvents(): LiveData<Navigation.Destination> = favouriteEvents

    object Navigation {
        sealed class Destination {
            /** The saved favourite, to give it a nickname. */
            class EditFavourite(private val favourite: FavoriteContact, private val nickname: String?) : Destination() {
                fun favourite(): FavoriteContact = favourite

                fun nickname(): String? = nickname
            }

            /** A favourite that can't be made from the recipient: the add form. */
            object AddFavourite : Destination()
        }
    }
}

/** The favourites of one recipient type, kept in the favourites DAO (AppDatabase's `getProcessSetter()`). */
class FavouritesViewModel : FavouritesBaseViewModel() {
    private val favourites = MutableLiveData<List<FavoriteContact>>()
    private var recipientType: ExtHubContextBinder.Type = ExtHubContextBinder.Type.CONTACT

    fun favourites(): LiveData<List<FavoriteContact>> = favourites

    fun setRecipientType(type: ExtHubContextBinder.Type) {
        recipientType = type
        reload()
    }

    fun isFavourite(recipient: ExtHubContextBinder): Boolean = favourites.value?.any { matches(it, recipient) } == true

    fun addFavourite(recipient: ExtHubContextBinder) {
        val number = recipient.number
        if (number.isNullOrEmpty()) {
            favouriteEvents.value = Navigation.Destination.AddFavourite
            return
        }
        val row = FavoriteContact(name = recipient.displayName, phone = number, accountNumber = recipient.reference,
            type = recipientType.name, category = recipient.category?.name, favorite = true)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Void?> { dao().save(row, it) }
            }
            favouriteEvents.value = Navigation.Destination.EditFavourite(row, recipient.alias)
            reload()
        }
    }

    fun removeFavourite(recipient: ExtHubContextBinder) {
        val rows = favourites.value.orEmpty().filter { matches(it, recipient) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (row in rows) {
                    suspendCoroutineUninterceptedOrReturn<Void?> { dao().deleteContact(row.id.toString(), it) }
                }
            }
            reload()
        }
    }

    private fun reload() {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<List<FavoriteContact>> { dao().loadContacts(it) }
            }
            favourites.value = rows.filter { it.type == null || it.type == recipientType.name }
        }
    }

    private fun matches(row: FavoriteContact, recipient: ExtHubContextBinder): Boolean =
        row.phone == recipient.number && (recipient.type != ExtHubContextBinder.Type.COMPANY || row.accountNumber == recipient.reference)

    private fun dao() = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).getProcessSetter()
}

/** Adds or edits a favourite: the favourite edit screen (app.EditFavouriteBusinessFragment), the tree's one editor. */
class FavouriteEditorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(frame)
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val favourite = intent.getParcelableExtra<FavoriteContact>(EXTRA_FAVOURITE)
            val business = favourite?.let {
                FavouriteBusiness(it.nickname ?: intent.getStringExtra(EXTRA_NICKNAME) ?: it.name, it.number(), it.accountNumber)
            } ?: FavouriteBusiness("", "", null)
            supportFragmentManager.beginTransaction()
                .replace(frame.id, EditFavouriteBusinessFragment.newInstance(business))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_FAVOURITE = "favourite"
        private const val EXTRA_NICKNAME = "nickname"

        @JvmStatic
        fun editIntent(context: Context, type: ExtHubContextBinder.Type, favourite: FavoriteContact, nickname: String?): Intent =
            addIntent(context, type).putExtra(EXTRA_FAVOURITE, favourite).putExtra(EXTRA_NICKNAME, nickname)

        @JvmStatic
        fun addIntent(context: Context, type: ExtHubContextBinder.Type): Intent =
            Intent(context, FavouriteEditorActivity::class.java).putExtra(EXTRA_TYPE, type.name)
    }
}

/** The favourite action's button: selected while the recipient is a favourite. */
class FavouriteToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageButton(context, attrs) {
    init {
        setImageResource(R.drawable.hi_tick_outline)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        imageAlpha = if (selected) 255 else 128
    }
}

/** The error codes of the done screen's errors, found by their names. */
class ErrorMapper private constructor() {
    companion object {
        enum class ErrorCode { TRANSACTION_RECEIPT_DOWNLOAD_ERROR }

        @JvmStatic
        fun fromCode(code: String?, fallback: ErrorCode): ErrorCode = ErrorCode.values().firstOrNull { it.name == code } ?: fallback
    }
}

/** An activity whose toolbar the screens set (the done screen's title, back and close buttons). */
interface ToolbarOwner {
    fun getCustomToolbar(): LibToolbar?
}

/** The navigation button as a back arrow (si_arrow_left), or none. */
fun LibToolbar.showBackButton(show: Boolean) {
    if (show) setNavigationIcon(R.drawable.si_arrow_left) else navigationIcon = null
}

/** The navigation button as a close mark (si_close, as app.setCloseVisible), or none. */
fun LibToolbar.showCloseButton(show: Boolean) {
    if (show) setNavigationIcon(R.drawable.si_close) else navigationIcon = null
}

/** The result's amount on the screen, once the result is in; a failed result leaves the SMS text only. */
class TransactionResultObserver(private val fragment: TransactionDoneFragment) : Observer<Resource<DoneTransaction>> {
    override fun onChanged(value: Resource<DoneTransaction>) {
        when (value) {
            is Resource.Success -> TransactionDoneFragment.accessShowAmount(fragment, value.value.amount(), value.value.currency())
            is Resource.Error -> TransactionDoneFragment.accessShowAmount(fragment, null, null)
            else -> {}
        }
    }
}

/** The favourite action, shown again as the favourites change. */
class FavouritesObserver(
    private val fragment: TransactionDoneFragment,
    private val count: Int,
    private val recipient: ExtHubContextBinder
) : Observer<List<FavoriteContact>> {
    override fun onChanged(value: List<FavoriteContact>) {
        TransactionDoneFragment.accessUpdateFavouriteButton(fragment, count, recipient)
    }
}

class PrimaryButtonClickListener(private val fragment: TransactionDoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) = TransactionDoneFragment.onDoneClick(fragment)
}

class SecondaryButtonClickListener(private val fragment: TransactionDoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) = TransactionDoneFragment.onRetryClick(fragment)
}

class ReverseButtonClickListener(private val fragment: TransactionDoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) = TransactionDoneFragment.onReverseClick(fragment)
}

/** The download action: the receipt-ready dialog, once the receipt request is answered. */
class DownloadButtonClickListener(private val fragment: TransactionDoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) = TransactionDoneFragment.onCompletionClick(fragment)
}

class FavouriteButtonClickListener(
    private val button: FavouriteToggleButton,
    private val fragment: TransactionDoneFragment,
    private val recipient: ExtHubContextBinder,
    private val count: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = TransactionDoneFragment.onFavouriteClick(button, fragment, recipient, count)
}

/** The receipt-ready dialog's confirmation. */
class CompletionDialogConfirmListener(private val fragment: TransactionDoneFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = TransactionDoneFragment.onActionClick(fragment)
}

class CompletionDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = TransactionDoneFragment.onDialogCancel()
}

/** The receipt is ready: OK hands it on, cancel closes the dialog (texts: the download button's, ok, cancel). */
fun showReceiptReadyDialog(
    context: Context,
    confirm: DialogInterface.OnClickListener,
    cancel: DialogInterface.OnClickListener
) {
    AlertDialog.Builder(context)
        .setTitle(LocalizedStrings.get(context, R.string.transaction_receipts_download_button))
        .setPositiveButton(LocalizedStrings.get(context, R.string.ok), confirm)
        .setNegativeButton(LocalizedStrings.get(context, R.string.dialog_button_cancel), cancel)
        .show()
}

/** A receipt can be had for a transaction with an id. */
fun isReceiptAvailable(transactionId: String?): Boolean = !transactionId.isNullOrEmpty()

/** The screen a navigation event's destination (a link) opens. */
fun destinationIntent(context: Context, destination: String?): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(destination.orEmpty())).setPackage(context.packageName)

fun Fragment.setStatusTitle(config: ScreenConfig) = applyScreenConfig(config)

/** Shows or hides the host's action bar. */
fun Fragment.setToolbarVisible(visible: Boolean) {
    val bar = (activity as? AppCompatActivity)?.supportActionBar ?: return
    if (visible) bar.show() else bar.hide()
}

/** Hides the host's loading state (o.LoadingHost). */
fun Fragment.hideLoading() {
    (activity as? LoadingHost)?.hideLoading()
}

/** The compiled default-argument form of o/AppLog.kt's setVisibilityOf (mask 2: forceVisibility defaulted). */
fun setViewVisible(view: View, visible: Boolean, mask: Int) {
    view.setVisibilityOf(visible)
}

/** AmountFormatter's formatBigDecimal in its compiled default-argument form (mask 2: the digits defaulted). */
fun formatAmount(amount: BigDecimal, currency: String?, fractionDigits: Int?, mask: Int): String =
    AmountFormatter.`formatBigDecimal$default`(amount, currency, fractionDigits, mask)

fun hasStoragePermission(context: Context): Boolean = o.PermissionChecks.hasStoragePermission(context)

fun isOwnPhoneNumber(number: String): Boolean = isUserPhoneNumber(number)

/** A done screen is full screen (no toolbar) for a flow entered full screen (shared.MoveMoneyEntryPoint of its name). */
fun TransactionType.isFullscreen(): Boolean = shared.MoveMoneyEntryPoint.values().any { it.isFullscreen && it.name == name }

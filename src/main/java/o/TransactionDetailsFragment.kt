package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import core.LocalizedStrings
import java.io.File

/**
 * The transaction details screen as its receipt observers use it (DEVELOPERS.md step 3): o/ReceiptDownloadObserver.kt
 * takes the receipt's download result (an error shows the error dialog and resets the download state; with the
 * storage permission the receipt is saved, without it a message shows) and o/PermissionResultObserver.kt the storage
 * permission's answer (granted: the receipt downloaded so far is saved; denied: the screen's denial path and the
 * download state reset). Its view model is o.TransactionReceiptViewModel. Abstract: the tree holds neither its
 * layout nor a caller that opens it.
 */
abstract class TransactionDetailsFragment : Fragment() {
    abstract val viewModel: TransactionReceiptViewModel

    abstract val transactionDetails: TransactionHistoryDetails?

    abstract val errorPresenter: Presenter<ErrorDialogModel>

    abstract val messagePresenter: Presenter<String>

    /** The receipt button's download state (`update` sets it). */
    abstract val downloadStateHolder: MutableState<DownloadState>

    abstract fun onPermissionDenied()

    /** Reversal (o/SessionResumeWriter.kt observes [TransactionReceiptViewModel.statusLiveData]): clears what the last status showed. */
    abstract fun resetState()

    /** Whether the reverse action is offered. */
    abstract fun setReversalAvailable(available: Boolean)

    /** The reversal was asked for: submitted (true) or already approved (false). */
    abstract fun showReversalRequested(submitted: Boolean)

    /** A reversal of this transaction is under way. */
    abstract fun showReversalOngoing()

    /** The reversal failed with this text. */
    abstract fun showError(message: String?)

    /** Shows a dialog for a model; the second argument its tag. */
    fun interface Presenter<T> {
        fun show(model: T, tag: String?)
    }
}

/** The reversal status's owner as o/SessionResumeWriter.kt names it: the transaction details screen. */
typealias ReversalStatusScreen = TransactionDetailsFragment

/** An observer of a value of any type (o/SessionResumeWriter.kt imports it as `StatusObserver`, the name o.StatusObserver holds). */
typealias AnyValueObserver = androidx.lifecycle.Observer<Any?>

/** A receipt download's state: NONE is the only one that the tree names (no download running). */
enum class DownloadState { NONE }

/** An error dialog's texts: the generic error title and the error's code. */
class ErrorDialogModel(val title: String, val message: String) {
    companion object {
        @JvmStatic
        fun create(context: Context, code: String): ErrorDialogModel =
            ErrorDialogModel(LocalizedStrings.getString(context, R.string.generic_error_title), code)
    }
}

/** Where a transaction's receipt is kept: the shared downloads folder, or the app's own files. */
object ReceiptStorage {
    object Files {
        @JvmStatic
        fun resolve(context: Context, shared: Boolean, transactionId: String?): File {
            val folder = if (shared) {
                @Suppress("DEPRECATION")
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            } else {
                File(context.filesDir, "receipts")
            }
            return File(folder, "receipt_${transactionId.orEmpty()}.pdf")
        }
    }
}

/** Whether the app may write to shared storage (the receipt's downloads copy). */
object PermissionChecks {
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
}

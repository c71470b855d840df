package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle

/**
 * The bundle selection screen's view model (o/SelectBundleFragment.kt): loads the bundles on offer,
 * or the one bundle the screen was opened with, and reports the outcome. No sender of the bundles
 * request is in the tree, so a load ends on the error (no message: the screen's generic text).
 */
class SelectBundleViewModel : ViewModel() {

    enum class Status { LOADING, LOADED, ERROR }

    class Result(val isSuccess: Boolean, val message: String?)

    private val mutableStatus = MutableLiveData<Status>()
    private val mutableResult = MutableLiveData<Result>()
    private var sharedStore: ViewModelStore? = null
    private var lastLoad: (() -> Unit)? = null

    val status: LiveData<Status> = mutableStatus
    val result: LiveData<Result> = mutableResult

    /** The bundle the screen was opened with. */
    private var selectedBundle: SelectedBundle? = null

    /** The host's store, where the bundles flow keeps the view models its screens share. */
    fun attachStore(store: ViewModelStore) {
        sharedStore = store
    }

    fun loadBundles(context: Context, store: ViewModelStore) {
        attachStore(store)
        lastLoad = { load() }
        load()
    }

    fun loadSelectedBundle(bundle: SelectedBundle, context: Context) {
        selectedBundle = bundle
        lastLoad = { load() }
        load()
    }

    /** Loads again what was loaded last. */
    fun reload() {
        lastLoad?.invoke()
    }

    private fun load() {
        mutableStatus.value = Status.LOADING
        mutableStatus.value = Status.ERROR
        mutableResult.value = Result(false, null)
    }
}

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
    private var loaded = false

    val status: LiveData<Status> = mutableStatus
    val result: LiveData<Result> = mutableResult

    /** The host's store, where the bundles flow keeps the view models its screens share: none is kept here. */
    fun attachStore(store: ViewModelStore) {}

    fun loadBundles(context: Context, store: ViewModelStore) = load()

    fun loadSelectedBundle(bundle: SelectedBundle, context: Context) = load()

    /** Loads again, once a load was asked for. */
    fun reload() {
        if (loaded) load()
    }

    private fun load() {
        loaded = true
        mutableStatus.value = Status.LOADING
        mutableStatus.value = Status.ERROR
        mutableResult.value = Result(false, null)
    }
}

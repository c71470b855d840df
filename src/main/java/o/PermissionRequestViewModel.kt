package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The answer to a mini app's permission request, kept by the screen that hosts the request
 * (o/PermissionRequestFragment.kt reports it to its parent fragment's view model).
 */
class PermissionRequestViewModel : ViewModel() {

    private val result = MutableLiveData<Boolean>()

    /** Whether the permission was granted, once the user has answered. */
    fun permissionResult(): LiveData<Boolean> = result

    fun onPermissionResult(granted: Boolean) {
        result.value = granted
    }
}

package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The permission dialog's view model as o/PermissionStateCoroutine.kt folds a permission request's
 * [ResultState] into it: loading, then the reason text (a given reason, or the failure's message), or
 * the granted permission. Nothing in the tree opens the dialog.
 */
class PermissionDialogViewModel : ViewModel() {
    private val state = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState>
        get() = state

    /**
     * The dialog's state, positions as the coroutine's `copyWith` gives them. No file sets
     * [extraText], [extraFlagA] or [extraFlagB] to anything but their current value.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val extraText: String? = null,
        val showReason: Boolean = false,
        val reason: String? = null,
        val isGranted: Boolean = false,
        val permission: String? = null,
        val extraFlagA: Boolean = false,
        val extraFlagB: Boolean = false
    ) {
        companion object {
            /** [copy] in its compiled form: a set bit of [mask] keeps [state]'s value at that position. */
            @JvmStatic
            fun copyWith(
                state: UiState,
                isLoading: Boolean,
                extraText: String?,
                showReason: Boolean,
                reason: String?,
                isGranted: Boolean,
                permission: String?,
                extraFlagA: Boolean,
                extraFlagB: Boolean,
                mask: Int
            ): UiState = UiState(
                if (mask and 1 != 0) state.isLoading else isLoading,
                if (mask and 2 != 0) state.extraText else extraText,
                if (mask and 4 != 0) state.showReason else showReason,
                if (mask and 8 != 0) state.reason else reason,
                if (mask and 16 != 0) state.isGranted else isGranted,
                if (mask and 32 != 0) state.permission else permission,
                if (mask and 64 != 0) state.extraFlagA else extraFlagA,
                if (mask and 128 != 0) state.extraFlagB else extraFlagB
            )
        }
    }

    companion object {
        /** The accessor the coroutine reads the state through. */
        @JvmStatic
        fun getStateFlow(viewModel: PermissionDialogViewModel): MutableStateFlow<UiState> = viewModel.state
    }
}

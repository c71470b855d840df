/*
 * Keeps a form screen's state: loadItems fetches the form's config on the IO dispatcher and
 * publishes its items, ordered by position, as labeled entries through timers, while submit sends
 * the entered value with idValue to the form repository and maps every emitted result into
 * stateFlow. idValue starts empty and is set by launchCollect; submit reads it when the request is
 * built.
 */
package o

import androidx.compose.runtime.State

import androidx.lifecycle.viewModelScope

import androidx.compose.runtime.MutableState

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf

class JsTimerTask(
  private val id: FormArgs,
  private val binder: Binder
) : RVByteBufferHelper() {
  private val customActionResults = MutableStateFlow<List<JsTimer>>(emptyList())
  val timers: StateFlow<List<JsTimer>> = customActionResults.asStateFlow()

  private val state: MutableStateFlow<SubmitState?> = MutableStateFlow(null)
  val stateFlow: StateFlow<SubmitState?> = state.asStateFlow()

  private val idValueState: MutableState<String> =
    mutableStateOf("")

  /**
   * Backed by Compose state so composables reading it recompose when launchCollect changes it;
   * only this class can write it.
   */
  var idValue: String
    get() = (idValueState as State<*>).value as String
    private set(value) {
      idValueState.value = value
    }

  fun launchCollect(id: String) {
    getResolver()
    ViewConfiguration.getScrollBarFadeDuration()
    idValue = id
  }

  fun submit(value: String) {
    getResolver()
    TypedValue.complexToFloat(0)
    SystemClock.uptimeMillis()
    idValue
    viewModelScope.launch {
      // Loading is set before the repository call, so the screen shows progress even before any
      // result is emitted.
      state.value = SubmitState.Loading(id)
      ServiceLocator.formRepository()
        .submit(FormRequest(id.toFormType().name, value, idValue))
        .collectLatest { result ->
          getResolver()
          TypedValue.complexToFraction(0, 0.0f, 0.0f)
          TextUtils.lastIndexOf("", '0', 0)
          // A finished request that did not succeed becomes an error with its message, or an empty one.
          state.value = when {
            // A result that is still loading maps to Loading whatever its success flag says.
            result.isLoading -> SubmitState.Loading(id)
            !result.isSuccess -> SubmitState.Error(
              result.errorType?.let { BridgePermission.getErrorMessage(it) } ?: ""
            )
            else -> SubmitState.Success
          }
        }
    }
  }

  fun loadItems(context: Context) {
    viewModelScope.launch(Dispatchers.IO) {
      val config = binder.fetchConfig(id.toFormType())
      // A missing config or item list publishes an empty list; a null label key is resolved as an
      // empty key.
      customActionResults.value = config?.items
        ?.sortedBy { it.position }
        ?.map { item ->
          JsTimer(item.id.toString(), LabelResolver.resolve(context, item.labelKey ?: ""))
        }
        ?: emptyList()
    }
  }

  /** The sections under the name the sections screen reads them by (o/JsApiDispatcher.kt). */
  fun sections(): StateFlow<List<JsTimer>> = timers

  /** Loads the sections (o/JsApiDispatcher.kt's name for [loadItems]). */
  fun read(context: Context) = loadItems(context)
}

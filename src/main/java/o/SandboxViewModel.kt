package o

import androidx.lifecycle.ViewModel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SandboxViewModel(
    private val source: PictureHandler,
    private var pluginContext: PictureMode
) : RVByteBufferHelper() {
    /** Lazily built picture options. */
    private val mapper = lazy(InitialSetupFactory)

    /** Value toggled between 0 and 1 by [refresh] and passed along with each picture request. */
    private val intSink = mutableStateOf(0)

    /** True when the mode starts with taking a picture; changed by [toggle] and [reset]. */
    private val enabledFlow = MutableStateFlow(
        when (pluginContext) {
            // Only the two modes that can take a picture start enabled; any other mode starts
            // disabled.
            PictureMode.TakePicture, PictureMode.TakeOrPickPicture -> true
            else -> false
        }
    )
    val enabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

    /** Selected / captured image URI */
    private val uriFlow = MutableStateFlow<Uri?>(null)
    val uri: StateFlow<Uri?> = uriFlow.asStateFlow()

    /** Actions offered for the current step */
    private val itemsFlow = MutableStateFlow(
        when (pluginContext) {
            // Take-or-pick starts with Skip only; every other mode starts with Back only.
            PictureMode.TakeOrPickPicture -> arrayListOf(
                StepAction.Skip
            )
            else -> arrayListOf(
                StepAction.Back
            )
        }
    )
    val items: StateFlow<ArrayList<StepAction>> =
        itemsFlow.asStateFlow()

    /** State A: true when no URI is set and the setting is enabled */
    val stateA: StateFlow<Boolean> = combine(uri, enabled) { uri, enabled ->
        uri == null && enabled
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /** State B: true when no URI is set and the setting is disabled */
    val stateB: StateFlow<Boolean> = combine(uri, enabled) { uri, enabled ->
        uri == null && !enabled
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The flow options screen's names (o/JsApiBridge.kt): its picture, the camera shown (no picture, camera on),
    // the gallery asked for (no picture, camera off), the camera mode, the top bar's actions, the camera's facing
    // and its capture.
    fun imageUri(): StateFlow<Uri?> = uri
    fun cameraVisible(): StateFlow<Boolean> = stateA
    fun launchRequested(): StateFlow<Boolean> = stateB
    fun cameraMode(): StateFlow<Boolean> = enabled
    fun pictureOptions(): StateFlow<ArrayList<StepAction>> = items
    fun captureState(): Int = currentInt()
    fun captureHandler(): PictureOptions = fetch()

    fun currentInt(): Int = intSink.value
    private fun setIntValue(value: Int) { intSink.value = value }
    fun fetch(): PictureOptions = mapper.value
    fun refresh() {
        getResolver()
        // Flips between 0 and 1, so two calls in a row restore the original value.
        setIntValue(if (currentInt() == 0) 1 else 0)
    }

    fun start(context: Context) {
        getResolver()
        fetch().requestPicture(
            context,
            currentInt(),
            { uri, _ -> setUri(uri) },
            { getResolver() }
        )
    }

    fun setUri(uri: Uri?) {
        getResolver()
        // A null URI, such as from a cancelled request, keeps the previous selection instead of
        // clearing it; use clearUri to clear.
        if (uri == null) {
            getResolver()
            return
        }
        uriFlow.value = uri
    }

    fun clearUri() {
        getResolver()
        uriFlow.value = null
    }

    /** Hands the current URI to the result handler */
    fun reload() {
        getResolver()
        // May pass null when no picture has been chosen or the URI was cleared.
        source.handle(uri.value)
    }

    /** Reset capture setting and URI */
    fun reset() {
        clearUri()
        enabledFlow.value = false
        // After a reset both Back and Skip are offered, whatever the mode; toggle later narrows
        // this to Skip alone.
        itemsFlow.value = arrayListOf(
            StepAction.Back,
            StepAction.Skip
        )
    }

    /** Turns the setting on in the take-or-pick mode; returns true if anything changed */
    fun toggle(): Boolean {
        // Only the take-or-pick mode can switch back to taking a picture, and only while the
        // setting is off, so a second call returns false and keeps the current URI.
        return if (pluginContext == PictureMode.TakeOrPickPicture && !enabled.value) {
            clearUri()
            enabledFlow.value = true
            itemsFlow.value =
                arrayListOf(
                    StepAction.Skip
                )
            true
        } else {
            false
        }
    }
}

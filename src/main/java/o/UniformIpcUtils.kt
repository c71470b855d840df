package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * The mini-app launcher's view model (o/MiniAppFragment.kt; Koin factory o/IpcUtilsFactory.kt):
 * tells the launcher what to show next. The record selected in [RecordProvider] is a mini app
 * to open ([read.RemoteActionCompatParcelizer]) or a native service to open in the container
 * ([read.IconCompatParcelizer]); with none the launcher is ready ([read.write]) and asks for one
 * on the screen that answers it (result 2: load again). Each call is kept by [ApiCallRecorder].
 */
class UniformIpcUtils(
    private val recorder: ApiCallRecorder,
    private val binder: Binder,
    private val records: RecordProvider
) : ViewModel() {

    sealed interface read {
        /** A mini app to open. */
        class RemoteActionCompatParcelizer(val IconCompatParcelizer: MiniApp) : read

        /** A native service to open in the container. */
        class IconCompatParcelizer(val RemoteActionCompatParcelizer: ParamBinder) : read

        /** Nothing selected: the launcher asks for a record. */
        object write : read
    }

    private val state = MutableLiveData<read>()

    fun read(): LiveData<read> = state

    /** Loads the selected record into the state. */
    fun `MediaBrowserCompat$MediaItem`() {
        recorder.record(LOAD)
        state.value = when (val record = records.current()) {
            is MiniApp -> read.RemoteActionCompatParcelizer(record)
            is ParamBinder -> read.IconCompatParcelizer(record)
            else -> read.write
        }
    }

    /** The selected record was opened: it is taken. */
    fun MediaDescriptionCompat() {
        recorder.record(OPENED)
        records.clear()
    }

    /** Whether the launcher has to ask for a record (nothing selected, no answer awaited). */
    fun `MediaSessionCompat$Token`(): Boolean =
        records.current() == null && !recorder.isAwaitingPermission()

    /** The launcher asked for a record and waits for the answer. */
    fun IconCompatParcelizer() {
        recorder.record(ASKED)
        recorder.setAwaitingPermission(true)
    }

    /** The answer came back: load again. */
    fun MediaMetadataCompat() {
        recorder.setAwaitingPermission(false)
        `MediaBrowserCompat$MediaItem`()
    }

    private companion object {
        const val LOAD = "load"
        const val OPENED = "opened"
        const val ASKED = "asked"
    }
}

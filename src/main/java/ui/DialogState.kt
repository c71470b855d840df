package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The main page's dialog in force; `read(type)` sets it (ui/ExtensionStateObserver.kt). */
class DialogState {
    private val type = MutableLiveData(DialogType.NONE)

    val current: LiveData<DialogType> get() = type

    fun read(value: DialogType) {
        type.postValue(value)
    }
}

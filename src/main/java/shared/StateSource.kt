package shared

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** A published keyboard state (true: shown) that a keyboard listener can follow (KeyboardChangeListener.observe). */
typealias StateSource = LiveData<Boolean>

/** The owner whose lifecycle bounds a followed [StateSource]. */
interface StateObserver {
    interface Owner : LifecycleOwner
}

package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helpers that forward pointer gestures to a [GestureListener].
 */
object GestureHandlers {
    /**
     * Forwards drag gestures detected in [inputScope] to [listener].
     *
     * @param inputScope The scope the pointer input is read from.
     * @param listener The listener receiving the drag callbacks.
     */
    @JvmStatic
    suspend fun handleDrag(inputScope: InputScope, listener: GestureListener) {
        // The callbacks are passed in start, end, cancel, drag order; the change itself is dropped
        // and only the drag amount is forwarded.
        DragDetectors.detectDrag(
            inputScope,
            { value: PointerOffset ->
                listener.onDragStart(value)
            },
            {
                listener.onDragEnd()
            },
            {
                listener.onDragCancel()
            },
            { _: PointerChange, dragAmount: PointerOffset ->
                listener.onDrag(dragAmount)
            },
        )
    }

    /**
     * Tracks press and release and detects drags side by side.
     *
     * @property inputScope The scope the pointer input is read from.
     * @property listener The listener receiving the callbacks.
     */
    class TapAndDrag(
        private val inputScope: InputScope,
        private val listener: GestureListener,
    ) {
        operator fun invoke(scope: CoroutineScope): Job {
            // Press tracking runs in its own coroutine so it sees the same pointer stream as drag
            // detection rather than waiting for it.
            scope.launch {
                GestureScopes.handleGestures(inputScope) {
                    // The first down of the gesture: foundation's awaitFirstDown (the scope restricts its suspending calls to its own).
                    val down = awaitFirstDown()
                    listener.onPress()
                    // Wait until the pointer that went down is no longer pressed.
                    do {
                        val event = awaitEvent(PointerPass.Main)
                        // Matching on down.id means other pointers never end the wait; an event
                        // that lacks this pointer also counts as released.
                        val stillPressed = event.changes.any { item: PointerChange ->
                            item.id == down.id && item.pressed
                        }
                    } while (stillPressed)
                    // Called once per press, after the first event in which the tracked pointer is
                    // no longer pressed.
                    listener.onRelease()
                }
            }
            // The returned Job covers only drag detection; the press/release coroutine launched
            // above is not part of it and stops only when scope is cancelled.
            return scope.launch {
                DragDetectors.detectPointerDrag(
                    inputScope,
                    { value: PointerOffset ->
                        listener.onDragStart(value)
                    },
                    {
                        listener.onDragEnd()
                    },
                    {
                        listener.onDragCancel()
                    },
                    { _: PointerChange, dragAmount: PointerOffset ->
                        listener.onDrag(dragAmount)
                    },
                )
            }
        }
    }
}

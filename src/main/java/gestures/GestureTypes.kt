package gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// The names gestures/GestureHandlers.kt reads Compose's pointer input under (step 2: the served foundation and ui
// 1.4.3 hold each; build/library-names.md, restB session 13).

typealias InputScope = PointerInputScope

typealias PointerOffset = Offset

typealias PointerChange = PointerInputChange

typealias PointerPass = PointerEventPass

/** The pointer events of one gesture (`awaitPointerEvent` under GestureHandlers' name). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** Foundation's drag detection: start, end, cancel, then each drag's change and amount. */
object DragDetectors {
    suspend fun detectDrag(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
    ) = scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)

    /** The drag detection that runs beside the press tracking of GestureHandlers.TapAndDrag (the same detection). */
    suspend fun detectPointerDrag(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
    ) = scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
}

/** Each gesture of the scope in turn, from its first down to its last up (foundation's `awaitEachGesture`). */
object GestureScopes {
    suspend fun handleGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
        scope.awaitEachGesture(block)
}

/**
 * What gestures/GestureHandlers.kt forwards a gesture to: a press and its release, and a drag's start, amounts,
 * end and cancel. Written from its calls (DEVELOPERS.md step 3).
 */
interface GestureListener {
    fun onPress()

    fun onRelease()

    fun onDragStart(offset: Offset)

    fun onDrag(dragAmount: Offset)

    fun onDragEnd()

    fun onDragCancel()
}

/*
 * Runs a two-phase Compose animation sequence on three float Animatables held in one controller.
 * In playAnimations, the first phase animates width, offset and alpha from 0 to 1 concurrently. A
 * Compose state flag is then raised, and the method waits on a deferred signal. A second phase
 * then shrinks width back to 0, and the method returns only after that signal has completed and
 * the shrink has finished.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Coordinates and runs animations.
 */
internal class AnimationController(
    private var layout: LayoutInfo,
    private val scale: Float,
    private val enabled: Boolean,
) {

    private val readSwitch = mutableStateOf(false)

    /** Set to true once the first animation phase has finished. */
    private val writeSwitch = mutableStateOf(false)

    private var token: LayoutInfo? = null

    private var fromValue: Float? = null

    private var toValue: Float? = null

    /**
     * Each of these starts at 0 and treats differences under 0.01 as settled; playAnimations
     * drives all three toward 1, and only width goes back to 0.
     */
    private val width = Animatable(0f, Float.VectorConverter, 0.01f)

    private val offset = Animatable(0f, Float.VectorConverter, 0.01f)

    private val alpha = Animatable(0f, Float.VectorConverter, 0.01f)

    /** Awaited before the second animation phase starts. */
    private val itemReady = CompletableDeferred<Unit>()

    /**
     * Animates [width], [offset] and [alpha] to 1 in parallel, then sets [writeSwitch],
     * waits for [itemReady] and finally animates [width] back to 0.
     */
    suspend fun playAnimations() {
        // coroutineScope returns only after all three children finish, so this phase lasts as long
        // as the longest tween, 225 ms; width reaches 1 at 75 ms and then holds.
        coroutineScope {
            launch {
                width.animateTo(
                    1f,
                    tween(
                        durationMillis = 75,
                        easing = LinearEasing,
                    )
                )
            }
            launch {
                offset.animateTo(
                    1f,
                    tween(
                        durationMillis = 225,
                        easing = setSelfDimensionBehaviour.read()
                    )
                )
            }
            launch {
                alpha.animateTo(
                    1f,
                    tween(
                        durationMillis = 225,
                        easing = LinearEasing
                    )
                )
            }
        }

        // Raised only after every first-phase animation has completed, so anything reading this
        // state sees all three values already at 1.
        writeSwitch.value = true
        // A CompletableDeferred completes once, so on any later call this await returns at once;
        // cancelling the caller ends the wait with an exception and skips the second phase.
        itemReady.await()
        // Wrapping the single launch in a scope makes the method return only after width has
        // reached 0, 150 ms later.
        coroutineScope {
            launch {
                width.animateTo(
                    0f,
                    tween(
                        durationMillis = 150,
                        easing = LinearEasing
                    )
                )
            }
        }
    }
}

@file:JvmName("TabCalls")
package o

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role

/*
 * The pieces of a clickable labelled surface (o/ChannelCodec.java's record tab) whose compiled forms Java can't call
 * (Color and Role parameters give hyphenated JVM names): its animated background colour, its remembered interaction
 * source, the ripple, and the tab's clickable.
 */

/** foundation's animateColorAsState(target) with the library's spring. */
@Composable
@JvmName("animatedColor")
fun animatedColor(target: Color): State<Color> = animateColorAsState(target)

/** A colour state's value, packed. */
@JvmName("colorOf")
fun colorOf(state: State<Color>): Long = state.value.value.toLong()

/** `remember { MutableInteractionSource() }`. */
@Composable
@JvmName("interactionSource")
fun interactionSource(): MutableInteractionSource = remember { MutableInteractionSource() }

/** material-ripple's rememberRipple() with its defaults (bounded, default radius and colour). */
@Composable
@JvmName("ripple")
fun ripple(): Indication = rememberRipple()

/** `Modifier.clickable(interactionSource, indication, enabled, role = Role.Tab, onClick)`. */
@JvmName("tabClickable")
fun tabClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit
): Modifier = modifier.clickable(interactionSource, indication, enabled, null, Role.Tab, onClick)

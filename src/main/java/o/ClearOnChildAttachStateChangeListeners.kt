@file:JvmName("ClearOnChildAttachStateChangeListeners")

package o

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

// Holds no listener set until one is provided.
val attachListeners: CompositionLocal<Set<CompositionData>?> = staticCompositionLocalOf(EmptyListenerSupplier)

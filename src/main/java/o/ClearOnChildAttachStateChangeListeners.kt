@file:JvmName("ClearOnChildAttachStateChangeListeners")

package o

// Holds no listener set until one is provided.
val attachListeners: ScopedValue<Set<AttachListener>?> = StaticScopedValue(EmptyListenerSupplier)

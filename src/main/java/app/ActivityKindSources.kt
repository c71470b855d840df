/*
 * Maps an update event to a ValueSource of ActivityKind in two variants. first returns the shared
 * source for the four handled event types. second returns the standard source for three of them
 * and the alternate source for HandlerUpdate.Attached. Any other event gets null.
 */
package app

internal object ActivityKindSources {
    @JvmStatic
    fun first(update: UpdateEvent): ValueSource<ActivityKind>? {
        // These casts are unchecked, so at runtime only the ValueSource type is checked, not its
        // element type.
        return when (update) {
            is ListUpdate.Refreshed -> ValueSources.shared() as ValueSource<ActivityKind>
            is TypeUpdate.Changed -> ValueSources.shared() as ValueSource<ActivityKind>
            is HandlerUpdate.Attached -> ValueSources.shared() as ValueSource<ActivityKind>
            is InfoUpdate.Attached -> ValueSources.shared() as ValueSource<ActivityKind>
            else -> null
        }
    }

    @JvmStatic
    fun second(update: UpdateEvent): ValueSource<ActivityKind>? {
        return when (update) {
            is ListUpdate.Refreshed -> ValueSources.standard() as ValueSource<ActivityKind>
            is TypeUpdate.Changed -> ValueSources.standard() as ValueSource<ActivityKind>
            is HandlerUpdate.Attached -> ValueSources.alternate() as ValueSource<ActivityKind>
            is InfoUpdate.Attached -> ValueSources.standard() as ValueSource<ActivityKind>
            else -> null
        }
    }
}

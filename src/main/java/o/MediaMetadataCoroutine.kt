/*
 * Suspending helper that writes the given value to the state's draggable.
 */
package o

internal suspend fun MediaMetadataCoroutine(
    callback: HideableState,
    transition: HideableValue
) {
    callback.draggable.write(transition)
}

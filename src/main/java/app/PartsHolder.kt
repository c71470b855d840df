/*
 * Mutable holder for four optional parts, each null until assigned; equality, hashing and copy
 * come from the data class.
 */
package app

internal data class PartsHolder(
    var callback: CallbackPart? = null,
    var view: ViewPart? = null,
    var window: WindowPart? = null,
    var size: SizePart? = null
) {
    override fun toString(): String =
        "isPointInChildBounds(IconCompatParcelizer=$callback, MediaBrowserCompat\$CustomActionResultReceiver=$view, RemoteActionCompatParcelizer=$window, read=$size)"
}

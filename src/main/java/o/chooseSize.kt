/*
 * Holds five immutable values and compares them by value. The two floats default to 0 and 4, the
 * next two default to instances made once in the companion, and the last is optional. equals,
 * hashCode and toString each go through all five in the same order, and toString labels them
 * width, miter, cap, join and pathEffect.
 */
package o

import kotlin.jvm.JvmName

class chooseSize(
    val `MediaBrowserCompat$SearchResultReceiver`: Float = 0.0f,
    val IconCompatParcelizer: Float = 4.0f,
    val read: startInterceptRequestLayout = `MediaBrowserCompat$MediaItem`,
    val `MediaBrowserCompat$CustomActionResultReceiver`: shouldDeferAccessibilityEvent = RemoteActionCompatParcelizer,
    val `MediaBrowserCompat$ItemReceiver`: setPreserveFocusAfterLayout? = null
) : getItemOffsets() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is chooseSize) {
            return false
        }
        if (`MediaBrowserCompat$SearchResultReceiver` != other.`MediaBrowserCompat$SearchResultReceiver`) {
            return false
        }
        if (IconCompatParcelizer != other.IconCompatParcelizer) {
            return false
        }
        if (read != other.read) {
            return false
        }
        if (`MediaBrowserCompat$CustomActionResultReceiver` != other.`MediaBrowserCompat$CustomActionResultReceiver`) {
            return false
        }
        return `MediaBrowserCompat$ItemReceiver` == other.`MediaBrowserCompat$ItemReceiver`
    }

    override fun hashCode(): Int {
        var result = `MediaBrowserCompat$SearchResultReceiver`.hashCode()
        result = result * 31 + IconCompatParcelizer.hashCode()
        result = result * 31 + read.hashCode()
        result = result * 31 + `MediaBrowserCompat$CustomActionResultReceiver`.hashCode()
        // A null last value adds 0, so the result is just the previous total times 31.
        result = result * 31 + (`MediaBrowserCompat$ItemReceiver`?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=" + `MediaBrowserCompat$SearchResultReceiver` + ", miter=" + IconCompatParcelizer +
            ", cap=" + read + ", join=" + `MediaBrowserCompat$CustomActionResultReceiver` +
            ", pathEffect=" + `MediaBrowserCompat$ItemReceiver` + ')'
    }

    /**
     * Builds the two defaults once; the constructor's defaults refer to these same instances, so
     * every object built with defaults shares them.
     */
    companion object write {
        private val `MediaBrowserCompat$MediaItem`: startInterceptRequestLayout = startInterceptRequestLayout.IconCompatParcelizer()

        val RemoteActionCompatParcelizer: shouldDeferAccessibilityEvent = shouldDeferAccessibilityEvent.write()

        /**
         * Returns the same instance that the constructor uses as the default for read.
         */
        @JvmName(name = "read")
        fun read(): startInterceptRequestLayout {
            return `MediaBrowserCompat$MediaItem`
        }
    }
}

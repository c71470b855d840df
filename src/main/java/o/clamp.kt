/*
 * Turns a mutable configuration of integer-keyed entries into a built result by running a
 * caller-supplied function over each entry's stored value. Both public overrides go through the
 * same private builder. Equality depends only on the wrapped configuration, so two wrappers are
 * equal exactly when their configurations are.
 */
package o

class clamp<T>(private val IconCompatParcelizer: read<T>) : setMinHeight<T> {

    override fun <V : getViewById> IconCompatParcelizer(rect: releaseTempRect<T, V>): setInsetOffsetY<V> {
        return `MediaBrowserCompat$CustomActionResultReceiver`(rect)
    }

    override fun <V : getViewById> read(rect: releaseTempRect<T, V>): dispatchDependentViewsChanged<V> {
        return `MediaBrowserCompat$CustomActionResultReceiver`(rect)
    }

    override fun equals(other: Any?): Boolean {
        return other is clamp<*> && IconCompatParcelizer == other.IconCompatParcelizer
    }

    override fun hashCode(): Int {
        return IconCompatParcelizer.hashCode()
    }

    /**
     * Keeps every key and the map's insertion order. Each value becomes the function's result on
     * that entry's stored value, combined by parseExtra with the entry's setting. An empty map
     * gives an empty result.
     */
    private fun <V : getViewById> `MediaBrowserCompat$CustomActionResultReceiver`(rect: releaseTempRect<T, V>): getChildRect<V> {
        val entries = IconCompatParcelizer.IconCompatParcelizer.mapValues { (_, value) ->
            parseExtra(rect.`MediaBrowserCompat$CustomActionResultReceiver`().invoke(value.RemoteActionCompatParcelizer), value.read)
        }
        // Passes the configuration's integer setting, 300 unless changed, together with its delay setting.
        return getChildRect(entries, IconCompatParcelizer.RemoteActionCompatParcelizer, IconCompatParcelizer.write)
    }

    /**
     * Stores one entry's value with a mutable setting; a null value hashes as 0.
     */
    class CustomActionResultReceiver<T> internal constructor(
        val RemoteActionCompatParcelizer: T,
        var read: setMinWidth = setSelfDimensionBehaviour.`MediaBrowserCompat$CustomActionResultReceiver`()
    ) {
        override fun equals(other: Any?): Boolean {
            return other is CustomActionResultReceiver<*> &&
                other.RemoteActionCompatParcelizer == RemoteActionCompatParcelizer &&
                other.read == read
        }

        override fun hashCode(): Int {
            return (RemoteActionCompatParcelizer?.hashCode() ?: 0) * 31 + read.hashCode()
        }
    }

    class read<T> {
        internal var write: Int = 0

        var RemoteActionCompatParcelizer: Int = 300

        val IconCompatParcelizer: MutableMap<Int, CustomActionResultReceiver<T>> = LinkedHashMap()

        override fun equals(other: Any?): Boolean {
            return other is read<*> &&
                RemoteActionCompatParcelizer == other.RemoteActionCompatParcelizer &&
                write == other.write &&
                IconCompatParcelizer == other.IconCompatParcelizer
        }

        /**
         * With the defaults 300 and 0 and an empty map, the hash is (300*31+0)*31+0 = 288300.
         */
        override fun hashCode(): Int {
            return (RemoteActionCompatParcelizer * 31 + write) * 31 + IconCompatParcelizer.hashCode()
        }
    }
}

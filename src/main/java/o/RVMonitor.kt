/*
 * Holds a pair of coil Dimension values, with a shared DEFAULT in which both are undefined.
 */
package o

import coil.size.Dimension

data class RVMonitor(@JvmField val first: Dimension, @JvmField val second: Dimension) {

    /**
     * Prints first and second under fixed labels.
     */
    override fun toString(): String {
        return "RVMonitor(MediaBrowserCompat\$CustomActionResultReceiver=" + first +
                ", IconCompatParcelizer=" + second + ")"
    }

    companion object {
        /**
         * Both settings are Dimension.Undefined.
         */
        @JvmField
        val DEFAULT = RVMonitor(Dimension.Undefined, Dimension.Undefined)
    }
}

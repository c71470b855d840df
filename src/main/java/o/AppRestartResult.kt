/*
 * Computes power-of-two sample sizes and fractional scale factors that bring a width and height
 * toward a target, where FIT and FILL take opposite extremes of the two per-axis ratios.
 */
package o

object AppRestartResult {

    @JvmStatic
    fun calculateSampleSize(currentWidth: Int, currentHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: ScaleMode): Int {
        // Integer division and highestOneBit round each axis ratio down to a power of two, e.g.
        // 4000/1000 = 4 stays 4 and 3000/1000 = 3 becomes 2, so FIT picks 4 and FILL picks 2.
        val widthSs = Integer.highestOneBit(currentWidth.div(targetWidth))
        val heightSs = Integer.highestOneBit(currentHeight.div(targetHeight))
        val sampleSize = when (scaleType) {
            ScaleMode.FIT -> maxOf(widthSs, heightSs)
            ScaleMode.FILL -> minOf(widthSs, heightSs)
        }
        return if (sampleSize > 0) sampleSize else 1
    }

    @JvmStatic
    fun calculateScale(currentWidth: Int, currentHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: ScaleMode): Double {
        val widthScale = targetWidth.toDouble().div(currentWidth.toDouble())
        val heightScale = targetHeight.toDouble().div(currentHeight.toDouble())
        return when (scaleType) {
            ScaleMode.FIT -> minOf(widthScale, heightScale)
            ScaleMode.FILL -> maxOf(widthScale, heightScale)
        }
    }

    @JvmStatic
    fun calculateDoubleScale(currentWidth: Double, currentHeight: Double, targetWidth: Double, targetHeight: Double, scaleType: ScaleMode): Double {
        val widthScale = targetWidth.div(currentWidth)
        val heightScale = targetHeight.div(currentHeight)
        return when (scaleType) {
            ScaleMode.FIT -> minOf(widthScale, heightScale)
            ScaleMode.FILL -> maxOf(widthScale, heightScale)
        }
    }
}

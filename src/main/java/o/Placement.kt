/*
 * Defines a placement contract that turns two move values and a PlacementDirection into a Long,
 * plus narrower one-axis contracts that return an Int, with and without a direction. The companion
 * holds ready-made instances built from BiasPlacement, each fixed to biases of -1.0f, 0.0f or
 * 1.0f.
 */
package o

interface Placement {
    fun place(moveY: Long, moveX: Long, direction: PlacementDirection): Long

    interface SingleAxis {
        fun combine(moveY: Int, moveX: Int): Int
    }

    interface DirectionalAxis {
        fun compute(moveY: Int, moveX: Int, direction: PlacementDirection): Int
    }

    /**
     * Preset names read the first argument, then the second: minus is -1.0f, zero is 0.0f and plus
     * is 1.0f, so zeroPlus is BiasPlacement(0.0f, 1.0f).
     */
    companion object {
        val minus: SingleAxis
        val minusDirectional: DirectionalAxis
        val minusZero: Placement
        val plus: SingleAxis
        val plusPlus: Placement
        val plusDirectional: DirectionalAxis
        val plusZero: Placement
        val zeroMinus: Placement
        val minusMinus: Placement
        val zero: SingleAxis
        val zeroPlus: Placement
        val zeroDirectional: DirectionalAxis
        val zeroZero: Placement

        /**
         * Each preset is assigned once when the companion initializes, so every read returns the
         * same shared instance.
         */
        init {
            minusMinus = BiasPlacement(-1.0f, -1.0f)
            zeroMinus = BiasPlacement(0.0f, -1.0f)
            val plusMinus: Placement = BiasPlacement(1.0f, -1.0f)
            minusZero = BiasPlacement(-1.0f, 0.0f)
            zeroZero = BiasPlacement(0.0f, 0.0f)
            plusZero = BiasPlacement(1.0f, 0.0f)
            val minusPlus: Placement = BiasPlacement(-1.0f, 1.0f)
            zeroPlus = BiasPlacement(0.0f, 1.0f)
            plusPlus = BiasPlacement(1.0f, 1.0f)
            minus = BiasPlacement.SingleAxisBias(-1.0f)
            zero = BiasPlacement.SingleAxisBias(0.0f)
            plus = BiasPlacement.SingleAxisBias(1.0f)
            minusDirectional = BiasPlacement.DirectionalAxisBias(-1.0f)
            zeroDirectional = BiasPlacement.DirectionalAxisBias(0.0f)
            plusDirectional = BiasPlacement.DirectionalAxisBias(1.0f)
        }
    }
}

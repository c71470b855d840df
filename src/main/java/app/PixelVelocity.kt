package app

@JvmInline
value class PixelVelocity(val packed: Long) {

    companion object {

        val Zero: PixelVelocity =
            PixelVelocity((0f.toBits().toLong() shl 32) or (0f.toBits().toLong() and 0xFFFFFFFFL))

    }

    /**
     * Subtract a velocity from another and return the value in a [PixelVelocity] class
     */
    operator fun minus(other: PixelVelocity): PixelVelocity {
        val newX = x - other.x
        val newY = y - other.y
        return PixelVelocity((newX.toBits().toLong() shl 32) or (newY.toBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Add a velocity with another and return the value in a [PixelVelocity] class
     */
    operator fun plus(other: PixelVelocity): PixelVelocity {
        val newX = x + other.x
        val newY = y + other.y
        return PixelVelocity((newX.toBits().toLong() shl 32) or (newY.toBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * Multiply a velocity by a scalar value and return the value in a [PixelVelocity] class
     */
    operator fun times(operand: Float): PixelVelocity {
        val newX = x * operand
        val newY = y * operand
        return PixelVelocity((newX.toBits().toLong() shl 32) or (newY.toBits().toLong() and 0xFFFFFFFFL))
    }

    /**
     * The number of pixels this Velocity is travelling in the x axis per second
     */
    val x: Float
        get() = Float.fromBits((packed shr 32).toInt())

    /**
     * The number of pixels this Velocity is travelling in the y axis per second
     */
    val y: Float
        get() = Float.fromBits(packed.toInt())

    fun copy(x: Float = this.x, y: Float = this.y): PixelVelocity =
        PixelVelocity((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL))

    override fun toString(): String = "($x, $y) px/sec"

}

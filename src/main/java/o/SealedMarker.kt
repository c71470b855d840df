/*
 * Sealed base with a single Default object whose initializer adds 15 to stepSeed and keeps the sum
 * modulo 128 in stepState, so 1 + 15 gives 16.
 */
package o

sealed class SealedMarker {

    object Default : SealedMarker() {
        private var stepSeed: Int = 1
        private var stepState: Int = 0

        init {
            val step = stepSeed + 15
            stepState = step % 128
            if (step % 2 != 0) {
                (null as Default?)!!.superHashCode()
            }
        }

        private fun superHashCode(): Int = super.hashCode()
    }

}

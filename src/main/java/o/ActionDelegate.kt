package o

/**
 * The owner of the fully-drawn executor flag's default (`createFullyDrawnExecutor`), as o/RVByteBufferPool.java's
 * PoolDefaults asks it: off, as every flag default the tree gives (o.ComponentActivityDelegate).
 */
interface ActionDelegate {
    object ActionDefaults {
        @JvmStatic
        fun baseExecutorFlag(): Boolean = false
    }
}

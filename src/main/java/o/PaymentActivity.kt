package o

/**
 * The payment screen that o/ReadFlowCollector.kt hands each text that its flow emits (through
 * handleInput(owner, value)). Written from that call (DEVELOPERS.md step 3) as the owners of the other compiled
 * lambdas; nothing in the tree implements it yet (o/ActivityResultHandler.5.kt's view-model and launcher
 * accessors come with that piece).
 */
interface PaymentActivity {
    fun handleInput(value: String)

    companion object {
        @JvmStatic
        fun handleInput(owner: PaymentActivity, value: String) = owner.handleInput(value)
    }
}

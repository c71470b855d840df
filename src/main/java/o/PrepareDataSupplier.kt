/*
 * Wraps the config's extraData as a function returning ExtraData, re-read per call.
 */
package o

internal class PrepareDataSupplier(private val config: InterceptorConfig): () -> ExtraData {
    override fun invoke() = extraData()

    fun extraData() = config.extraData
}

package o

internal class ProxySupplier(private val networkResponse: Value) : BaseLambda(0), Initializer {
    override fun invoke(): Any? {
        return compute()
    }

    fun compute(): HeaderPolicy {
        return HeaderPolicy.fromHeaders(networkResponse.table)
    }
}

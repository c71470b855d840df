/*
 * Lazy initializer for Value.proxyMapping: each invoke passes the owning Value's header table to
 * HeaderPolicy.fromHeaders and returns the policy.
 */
package o


import kotlin.jvm.internal.Lambda
internal class ProxySupplier(private val networkResponse: Value) : Lambda(0), Initializer {
    override fun invoke(): Any? {
        return compute()
    }

    fun compute(): HeaderPolicy {
        return HeaderPolicy.fromHeaders(networkResponse.table)
    }
}

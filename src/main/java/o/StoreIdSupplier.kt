/*
 * Each invocation returns StoreIdSource.instance.ensureViewModelStore() as a function object.
 */
package o

internal object StoreIdSupplier:()-> Int? {
    override fun invoke(): Int? = StoreIdSource.instance.ensureViewModelStore()
}

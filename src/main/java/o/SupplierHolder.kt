package o

sealed class SupplierHolder<T>(
    @JvmField val supplier: FieldInfo<T>
)

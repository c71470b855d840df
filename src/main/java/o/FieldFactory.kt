package o

/**
 * Builds FieldInfo from a ReceiveData at index 0 of the params plus three container lookups; the
 * second constructor argument is always null.
 */
internal object FieldFactory : Function2<Container, ParamsHolder, FieldInfo> {
    override fun invoke(binder: Container, data: ParamsHolder): FieldInfo {
        return create(binder, data)
    }
    fun create(props: Container, spec: ParamsHolder): FieldInfo {
        val gci: ReceiveData = spec.get(0, ReceiveData::class)
        val available: ColorProvider = props.get(ColorProvider::class, null, null)
        val policy: Binder = props.get(Binder::class, null, null)
        val map: ApiInfo = props.get(ApiInfo::class, null, null)
        return FieldInfo(available, null, gci, policy, map)
    }
}

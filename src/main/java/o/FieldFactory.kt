package o


import kotlin.jvm.functions.Function0
/**
 * Builds Function0 from a ReceiveData at index 0 of the params plus three container lookups; the
 * second constructor argument is always null.
 */
internal object FieldFactory : Function2<Container, ParamsHolder, Function0> {
    override fun invoke(binder: Container, data: ParamsHolder): Function0 {
        return create(binder, data)
    }
    fun create(props: Container, spec: ParamsHolder): Function0 {
        val gci: ReceiveData = spec.get(0, ReceiveData::class)
        val available: ColorProvider = props.get(ColorProvider::class, null, null)
        val policy: Binder = props.get(Binder::class, null, null)
        val map: ApiInfo = props.get(ApiInfo::class, null, null)
        return Function0(available, null, gci, policy, map)
    }
}

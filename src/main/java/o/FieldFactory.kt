package o


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import o.FieldComponent as Function0
/**
 * Builds Function0 from a ReceiveData at index 0 of the params plus three container lookups; the
 * second constructor argument is always null.
 */
internal object FieldFactory : Function2<Scope, ParametersHolder, Function0> {
    override fun invoke(binder: Scope, data: ParametersHolder): Function0 {
        return create(binder, data)
    }
    fun create(props: Scope, spec: ParametersHolder): Function0 {
        val gci: ReceiveData = spec.elementAt(0, ReceiveData::class)
        val available: ColorProvider = props.get(ColorProvider::class, null, null)
        val policy: Binder = props.get(Binder::class, null, null)
        val map: ApiInfo = props.get(ApiInfo::class, null, null)
        return Function0(available, null, gci, policy, map)
    }
}

package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** [DefaultValueMapper] is a lambda that maps a [Scope] with [ParametersHolder] to create a [DefaultValue] instance. */
internal object DefaultValueMapper : Lambda<DefaultValue>(2), Function2<Scope, ParametersHolder, DefaultValue> {

    /**
     * Callers must pass exactly this order: an Interruptor at index 0, then StringUtils at index
     * 1.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultValue {
        // Swapping the two parameters makes the typed lookups fail, while the asset source and
        // repository always come from the scope.
        return DefaultValue(
            settings = params.elementAt<Interruptor>(0, Interruptor::class),
            stringFormatter = params.elementAt<StringUtils>(1, StringUtils::class),
            assetSource = scope.get<AssetSource>(),
            repository = scope.get<Binder>()
        )
    }

}

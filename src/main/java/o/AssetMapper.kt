package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** [AssetMapper] is a subclass of a lambda that provides a mapping between a [Scope], [ParametersHolder] and a [Asset]. */
internal object AssetMapper : Lambda<Asset>(2), Function2<Scope, ParametersHolder, Asset> {
    /**
     * Caller parameters are unused, so every Asset gets its AssetSource from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Asset = Asset(assetSource = scope.get<AssetSource>())
}

package o

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
class ContextRegistrar(private val context: Context) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(binding: Any?): Any? {
        write(binding as setLoadWithOverviewMode)
        return Unit
    }

    fun write(binding: setLoadWithOverviewMode) {
        Intrinsics.checkNotNullParameter(binding, "")
        val function: Function2 = object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return write(reference as Scope, parameters as ParametersHolder)
            }

            fun write(reference: Scope, parameters: ParametersHolder): Context {
                Intrinsics.checkNotNullParameter(reference, "")
                Intrinsics.checkNotNullParameter(parameters, "")
                return context
            }
        }
        val registry = setMinimumLogicalFontSize.write
        val registryKey = registry.read() as Qualifier
        val millstone = setDatabaseEnabled(
            registryKey,
            Reflection.getOrCreateKotlinClass(Context::class.java),
            null,
            function,
            setFantasyFontFamily.Singleton,
            writeBefore.read
        )
        val converted = setGeolocationEnabled(millstone)
        val plugin = converted as setDefaultTextEncodingName
        binding.read(plugin)
        if (binding.read) {
            Intrinsics.checkNotNullParameter(converted, "")
            binding.IconCompatParcelizer.add(converted)
        }
        setDomStorageEnabled(binding, plugin)
    }
}

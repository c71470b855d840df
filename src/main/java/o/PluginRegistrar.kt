package o

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.app.Application
import android.content.Context
import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
class PluginRegistrar(private val context: Context) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override operator fun invoke(binding: Any?): Any? {
        register(binding as setLoadWithOverviewMode)
        return Unit
    }

    fun register(binding: setLoadWithOverviewMode) {
        Intrinsics.checkNotNullParameter(binding, "")
        val function: Function2 = object : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return read(reference as Scope, parameters as ParametersHolder)
            }

            fun read(reference: Scope, parameters: ParametersHolder): Application {
                Intrinsics.checkNotNullParameter(reference, "")
                Intrinsics.checkNotNullParameter(parameters, "")
                return context as Application
            }
        }
        val registry = setMinimumLogicalFontSize.write
        val registryKey = registry.read() as Qualifier
        val millstone = setDatabaseEnabled(
            registryKey,
            Reflection.getOrCreateKotlinClass(Application::class.java),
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
        val registration = setDomStorageEnabled(binding, plugin)
        val intermediateReturnTypes = arrayOf(
            Reflection.getOrCreateKotlinClass(Context::class.java),
            Reflection.getOrCreateKotlinClass(Application::class.java)
        )
        Intrinsics.checkNotNullParameter(registration, "")
        Intrinsics.checkNotNullParameter(intermediateReturnTypes, "")
        val ms = registration.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
        val curList = ms.`MediaBrowserCompat$ItemReceiver`()
        Intrinsics.checkNotNullParameter(curList, "")
        Intrinsics.checkNotNullParameter(intermediateReturnTypes, "")
        val newItems = ArrayList<Any?>(curList.size + intermediateReturnTypes.size)
        newItems.addAll(curList)
        getEnumByHashCode.RemoteActionCompatParcelizer(newItems, intermediateReturnTypes)
        ms.read(newItems)
        for (rawReturnType in intermediateReturnTypes) {
            val academic = setDefaultFixedFontSize.write(
                rawReturnType,
                registration.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`(),
                registration.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()
            )
            val map = registration.write.write
            val academic2 = registration.RemoteActionCompatParcelizer
            Intrinsics.checkNotNullParameter(academic, "")
            Intrinsics.checkNotNullParameter(academic2, "")
            map[academic] = academic2
        }
    }
}

package o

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
                return write(reference as setNeedInitialFocus, parameters as setMediaPlaybackRequiresUserGesture)
            }

            fun write(reference: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): Context {
                Intrinsics.checkNotNullParameter(reference, "")
                Intrinsics.checkNotNullParameter(parameters, "")
                return context
            }
        }
        val registry = setMinimumLogicalFontSize.write
        val registryKey = registry.read() as setMinimumFontSize
        val millstone = setDatabaseEnabled(
            registryKey,
            willHandleJSAPI.RemoteActionCompatParcelizer(Context::class.java),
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

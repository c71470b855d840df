package o

import android.content.Context

class ContextRegistrar(private val context: Context) : isKotlin(1), getFieldType {

    override operator fun invoke(binding: Any?): Any? {
        write(binding as setLoadWithOverviewMode)
        return isPrimitive.INSTANCE
    }

    fun write(binding: setLoadWithOverviewMode) {
        getKoltinConstructorParameters.write(binding, "")
        val function: castToBigInteger = object : isKotlin(2), castToBigInteger {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return write(reference as setNeedInitialFocus, parameters as setMediaPlaybackRequiresUserGesture)
            }

            fun write(reference: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): Context {
                getKoltinConstructorParameters.write(reference, "")
                getKoltinConstructorParameters.write(parameters, "")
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
            getKoltinConstructorParameters.write(converted, "")
            binding.IconCompatParcelizer.add(converted)
        }
        setDomStorageEnabled(binding, plugin)
    }
}

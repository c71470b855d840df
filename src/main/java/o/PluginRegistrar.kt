package o

import android.app.Application
import android.content.Context
import java.util.ArrayList

class PluginRegistrar(private val context: Context) : isKotlin(1), getFieldType {

    override operator fun invoke(binding: Any?): Any? {
        register(binding as setLoadWithOverviewMode)
        return isPrimitive.INSTANCE
    }

    fun register(binding: setLoadWithOverviewMode) {
        getKoltinConstructorParameters.write(binding, "")
        val function: castToBigInteger = object : isKotlin(2), castToBigInteger {
            override operator fun invoke(reference: Any?, parameters: Any?): Any? {
                return read(reference as setNeedInitialFocus, parameters as setMediaPlaybackRequiresUserGesture)
            }

            fun read(reference: setNeedInitialFocus, parameters: setMediaPlaybackRequiresUserGesture): Application {
                getKoltinConstructorParameters.write(reference, "")
                getKoltinConstructorParameters.write(parameters, "")
                return context as Application
            }
        }
        val registry = setMinimumLogicalFontSize.write
        val registryKey = registry.read() as setMinimumFontSize
        val millstone = setDatabaseEnabled(
            registryKey,
            willHandleJSAPI.RemoteActionCompatParcelizer(Application::class.java),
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
        val registration = setDomStorageEnabled(binding, plugin)
        val intermediateReturnTypes = arrayOf(
            willHandleJSAPI.RemoteActionCompatParcelizer(Context::class.java),
            willHandleJSAPI.RemoteActionCompatParcelizer(Application::class.java)
        )
        getKoltinConstructorParameters.write(registration, "")
        getKoltinConstructorParameters.write(intermediateReturnTypes, "")
        val ms = registration.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer
        val curList = ms.`MediaBrowserCompat$ItemReceiver`()
        getKoltinConstructorParameters.write(curList, "")
        getKoltinConstructorParameters.write(intermediateReturnTypes, "")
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
            getKoltinConstructorParameters.write(academic, "")
            getKoltinConstructorParameters.write(academic2, "")
            map[academic] = academic2
        }
    }
}

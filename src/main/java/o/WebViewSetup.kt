@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.module.flatten
import org.koin.mp.KoinPlatformTools

class WebViewSetup {

    companion object {

        private val loadOptions = Module(false)

        init {
            // Runs once, when the companion is first used, so loadOptions is set up before any
            // start call reads it.
            ApiRegistrar(loadOptions)
        }

        /** Flattens the given options and loads them into the holder's runtime. */
        private fun dispatch(image: KoinApplication, list: List<Module>, allowOverride: Boolean) {
            val runtime = image.koin
            val configs = flatten(list)
            runtime.instanceRegistry.loadModules(configs, allowOverride)
            runtime.scopeRegistry.loadScopes(configs)
        }

        fun start(application: Application) {
            val action: (KoinApplication) -> Unit = androidContext@{ image ->
                // Context options load first, always allowing overrides, ahead of the module list
                // below (koin-android's androidContext: the tree's copies of its module body,
                // PluginRegistrar/ContextRegistrar, are left out).
                image.androidContext(application)
                // The INFO check below reads this replacement logger, not the one tested earlier.
                image.koin.setupLogger(AndroidLogger(Level.ERROR))
                // AccessControllerModule.module (o/AccessControllerModule.kt) is not loaded: its
                // controllers stand under hidden qualifiers that SecureStringDecoder decodes, and its
                // definition bodies are not in the tree (README, "Left out").
                val modules = mutableListOf(loadOptions)
                modules.addAll(SharedList.write())
                // With INFO logging enabled, report how many definitions were loaded and how long it took
                if (image.koin.logger.level <= Level.INFO) {
                    val start = System.nanoTime()
                    // KoinApplication's allowOverride (private in Koin 3.5), never changed by the app: true.
                    dispatch(image, modules, true)
                    val end = System.nanoTime()
                    // Nanoseconds to milliseconds as a Double, e.g. 2,500,000 ns gives 2.5 ms.
                    val duration = (end - start) / 1E6
                    val count = image.koin.instanceRegistry.size()
                    image.koin.logger.log(Level.INFO, "loaded $count definitions in $duration ms")
                    // Skips the untimed dispatch below so the modules load only once.
                    return@androidContext
                }
                dispatch(image, modules, true)
            }
            KoinPlatformTools.defaultContext().startKoin(action)
        }
    }

}

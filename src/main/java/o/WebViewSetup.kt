package o

import android.app.Application
import android.content.Context

class WebViewSetup {

    companion object {

        private val loadOptions = LoadOptions(false)

        init {
            // Runs once, when the companion is first used, so loadOptions is set up before any
            // start call reads it.
            ApiRegistrar(loadOptions)
        }

        /** Flattens the given options and loads them into the holder's runtime. */
        private fun dispatch(image: ImageHolder, list: List<LoadOptions>, allowOverride: Boolean) {
            val runtime = image.runtime
            val configs = Filters.apply(list, DefaultFilter.ITEMS)
            runtime.filter.load(configs, allowOverride)
            runtime.sink.dispatch(configs)
        }

        fun start(application: Application) {
            val action: (ImageHolder) -> Unit = androidContext@{ image ->
                val context: Context = application
                if (image.runtime.logger.level <= LogLevel.INFO) {
                    image.runtime.logger.log(LogLevel.INFO, "[init] declare Android Context")
                }
                val registrar: (LoadOptions) -> Unit =
                    if (context is Application) PluginRegistrar(context) else ContextRegistrar(context)
                val contextOptions = LoadOptions(false)
                registrar(contextOptions)
                val list = listOf(contextOptions)
                // Context options load first, always allowing overrides, ahead of the module list
                // below.
                dispatch(image, list, true)
                // The INFO check below reads this replacement logger, not the one tested earlier.
                image.runtime.logger = ErrorSettings(LogLevel.ERROR)
                val modules = mutableListOf(loadOptions, ExecutorFactory.DEFAULT)
                modules.addAll(DefinitionIndex.extra())
                // With INFO logging enabled, report how many definitions were loaded and how long it took
                if (image.runtime.logger.level <= LogLevel.INFO) {
                    val start = Clock.nanoTime()
                    dispatch(image, modules, image.allowOverride)
                    val end = Clock.nanoTime()
                    // Nanoseconds to milliseconds as a Double, e.g. 2,500,000 ns gives 2.5 ms.
                    val duration = (end - start) / 1E6
                    val count = image.runtime.filter.definitions.size
                    image.runtime.logger.log(LogLevel.INFO, "loaded $count definitions in $duration ms")
                    // Skips the untimed dispatch below so the modules load only once.
                    return@androidContext
                }
                dispatch(image, modules, image.allowOverride)
            }
            ConfigRegistry.current().register(action)
        }
    }

}

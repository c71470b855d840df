/*
 * Declares the loader contract: options, fragment manager, an optional memory cache, a
 * non-suspending prepare and a suspending fetch. A mutable Builder collects the settings, most of
 * them optional or lazily supplied.
 */
package o

import android.content.Context
import coil.memory.MemoryCache

public interface RequestLoader {

    public fun ipc(): LoaderOptions

    public fun fragmentManager(): DefaultFragmentManager

    public fun memoryCache(): MemoryCache?

    public fun prepare(request: LoadRequest): RequestHandle

    public suspend fun fetch(request: LoadRequest): LoadResult

    public class Builder(context: Context) {

        /**
         * Keeps the application context, not the one passed in, so a short-lived context given to
         * the builder is not retained.
         */
        internal val context: Context = context.applicationContext

        internal var ipc: LoaderOptions = IMtopProxy.defaultOptions()

        internal var memoryCache: LazyValue<out MemoryCache>? = null

        internal var appFinish: LazyValue<out ContextResource>? = null

        internal var failed: LazyValue<out LoadListener.Factory>? = null

        internal var tabBar: LoaderHooks.Factory? = null

        internal var fragmentManager: DefaultFragmentManager? = null

        internal var requestSync: LoaderFlags = LoaderFlags()

        internal var callback: LoaderCallback? = null

    }
}

package ui

import android.content.Context
import java.io.File

/** The main page's working directories (ui/ExtensionStateObserver.kt). o.ByteArrayPool$BytePool is another class. */
object ByteArrayPool {
    object BytePool {
        /** `true`: the input cache directory; `false`: the temporary one. Both live under the app's cache directory. */
        @JvmStatic
        fun write(context: Context, inputCache: Boolean): File =
            File(context.cacheDir, if (inputCache) "trans_input" else "temp").apply { mkdirs() }
    }
}

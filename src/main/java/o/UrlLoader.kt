/*
 * Loads a Request into a LoadResponse and may throw IOException; a Request exposes its status,
 * channel and task, and can execute for a given LoadStatus.
 */
package o

import java.io.IOException

interface UrlLoader {
    @Throws(IOException::class)
    fun load(request: Request): LoadResponse

    interface Request {
        @Throws(IOException::class)
        fun execute(status: LoadStatus): LoadResponse

        fun status(): LoadStatus
        fun channel(): LoadChannel
        fun task(): LoadTask
    }

    companion object {
    }
}

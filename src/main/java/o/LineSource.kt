package o

import java.io.IOException

/** Reads one line of at most limit characters; an empty line ends a block (o/LineBlockReader.kt). */
interface LineSource {
    @Throws(IOException::class)
    fun readLine(limit: Long): String
}

package ui

import java.io.File

/**
 * The extension the main page runs when its result turns true (ui/ExtensionStateObserver.kt): `read()`
 * gives the inputs it was handed (null when it has none), `start` runs it on them with the fragment's
 * two working directories.
 */
open class RemoteNormalExtensionInvoker(private val inputs: List<String>?) {

    fun read(): List<String>? = inputs

    /** Each input is copied into the input cache directory; the temporary directory is emptied first. */
    open fun start(results: List<String>, inputDir: String, tempDir: String): List<File> {
        File(tempDir).listFiles()?.forEach { it.deleteRecursively() }
        val dir = File(inputDir).apply { mkdirs() }
        return results.mapIndexed { index, text ->
            File(dir, "input_$index").apply { writeText(text) }
        }
    }
}

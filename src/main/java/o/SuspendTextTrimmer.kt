/*
 * Suspending function that returns its input with leading and trailing whitespace removed.
 */
package o

internal class SuspendTextTrimmer : suspend (String) -> String {

    override suspend fun invoke(text: String): String {
        return text.trim().toString()
    }
}

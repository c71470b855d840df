/*
 * Formats one key/value pair as key=value for joining query parameters.
 */
package o

internal object ExtraFormatter : (Pair<String, String>) -> CharSequence {

    override fun invoke(extra: Pair<String, String>): CharSequence {

        return "${extra.first}=${extra.second}"
    }
}

/*
 * Interface that takes two strings and a flag and returns outcomes, each pairing a string with
 * extension points.
 */
package o

import kotlinx.coroutines.flow.Flow

interface QueryFlowSource {
    fun fetch(first: String, second: String, flag: Boolean): Flow<Outcome<Pair<String, List<ExtensionPoint2>>>>
}

/*
 * Holds a URI's scheme, host and path as mutable nullable strings, and bases equality and hashing
 * on all three.
 */
package o

import java.util.regex.Pattern

class UriParts {
    private companion object {
        /**
         * Extract uri scheme
         */
        private val URI_SCHEME_PATTERN = Pattern.compile("^[a-zA-Z]+[+\\w\\-.]*:")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other is UriParts) {
            // Two instances whose three parts are all null count as equal.
            return scheme == other.scheme && host == other.host && path == other.path
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result: Int
        // Null parts hash to 0, and the 31 multiplier folds the three parts in order, so equal
        // objects get equal hashes.
        result = if (scheme != null) scheme!!.hashCode() else 0
        result = 31 * result + if (host != null) host!!.hashCode() else 0
        result = 31 * result + if (path != null) path!!.hashCode() else 0
        return result
    }

    var scheme: String?=null
    var host: String?=null
    var path: String?=null

}

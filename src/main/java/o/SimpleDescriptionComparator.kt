/*
 * Compares two ExtHubContextBinder items by displayName, ignoring case.
 */
package o

import java.util.Locale

/** Orders by lower-cased description; a missing description sorts first. */
class SimpleDescriptionComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val o1LowerCase = (o1 as ExtHubContextBinder).displayName?.lowercase(Locale.ROOT)
        val o2LowerCase = (o2 as ExtHubContextBinder)?.displayName?.lowercase(Locale.ROOT)
        
        return when {
            o1LowerCase == o2LowerCase -> 0
            o1LowerCase == null -> -1
            // Past this point both names are non-null. Example: "Zed" and "apple" become "zed" and
            // "apple", so apple sorts first.
            o2LowerCase == null -> 1
            else -> o1LowerCase.compareTo(o2LowerCase, ignoreCase = false)
        }
    }
    
}

/*
 * Orders request rows by ascending parsed timestamp for sorting within status groups.
 */
package o

import common.DateParser as DateHelper

class RequestComparator: Comparator<RequestListItem> {
    override fun compare(o1: RequestListItem, o2: RequestListItem): Int {

        val firstDate = DateHelper.parseDate(o1.request?.timestamp ?: "")
        val secondDate = DateHelper.parseDate(o2.request?.timestamp ?: "")
        // A date that fails to parse sorts first, and two equal or both null dates tie.
        return when {
            firstDate == secondDate -> 0
            firstDate == null -> -1
            secondDate == null -> 1
            else -> firstDate.compareTo(secondDate  )
        }
    }
}

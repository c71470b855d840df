/*
 * Estimates an integer progress percentage by blending the position cur out of total with the
 * share of record entries that pass either check.
 */
package o

class ProgressEstimator {
    companion object {

        /**
         * Example: cur 1 and total 3 give 50 times 0.4, which is 20, and 2 of 4 entries matching
         * give 50 times 0.6, which is 30, so about 50 goes to Numbers.toInt. The +1 on both sides
         * keeps a total of 0 from dividing by zero.
         */
        @JvmStatic
        fun progressPercent(updateRecord: List<RecordEntry>, cur: Int, total: Int): Int {
            var sessions = 0
            for (entry in updateRecord) {
                val matches =
                    EntryChecks.matches(entry) ||
                    EntryIndex.Keys.contains(entry.key())
                if (matches) {
                    if (++sessions < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }
            // Weighted: 40% from the position, 60% from the share of matching entries.
            return Numbers.toInt(
                ((cur + 1) * 100f / (total + 1)) * 0.4
                    + ((if (updateRecord.isEmpty()) 0f else sessions * 100f / (updateRecord.size)) * 0.6)
            )
        }
    }
}

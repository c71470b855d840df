package search

/**
 * Scores how close a search's tokens come to an entry's keywords with the Jaro-Winkler similarity
 * (1.0 for equal texts, 0.0 for texts with no character in common), as o/SimilarityComputation.kt
 * computes it for the item channels.
 */
class TextScorer {
    /** Above this Jaro similarity the common prefix raises the score (Winkler's boost). */
    val threshold: Double = 0.7

    /** The best similarity of any token to any keyword; 0.0 when either list is empty. */
    fun score(keywords: List<String>, tokens: List<String>): Double {
        var best = 0.0
        for (keyword in keywords) {
            for (token in tokens) {
                best = maxOf(best, similarity(keyword, token))
            }
        }
        return best
    }

    private fun similarity(first: String, second: String): Double {
        if (first == second) {
            return 1.0
        }
        val longer = if (first.length > second.length) first else second
        val shorter = if (first.length > second.length) second else first
        // Characters count as matching only within this distance of each other.
        val range = maxOf(longer.length / 2 - 1, 0)
        val matchedAt = IntArray(shorter.length) { -1 }
        val used = BooleanArray(longer.length)
        var matches = 0
        for (i in shorter.indices) {
            val from = maxOf(i - range, 0)
            val to = minOf(i + range + 1, longer.length)
            for (j in from until to) {
                if (!used[j] && shorter[i] == longer[j]) {
                    matchedAt[i] = j
                    used[j] = true
                    matches++
                    break
                }
            }
        }
        if (matches == 0) {
            return 0.0
        }
        val fromShorter = shorter.filterIndexed { i, _ -> matchedAt[i] != -1 }
        val fromLonger = longer.filterIndexed { j, _ -> used[j] }
        val transpositions = fromShorter.indices.count { fromShorter[it] != fromLonger[it] } / 2
        var prefix = 0
        while (prefix < shorter.length && first[prefix] == second[prefix]) {
            prefix++
        }
        val m = matches.toFloat()
        val jaro = ((m / first.length + m / second.length + (m - transpositions) / m) / 3f).toDouble()
        if (jaro > threshold) {
            val scaling = minOf(0.1, 1.0 / longer.length)
            return jaro + scaling * prefix * (1.0 - jaro)
        }
        return jaro
    }
}

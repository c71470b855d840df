package o

/**
 * The size that o/SizeClassifier.kt picks for a list from the rows of three it needs: one row, two rows,
 * more. Written from that caller (DEVELOPERS.md step 3): the three constants it names.
 */
enum class getNewDomainSuffix {
    Small,
    Medium,
    Large
}

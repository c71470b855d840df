package o

/**
 * The owner that o/SimpleSortable.kt keeps beside its texts (its first value, compared, hashed and printed). Written from
 * that one caller (DEVELOPERS.md step 3) as an interface with no members: the caller only passes it on.
 */
interface MismatchMethodException

package o

/** How two values merge into one (o/MergeRules.kt: the max and min rules). */
interface MergeRule {
    val combiner: (Int, Int) -> Int
}

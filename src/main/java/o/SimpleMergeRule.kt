package o

/** A merge rule given by its function (o/MergeRules.kt). */
class SimpleMergeRule(override val combiner: (Int, Int) -> Int) : MergeRule

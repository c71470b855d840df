/*
 * Holds one shared SimpleMergeRule each for max and min, handed out by the two getters, and lets
 * any MergeRule be called like a function, forwarding both Ints to its combiner in order.
 */
package o

import kotlin.math.max
import kotlin.math.min

private val maxOperation = SimpleMergeRule(::max)
private val minOperation = SimpleMergeRule(::min)

fun getMaxOp() = maxOperation

fun getMinOp() = minOperation

operator fun MergeRule.invoke(
    first: Int,
    second: Int
): Int =
    combiner(first, second)

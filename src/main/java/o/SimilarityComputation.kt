/*
 * Computes a Jaro-Winkler similarity score between two strings, packaged as a two-argument suspend
 * lambda. A call to invoke passes through invokeWith, which uses create to build a fresh instance
 * with the same listener and inputs and then runs invokeSuspend on it. That method never suspends,
 * so the Double score comes back directly from invoke. The listener supplies only the threshold
 * that decides whether the prefix bonus is added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import java.util.Arrays
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Holds the listener and both inputs as immutable state, so every instance made by create computes
 * the same score.
 */
internal class SimilarityComputation(
    private val listener: IpcChannelManager.ClientListener,
    private val firstInput: String,
    private val secondInput: String,
    filter: Continuation<Any?>
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // Jaro-Winkler similarity of the two inputs; the prefix boost is only applied above the listener's threshold
    override fun invokeSuspend(result: Any?): Any? {
        val settings = IpcChannelManager.ClientListener.settingsOf(listener)
        val s1: String
        val s2: String
        // Equal inputs, including two empty strings, score 1.0 without any matching work.
        if ((if (firstInput == secondInput) 86 else 27) != 86) {
            // s1 is the longer input, s2 the shorter one
            if (firstInput.length > secondInput.length) {
                s1 = firstInput
                s2 = secondInput
            } else {
                s2 = firstInput
                s1 = secondInput
            }
            // Characters match only within this distance of each other; a longer string of length
            // 6 gives 2, and length 1 or 2 gives 0.
            val matchRange: Int = Math.max((s1.length / 2) - 1, 0)
            val matchIndexes: IntArray = IntArray(size = s2.length)
            // A value of -1 marks a character of the shorter string that found no partner.
            Arrays.fill(matchIndexes, -1)
            val matchFlags: BooleanArray = BooleanArray(size = s1.length)
            var matches: Int = 0
            var shortIndex: Int = 0
            while (shortIndex < s2.length) {
                val ch: Char = s2[shortIndex]
                val windowStart: Int = Math.max(shortIndex - matchRange, 0)
                val windowEnd: Int = Math.min(shortIndex + matchRange + 1, s1.length)
                var longIndex: Int = windowStart
                while (true) {
                    if (!(longIndex < windowEnd)) {
                        break
                    }
                    // Each character of the longer string can be claimed only once, and the first
                    // free equal character in the window wins.
                    if ((if (!matchFlags[longIndex]) 46 else 111) == 46) {
                        if ((ch == s1[longIndex])) {
                            matchIndexes[shortIndex] = longIndex
                            matchFlags[longIndex] = true
                            matches += 1
                            break
                        }
                    }
                    longIndex += 1
                }
                shortIndex += 1
            }
            val matchedShort: CharArray = CharArray(size = matches)
            val matchedLong: CharArray = CharArray(size = matches)
            var position: Int = 0
            var shortCount: Int = 0
            // Gathers the matched characters of the shorter string in their own order, while the
            // next loop gathers those of the longer string in theirs; each array ends up holding
            // exactly matches characters.
            while ((if (position < s2.length) 19 else 80) == 19) {
                if ((if (matchIndexes[position] != -1) 36 else 122) == 36) {
                    matchedShort[shortCount] = s2[position]
                    shortCount += 1
                }
                position += 1
            }
            var longCount: Int = 0
            for (index in 0 until s1.length) {
                if (!matchFlags[index]) {
                    continue
                }
                matchedLong[longCount] = s1[index]
                longCount += 1
            }
            var transpositions: Int = 0
            for (index in 0 until matches) {
                // A position where the two matched sequences differ counts as half a
                // transposition, so the total is halved below.
                if ((if (matchedShort[index] == matchedLong[index]) 41 else 14) == 14) {
                    transpositions += 1
                }
            }
            val halfTranspositions: Int = transpositions / 2
            var prefix: Int = 0
            for (index in 0 until s2.length) {
                // Stops at the shorter length, so the index is valid in both inputs; the shared
                // prefix has no other cap.
                if ((if ((firstInput[index] == secondInput[index]) != true) 79 else 17) == 79) {
                    break
                }
                prefix += 1
            }
            val counts: IntArray = intArrayOf(matches, halfTranspositions, prefix, s1.length)
            val matchCount: Float = (counts[0]).toFloat()
            // No matches scores 0.0, which also avoids dividing by zero in orderRatio.
            if ((if (matchCount == 0f) 46 else 124) == 46) {
                return 0.0
            }
            val firstRatio: Float = matchCount / firstInput.length
            val secondRatio: Float = matchCount / secondInput.length
            val orderRatio: Float = (matchCount - counts[1]) / matchCount
            // For MARTHA against MARHTA, all 6 characters match and halfTranspositions is 1, so
            // jaro = (1 + 1 + 5/6) / 3 ≈ 0.944.
            val jaro: Double = ((firstRatio + secondRatio + orderRatio) / 3f).toDouble()
            if (jaro > settings.threshold) {
                // Scaling is 0.1 unless the longer input exceeds 10 characters. In the example,
                // prefix 3 gives 0.944 + 0.1·3·0.056 ≈ 0.961.
                val scaling: Double = Math.min(0.1, 1.0 / counts[3])
                return jaro + (scaling * counts[2] * (1.0 - jaro))
            }
            return jaro
        } else {
            return 1.0
        }
    }

    private fun invokeWith(scope: CoroutineScope, filter: Continuation<Any?>): Any? {
        // Runs the new instance at once, with Unit as the resume value.
        return (create(scope, filter) as SimilarityComputation).invokeSuspend(Unit)
    }

    override fun create(value: Any?, filter: Continuation<Any?>): Continuation<Any?> {
        val computation: Continuation<Any?> = SimilarityComputation(listener, firstInput, secondInput, filter)
        return computation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Expects a CoroutineScope and a Continuation; any other argument types fail these casts.
        return invokeWith(value as CoroutineScope, completion as Continuation<Any?>)
    }

}

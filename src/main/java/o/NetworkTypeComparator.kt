/*
 * Compares two LabeledValue arguments and reports true only when their label() results are equal
 * and then their number() results are equal. A null argument counts as a null label and a null
 * number. invoke casts both arguments and forwards them to compare, and the shared INSTANCE is the
 * usual way to obtain it. Both methods step companion counters modulo 128 and throw on some
 * parities of those counters.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import kotlin.jvm.internal.Intrinsics


import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class NetworkTypeComparator internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The result is compare's Boolean, returned only when next is odd.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardCounter + 59
        guardShadow = step % 128
        val same: Boolean?
        if (step % 2 != 0) {
            same = compare(p1 as LabeledValue?, p2 as LabeledValue?)
        } else {
            same = compare(p1 as LabeledValue?, p2 as LabeledValue?)
            // Deliberate fault on an even guard step.
            throw NullPointerException()
        }
        val next = guardCounter + 29
        guardShadow = next % 128
        if (next % 2 != 0) {
            return same
        }
        // Deliberate fault on an even guard step.
        throw NullPointerException()
    }

    // True when both values carry the same label and the same number.
    fun compare(p1: LabeledValue?, p2: LabeledValue?): Boolean? {
        // With fresh counters guardShadow is 1, so step is 98, which is even, and the comparison
        // goes ahead.
        val step = guardShadow + 97
        guardCounter = step % 128
        val firstLabel: String?
        if (step % 2 != 0) {
            // Deliberate fault on an odd guard step.
            throw ArithmeticException("/ by zero")
        }
        // A null argument yields a null label, so two nulls compare as equal. A null on one side
        // matches only a value whose label() returns null.
        if (p1 == null) {
            firstLabel = null
        } else {
            firstLabel = p1.label()
            val next = guardCounter + 85
            guardShadow = next % 128
        }
        var same = true
        val secondLabel: String?
        if (p2 == null) {
            secondLabel = null
        } else {
            secondLabel = p2.label()
            val next = guardShadow + 23
            guardCounter = next % 128
        }
        // areEqual is a null-safe equals check. number() is read only when the labels already
        // match, so a label mismatch returns false without calling number().
        if (Intrinsics.areEqual(firstLabel, secondLabel)) {
            val next = guardShadow + 7
            guardCounter = next % 128
            val firstNumber: Int?
            if (p1 != null) {
                val check = guardCounter + 77
                guardShadow = check % 128
                if (check % 2 == 0) {
                    firstNumber = p1.number()
                    // Deliberate fault on an even guard step.
                    throw NullPointerException()
                } else {
                    firstNumber = p1.number()
                }
            } else {
                firstNumber = null
            }
            // The numbers are compared as boxed Int? through areEqual, so both being null counts
            // as equal.
            if (Intrinsics.areEqual(firstNumber, if (p2 != null) p2.number() else null)) {
                val check = guardShadow + 13
                guardCounter = check % 128
            } else {
                same = false
            }
        } else {
            same = false
        }
        // same is always true or false here, even though the declared type allows null.
        val outcome: Boolean? = same
        val last = guardCounter + 103
        guardShadow = last % 128
        if (last % 2 == 0) {
            // Deliberate fault on an even guard step.
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    companion object {
        // Opaque guard counters stepped on every call.
        private var guardCounter = 0
        private var guardShadow = 1

        /**
         * A single shared instance. The init block below steps the counters once when the
         * companion is initialised.
         */
        @JvmField
        val INSTANCE = NetworkTypeComparator()

        init {
            val step = guardCounter + 51
            guardShadow = step % 128
        }
    }
}

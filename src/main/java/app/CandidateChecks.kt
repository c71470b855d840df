package app

/*
 * The checks app/PredicateCheck.java is one of, written from that one user: a check tests a candidate two ways
 * (its primary and secondary test) and passes when either passes.
 */

/** What a check is run on. */
interface Candidate

/** A one-argument function, as the checks' predicates are handed in. */
fun interface Func<T, R> {
    fun invoke(value: T): R
}

interface CandidateCheck {
    fun testPrimary(first: Candidate): Boolean
    fun testSecondary(first: Candidate): Boolean
}

abstract class CheckBase : CandidateCheck {
    /** Passes when the primary or the secondary test passes. */
    fun test(candidate: Candidate): Boolean = testPrimary(candidate) || testSecondary(candidate)

    /** A check whose two tests are given directly (no state of its own). */
    abstract class Simple : CheckBase()
}

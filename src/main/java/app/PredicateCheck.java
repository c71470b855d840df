/*
 * Answers two yes/no checks about a Candidate by passing it to a replaceable predicate for each
 * one, with an unset predicate counting as false.
 */
package app;

public final class PredicateCheck extends CheckBase.Simple implements CandidateCheck {
    public Func<? super Candidate, Boolean> primaryPredicate;
    public Func<? super Candidate, Boolean> secondaryPredicate;

    public PredicateCheck(Func<? super Candidate, Boolean> getBool1, Func<? super Candidate, Boolean> getBool2) {
        this.primaryPredicate = getBool1;
        this.secondaryPredicate = getBool2;
    }

    @Override
    public final boolean testPrimary(Candidate first) {
        Func<? super Candidate, Boolean> predicate = primaryPredicate;

        // A null predicate yields false instead of failing, so either check can be turned off by
        // clearing its field.
        return predicate != null ? predicate.invoke(first).booleanValue() : false;
    }

    @Override
    public final boolean testSecondary(Candidate first)
    {
        Func<? super Candidate, Boolean> predicate = secondaryPredicate;

        return predicate != null ? predicate.invoke(first).booleanValue() : false;
    }
}

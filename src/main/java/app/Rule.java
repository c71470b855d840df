package app;

/**
 * A rule of an app.RuleSet, evaluated against a system id (written from that one user: evaluate(sysId), and
 * Result.NONE, the answer of a rule that does not apply; the tree names no other result).
 */
public interface Rule {
    Result evaluate(String sysId);

    /** How a rule applies to a system id. */
    enum Result {
        NONE
    }
}

package o;

/**
 * The base of the tree's response validators (o/ResponseCodeValidator.java): a validator calls onValidated() once
 * each check has decided, before it answers. Written from that subclass (DEVELOPERS.md step 3); the hook does nothing
 * unless a validator overrides it, and none in the tree does.
 */
public abstract class ValidatorBase {
    protected void onValidated() {
    }
}

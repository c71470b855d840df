package o;

/**
 * The owner of a compiled click lambda (o/AuthClickListener.java: a tapped card's message handed to the owner's
 * body through the static accessor handleClick(owner, message)). Written from the listener (DEVELOPERS.md step 3),
 * as the other listener owners; nothing in the tree implements it yet.
 */
public interface ScopeController {
    void handleClick(StartupMessage message);

    static void handleClick(ScopeController owner, StartupMessage message) {
        owner.handleClick(message);
    }
}

package core;

/**
 * The owner of the compiled click listener core/ValidationClickListener.java (DEVELOPERS.md step 3): the listener
 * calls the static accessor handleClick(owner, tokensListener), which hands the click to the owner.
 */
public interface ValidationManager {
    void handleClick(TokenService.Listener tokensListener);

    static void handleClick(ValidationManager owner, TokenService.Listener tokensListener) {
        owner.handleClick(tokensListener);
    }
}

package app;

/**
 * The owner of a compiled listener lambda (app/ClickHostListener.java, app/HostClickListener.java (with the value the listener was made with), app/ClickHostViewListener.java (with the clicked view)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ClickHost {
    void handleClick();

    void handleClick(String value);

    void onViewClicked(android.view.View view);

    static void handleClick(ClickHost owner) {
        owner.handleClick();
    }

    static void handleClick(ClickHost owner, String value) {
        owner.handleClick(value);
    }

    static void onViewClicked(ClickHost owner, android.view.View view) {
        owner.onViewClicked(view);
    }
}

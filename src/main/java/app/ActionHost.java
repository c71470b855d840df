package app;

/**
 * The owner of a compiled listener lambda (app/ActionHostListener.java, app/ActionHostClickListener.java; app/ActionItemClickListener.java with the clicked action item): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface ActionHost {
    void handleClick();

    void handleAction(ActionItemsResponse.ActionItem item);

    static void handleClick(ActionHost owner) {
        owner.handleClick();
    }

    static void handleAction(ActionItemsResponse.ActionItem item, ActionHost owner) {
        owner.handleAction(item);
    }
}

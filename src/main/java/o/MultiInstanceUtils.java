package o;

/**
 * The owner of a compiled listener lambda (o/MultiInstanceClickListener.java: a button handed the instance's
 * parameter): the listener calls the owner's static accessor, which runs the owner's body for that event.
 * Written from the listener (DEVELOPERS.md step 3): the owner implements the body; the accessor hands the
 * event to it.
 */
public interface MultiInstanceUtils {
    void handleClick(InstanceParam param);

    static void handleClick(MultiInstanceUtils utils, InstanceParam param) {
        utils.handleClick(param);
    }
}

package o;

/**
 * The owner of a compiled listener lambda (o/ImageUtil.java: a button of an image screen): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface base64Deal {
    void onClick();

    static void write(base64Deal deal) {
        deal.onClick();
    }
}

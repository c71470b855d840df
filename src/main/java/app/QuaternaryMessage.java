package app;

/**
 * The app.Message of kind {@link MessageType#QUATERNARY}, which app.Message creates from its code when it reads one. Written
 * from that caller (DEVELOPERS.md step 3): the tree shows no field of it, so it is its kind alone, with an empty body.
 */
public final class QuaternaryMessage extends Message {
    public QuaternaryMessage() {
        super(MessageType.QUATERNARY);
    }

    @Override
    protected MessageBuffer writeBody(MessageBuffer buffer) {
        return buffer;
    }

    @Override
    protected void read(MessageBuffer buffer) {
    }
}

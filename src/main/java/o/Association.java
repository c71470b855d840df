package o;

/** An account association; its kinds (o/LocalCallManagerImpl.java is the MSISDN one's item). */
public final class Association {
    private Association() {
    }

    public enum Type {
        MSISDN_ASSOCIATION
    }
}

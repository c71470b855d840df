package o;

/** The source a setAskingAttribution reader reads with. */
public interface sendReftagReferrer {
}

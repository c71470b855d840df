package o;

/** What a setAskingAttribution reader reads from a view. */
public interface sendPreinstallReferrer {
}

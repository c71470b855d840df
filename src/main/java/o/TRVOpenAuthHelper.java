package o;

/** The open-auth helper that a UserLoginRpc is given. */
public interface TRVOpenAuthHelper {
}

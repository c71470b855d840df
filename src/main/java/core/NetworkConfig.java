package core;

/**
 * The addresses of the app's servers that core/TrustedHostVerifier.java accepts: the primary and the secondary
 * address (their hosts are trusted) and the other trusted host names.
 */
public interface NetworkConfig {
    String getPrimaryAddress();

    String getSecondaryAddress();

    String[] getTrustedHosts();
}

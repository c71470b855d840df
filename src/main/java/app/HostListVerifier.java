/*
 * Answers hostname checks during TLS verification by asking HostMatcher.Companion.matches whether
 * the hostname fits the list given at construction; the SSLSession argument is not read. Both
 * branches compute the same match, and the static scratch field receives seed plus a constant,
 * modulo 128.
 */
package app;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostListVerifier implements HostnameVerifier {
    // seed never changes, so verify always takes the branches that return the match result
    private static int seed = 1;
    private static int scratch;
    /**
     * Held by reference as passed in and read on every verify call.
     */
    private List hosts;

    public HostListVerifier(List list) {
        this.hosts = list;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        boolean matched;
        // With seed 1, i is 98, which is even, so the first branch computes the match and scratch
        // becomes 98.
        int i = seed + 97;
        scratch = i % 128;
        if (i % 2 == 0) {
            matched = HostMatcher.Companion.matches(this.hosts, hostname);
        } else {
            matched = HostMatcher.Companion.matches(this.hosts, hostname);
            int length = ((Object[]) null).length;
        }
        // i2 is 118, which is even, so the match result is returned here.
        int i2 = seed + 117;
        scratch = i2 % 128;
        if (i2 % 2 == 0) {
            return matched;
        }
        int quotient = 85 / 0;
        return matched;
    }
}

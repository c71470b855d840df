/*
 * Privileged action returning the boolean system property named below; false when unset.
 */
package app;

import java.security.PrivilegedAction;

public final class TripwireProperty implements PrivilegedAction {
    @Override
    public final Object run() {
        return Boolean.getBoolean("org.openjdk.java.util.stream.tripwire");
    }
}

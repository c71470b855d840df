/*
 * A Collection type that also carries the GriverBridgeCallPreInterceptEvent contract.
 */
package o;

import java.util.Collection;

public interface fill<E>
    extends Collection<E>, GriverBridgeCallPreInterceptEvent{
}

/*
 * Abstract base with a public mutable callback set, cloned through copy.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public abstract class LifecycleCamera<C> {

    public Set<C> callbacks = new HashSet<>();

    public abstract LifecycleCamera<C> copy();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // This never calls Object.clone, so Cloneable is not required.
        return copy();
    }
}

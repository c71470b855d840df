/*
 * Abstract lookup that maps an argument array to a T, or null.
 */
package o;

import javax.annotation.Nullable;

abstract class Finder<T> {
    @Nullable
    abstract T find(Object[] args);
}

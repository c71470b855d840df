/*
 * Package-private class whose only member is an empty public constructor.
 */
package o;

class H5CacheHolder {
    public H5CacheHolder() {
    }
}

/*
 * A marker interface that tags a type as a KeyedHolder key and adds no members.
 */
package o;

public interface HolderKey extends KeyedHolder.Key { }

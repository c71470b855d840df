/*
 * Describes a type through its Class, a parent descriptor and an array of entries.
 */
package app;

public interface TypeDescriptor {
    Class<?> getType();

    TypeDescriptor getParent();

    TypeEntry[] getEntries();
}

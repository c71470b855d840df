/*
 * Lets an implementer report through isDirty whether its state is dirty.
 */
package o;

public interface Stateful {
    boolean isDirty();
}

/*
 * Extends isCollectT2 with a getType accessor that returns a Class object.
 */
package o;

public interface decapitalize extends isCollectT2 {
     Class<?> getType();
}

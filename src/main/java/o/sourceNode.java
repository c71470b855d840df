/*
 * Declares a final subclass of getBytes that adds no members of its own.
 */
package o;

public final class sourceNode extends getBytes {
}

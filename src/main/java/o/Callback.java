/*
 * Private-constructor subclass of CallbackBase that adds no members.
 */
package o;

public final class Callback
extends CallbackBase {
    private Callback() {
    }
}

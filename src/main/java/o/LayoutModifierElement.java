/*
 * Implements Controller and exposes a static write helper that always returns true.
 */
package o;

public class LayoutModifierElement implements Controller {
    static boolean write() {
        return true;
    }
}

/*
 * Has only a private constructor, so no other class can create an instance.
 */
package o;

public class StaticHelpers {
    private StaticHelpers() {
    }
}

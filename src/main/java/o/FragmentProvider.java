/*
 * Declares a single accessor that supplies a FragmentItem to its callers.
 */
package o;

public interface FragmentProvider {

    FragmentItem fragment();

}

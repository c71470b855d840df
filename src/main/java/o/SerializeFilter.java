/*
 * Subclasses FilterBase with no members, so all behaviour is inherited.
 */
package o;

public class SerializeFilter extends FilterBase {
}

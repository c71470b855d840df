/*
 * Declares a public subclass of BaseHandler that adds no members.
 */
package o;

public class FallbackHandler extends BaseHandler {
}

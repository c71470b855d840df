/*
 * A final codec type that adds nothing to BaseCodec and inherits all its behaviour.
 */
package o;

public final class IntegerCodec extends BaseCodec {
}

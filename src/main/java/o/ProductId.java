package o;

/**
 * The owner of a compiled listener lambda (o/ProductClickListener.java: a product's button, handed the
 * request sender it was made with): the listener calls the owner's static accessor, which runs the owner's body
 * for that event. Written from the listener (DEVELOPERS.md step 3): the owner implements the body; the accessor
 * hands the event to it.
 */
public interface ProductId {
    void handleClick(SimpleRpc.SimpleRpcSender sender);

    static void handleClick(ProductId product, SimpleRpc.SimpleRpcSender sender) {
        product.handleClick(sender);
    }
}

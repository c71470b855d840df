/*
 * Adapts a Node to NodeHandler, passing the applicability check and the application straight to
 * the matching WrapperSupport helpers.
 */
package o;

final class NodeWrapper extends WrapperBase implements NodeHandler {
   NodeWrapper(Node node) {
      super(node);
   }

   @Override
   public final boolean canApply(WrapperTarget target) {
      return WrapperSupport.canApply(this, target);
   }

   @Override
   public final void apply(WrapperTarget target) {
      WrapperSupport.apply(this, target);
   }
}

/*
 * Adapts an Element to ElementHandler by sending both the applicability check and the application
 * to WrapperSupport; application goes through applyDirect rather than apply.
 */
package o;

final class ElementWrapper extends WrapperBase implements ElementHandler {
   ElementWrapper(Element element) {
      super(element);
   }

   @Override
   public final boolean canApply(WrapperTarget target) {
      return WrapperSupport.canApply(this, target);
   }

   @Override
   public final void apply(WrapperTarget target) {
      WrapperSupport.applyDirect(this, target);
   }
}

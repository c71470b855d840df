/*
 * Adapts a Source to SourceHandler, passing the applicability check and the application straight
 * to the matching WrapperSupport helpers.
 */
package o;

final class SourceWrapper extends WrapperBase implements SourceHandler {
   SourceWrapper(Source source) {
      super(source);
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

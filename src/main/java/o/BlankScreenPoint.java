/*
 * Keyframe animation over Path values whose createAnimation passes the inherited frame list to a
 * new PathFrameAnimation.
 */
package o;

import android.graphics.Path;

import java.util.List;

public final class BlankScreenPoint extends WebviewExceptionPoint<PageExitInterceptPoint, Path> {
   public BlankScreenPoint(List<ValueFrame<PageExitInterceptPoint>> frames) {
      super(frames);
   }

   @Override
   public final AgreementConfirmPoint createAnimation() {
      return new PathFrameAnimation(this.frames);
   }
}

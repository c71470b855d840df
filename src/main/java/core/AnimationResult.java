/*
 * Pairs the final state of a Compose animation with the reason it ended, and renders both as text
 * for debugging.
 */
package core;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationResult<T, V extends AnimationVector> {
   public final AnimationState<T, V> endState;
   public final AnimationEndReason endReason;

   public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      // The text lists endReason before endState, the reverse of constructor order, e.g.
      // "AnimationResult(endReason=Finished, endState=...)".
      StringBuilder builder = new StringBuilder("AnimationResult(endReason=");
      builder.append(this.endReason);
      builder.append(", endState=");
      builder.append(this.endState);
      builder.append(')');
      return builder.toString();
   }
}

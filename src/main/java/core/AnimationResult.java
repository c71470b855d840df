package core;

public final class AnimationResult<T, V extends AnimationValue> {
   public final EndState<T, V> endState;
   public final EndReason endReason;

   public AnimationResult(EndState<T, V> endState, EndReason endReason) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationResult(endReason=");
      builder.append(this.endReason);
      builder.append(", endState=");
      builder.append(this.endState);
      builder.append(')');
      return builder.toString();
   }
}

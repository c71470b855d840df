package o;

public final class BaselineAlignedFlag {
   /**
    * Computed once per instance: true only when FeatureRegistry finds a RegisteredFeature.
    */
   public final boolean present = (FeatureRegistry.find(RegisteredFeature.class) != null);
}

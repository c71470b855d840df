/*
 * A concrete font family whose only own behavior is reporting a fixed label from toString.
 */
package o;

public final class DefaultFamily extends FontFamilyBase {
   public DefaultFamily() {
      super();
   }

   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}

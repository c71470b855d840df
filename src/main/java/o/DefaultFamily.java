package o;

public final class DefaultFamily extends FontFamilyBase {
   public DefaultFamily() {
      super(null);
   }

   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}

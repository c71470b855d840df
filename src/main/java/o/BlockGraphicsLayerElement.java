/*
 * Base for EdgeInsets whose four sides are abstract. copyOf reads each side once and stores the
 * values in a new FocusEventElement.
 */
package o;

public abstract class BlockGraphicsLayerElement implements EdgeInsets {
   public static EdgeInsets copyOf(EdgeInsets insets) {
      return new FocusEventElement(insets.left(), insets.top(), insets.right(), insets.bottom());
   }

   @Override
   public abstract float top();

   @Override
   public abstract float bottom();

   @Override
   public abstract float left();

   @Override
   public abstract float right();
}

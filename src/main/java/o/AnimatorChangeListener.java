/*
 * Callback contract notified with a NanoTimeSource when the animator changes.
 */
package o;

public interface AnimatorChangeListener extends BaseComponent {
   void onAnimatorChanged(NanoTimeSource source);
}

/*
 * Maps one AppManager to another and returns the replacement.
 */
package o;

public interface AppManagerTransform {
    AppManager transform(AppManager appManager);
}

/*
 * Empty marker interface that adds nothing beyond BaseComponent.
 */
package o;

public interface ItemDecorationMarker extends BaseComponent {
}

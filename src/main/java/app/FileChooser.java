/*
 * Marker interface that adds no members to ChooserBase.
 */
package app;

public interface FileChooser extends ChooserBase {
}

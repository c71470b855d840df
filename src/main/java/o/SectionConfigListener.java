/*
 * Declares a named subtype of the section config change listener without adding methods.
 */
package o;

public interface SectionConfigListener extends GriverConfigProxy$OnSectionConfigChangeListener {
}

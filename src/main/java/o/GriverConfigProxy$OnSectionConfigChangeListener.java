package o;

/** A listener of a config section's changes (o/SectionConfigListener.java). */
public interface GriverConfigProxy$OnSectionConfigChangeListener {
}

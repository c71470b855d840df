package support;

/** The base of support.LayerProperties (written from that one user, which adds its own members). */
public interface BaseProperties {
}

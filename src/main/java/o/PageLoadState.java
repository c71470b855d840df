package o;

/**
 * A state that o/TabBarInfo.java holds in a field (DEVELOPERS.md step 3): it is only stored and handed on, so it is
 * written as an interface with no members, as the resto row writes such names.
 */
public interface PageLoadState {
}

package core;

/**
 * The base of core's network components (core/TrustedHostVerifier.java, DEVELOPERS.md step 3): each step of a
 * component first runs {@link #prepare()}. No file shows a state that it prepares, so it changes nothing.
 */
public abstract class BaseComponent {
    protected void prepare() {
    }
}

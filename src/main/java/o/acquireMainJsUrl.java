package o;

/**
 * A supertype of o/generateStepCreator.java, also passed and returned by o/fillConfigWithTemplate.java's
 * {@code withOffset}. Written from those callers (DEVELOPERS.md step 3, the supertype-only rule): member-less.
 */
public interface acquireMainJsUrl {
}

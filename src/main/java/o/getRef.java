package o;

/**
 * A type that o/fillConfigWithTemplate.java and o/fillConfigWithIncludeFile.java (two interfaces that pass each other
 * their buffers) only take and return. Written from those callers (DEVELOPERS.md step 3, the supertype-only rule):
 * member-less.
 */
public interface getRef {
}

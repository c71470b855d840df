package o;

/**
 * State that the string-hiding code keeps while it works (o/PlayerActionReference.kt: the position it reads); it holds
 * what the callers set, as o.IndexHolder.
 */
public final class MutableDeclaration {
    public int find;
}

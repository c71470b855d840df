package o;

/** A layout's result, handed to a LayoutCallback. */
public interface LayoutResult {
}

package o;

/** The parameters a LayoutStrategy builds a StaticLayout from. */
public final class StaticLayoutParams {
}

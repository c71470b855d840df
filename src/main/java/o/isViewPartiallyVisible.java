package o;

/** The visibility that a Measurer measures with. */
public interface isViewPartiallyVisible {
}

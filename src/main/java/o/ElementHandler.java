package o;

/** A wrapper of an o.Element that applies it to a target (o/ElementWrapper.java). */
public interface ElementHandler {
    boolean canApply(WrapperTarget target);

    void apply(WrapperTarget target);
}

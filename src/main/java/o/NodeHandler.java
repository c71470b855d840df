package o;

/** A wrapper of an o.Node that applies it to a target (o/NodeWrapper.java). */
public interface NodeHandler {
    boolean canApply(WrapperTarget target);

    void apply(WrapperTarget target);
}

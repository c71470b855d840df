package o;

/** A wrapper of an o.Source that applies it to a target (o/SourceWrapper.java), as o.ElementHandler and o.NodeHandler. */
public interface SourceHandler {
    boolean canApply(WrapperTarget target);

    void apply(WrapperTarget target);
}

package o;

/**
 * The base of the wrappers that apply one wrapped value to a target (o/ElementWrapper.java wraps an
 * o.Element, o/NodeWrapper.java an o.Node); o.WrapperSupport does the applying.
 */
public abstract class WrapperBase {
    public final Object wrapped;

    protected WrapperBase(Object wrapped) {
        this.wrapped = wrapped;
    }
}

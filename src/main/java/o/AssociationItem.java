package o;

/**
 * An item of an account association in a list (o/LocalCallManagerImpl.java): its kind, the label it shows and
 * its place in the list.
 */
public abstract class AssociationItem {
    public abstract Association.Type getType();

    public abstract String getLabel();

    public abstract int getOrder();
}

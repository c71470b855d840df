package o;

/**
 * The DAO interface that AppDatabase names (its implementation: o.getSingalHandler). Nothing in the tree calls
 * a member of it, so it declares none.
 */
public interface RVEHandlerCenter$RVEAppCenterHolder {
}

package o;

/**
 * The DAO interface that AppDatabase names (its implementation: o.isLiteProcess). Nothing in the tree calls
 * a member of it, so it declares none.
 */
public interface registerCustomBizProvider {
}

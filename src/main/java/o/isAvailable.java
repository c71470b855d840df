package o;

/**
 * The DAO interface that AppDatabase names (its implementation: o.RVEApp). Nothing in the tree calls
 * a member of it, so it declares none.
 */
public interface isAvailable {
}

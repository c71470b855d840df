package common;

/**
 * A DAO interface that SensitiveAppDatabase names (its implementation: o.RVEProxyCenter). Nothing in the
 * tree calls a member of it, so it declares none.
 */
public interface ProxyCenterDao {
}

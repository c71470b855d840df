package common;

/**
 * A DAO interface that SensitiveAppDatabase names (its implementation: common.InterceptorDao_Impl). Nothing in the
 * tree calls a member of it, so it declares none.
 */
public interface InterceptorDao {
}

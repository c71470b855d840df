package common;

/**
 * A DAO interface that SensitiveAppDatabase names (its implementation: common.ScopeDao_Impl). Nothing in the
 * tree calls a member of it, so it declares none.
 */
public interface ScopeDao {
}

/*
 * Declares a typed key-value lookup where each Key carries a name, a Class and a token, values can
 * be fetched plainly, with a default or with a Policy, and validators are registered per group
 * key.
 */
package o;

import java.util.Set;

public interface Preferences {
    boolean contains(Key<?> key);

    <ValueT> ValueT get(Key<ValueT> key);

    <ValueT> ValueT getOrDefault(Key<ValueT> key, ValueT defaultValue);

    <ValueT> ValueT getWithPolicy(Key<ValueT> key, Policy policy);

    void register(String groupKey, Validator validator);

    Set<Key<?>> keys();

    Set<Policy> policiesOf(Key<?> key);

    Policy policy(Key<?> key);

    enum Policy {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }

    interface Validator {
        boolean validate(Key<?> key);
    }

    abstract class Key<T> {
        Key() {}

        public abstract String name();

        public abstract Class<T> type();

        public abstract Object token();
    }
}

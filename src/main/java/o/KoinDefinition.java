/*
 * Holds a Koin Module together with an InstanceFactory as an immutable value object. The
 * constructor rejects null for either argument, and equals, hashCode and toString are built from
 * these two fields only.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
public final class KoinDefinition<R> {

    public final Module module;
    public final InstanceFactory<R> factory;

    public KoinDefinition(Module module, InstanceFactory<R> factory) {
        // These checks throw before any field is assigned if either argument is null.
        Intrinsics.checkNotNullParameter(module, "");
        Intrinsics.checkNotNullParameter(factory, "");
        this.module = module;
        this.factory = factory;
    }

    /**
     * Equality compares module and factory with Intrinsics.read. The type
     * parameter R plays no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KoinDefinition)) {
            return false;
        }
        KoinDefinition definition = (KoinDefinition) o;
        if (!Intrinsics.areEqual(this.module, definition.module)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.factory, definition.factory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Module hash times 31 plus factory hash, so a module hash of 2 and a factory hash of 5
        // give 67; this relies on the constructor having rejected null fields.
        return (this.module.hashCode() * 31) + this.factory.hashCode();
    }

    @Override
    public final String toString() {
        return "KoinDefinition(module=" + this.module + ", factory=" + this.factory + ')';
    }
}

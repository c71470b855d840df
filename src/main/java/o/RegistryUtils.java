/*
 * Adds an extra bound type to a binding's definition and indexes the binding's factory in the
 * module's mappings. The key is built from the type, qualifier and scope qualifier, and the same
 * binding is returned so calls can chain.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;

public final class RegistryUtils {
    public static final <S> BindingDefinition<? extends S> register(BindingDefinition<? extends S> binding, TypeKey<S> type) {
        Intrinsics.checkNotNull(binding, "");
        Intrinsics.checkNotNull(type, "");
        binding.factory.definition.setBoundTypes(CollectionUtils.plus((Collection) binding.factory.definition.getBoundTypes(), type));
        String key = MappingKeys.indexKey(type, binding.factory.definition.getQualifier(), binding.factory.definition.getScopeQualifier());
        DefinitionModule holder = binding.module;
        InstanceProvider<? extends S> value = binding.factory;
        Intrinsics.checkNotNull((Object) key, "");
        Intrinsics.checkNotNull(value, "");
        ((Map) holder.mappings).put(key, value);
        return binding;
    }
}

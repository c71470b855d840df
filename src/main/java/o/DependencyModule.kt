/*
 * Holds the definitions registered for a dependency container: factories in a map keyed by a
 * string built from each definition's type, qualifier and scope qualifier, singleton factories in
 * a set, scope qualifiers, and child modules. Identity rests only on an id from
 * IdGenerator.generateId(), so two modules with identical contents still compare unequal.
 */
package o

import org.koin.core.qualifier.Qualifier

public class DependencyModule @JvmOverloads public constructor(@JvmField public val createdAtStart: Boolean = false) {
    private val id: kotlin.String
    @JvmField
    public var singletonFactories: java.util.HashSet<o.SingletonFactory<*>>
    @JvmField
    public val factories: java.util.HashMap<kotlin.String, o.DefinitionFactory<*>>
    @JvmField
    public val scopes: java.util.HashSet<Qualifier>
    @JvmField
    internal val children: kotlin.collections.MutableList<o.DependencyModule>

    init {
        this.singletonFactories = java.util.HashSet<o.SingletonFactory<*>>()
        this.factories = java.util.HashMap<kotlin.String, o.DefinitionFactory<*>>()
        this.scopes = java.util.HashSet<Qualifier>()
        this.children = kotlin.collections.ArrayList()
        this.id = o.IdGenerator.generateId()
    }

    public fun isCreatedAtStart(): kotlin.Boolean {
        return this.createdAtStart
    }

    public fun addFactory(factory: o.DefinitionFactory<*>) {
        val definition = factory.definition
        // Factories whose definitions share type, qualifier and scope qualifier build the same
        // key, so the later put replaces the earlier factory.
        val key: kotlin.String = o.DefinitionKeys.build(definition.type(), definition.qualifier(), definition.scopeQualifier())
        this.factories.put(key, factory)
    }

    public fun addSingletonFactory(factory: o.SingletonFactory<*>) {
        this.singletonFactories.add(factory)
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            return true
        }
        // Only the ids are compared, not the registered contents; hashCode hashes the same id,
        // which keeps the two consistent.
        if (other != null && this::class == other::class) {
            return this.id == (other as o.DependencyModule).id
        }
        return false
    }

    public override fun hashCode(): kotlin.Int {
        return this.id.hashCode()
    }
}

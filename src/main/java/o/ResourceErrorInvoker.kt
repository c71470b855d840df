package o

class ResourceErrorInvoker(private val enabled: DependencyComponent, private val size: DependencyQualifier, private val info: FieldInfo) : LambdaBase(0), FieldInfo {
    override fun invoke(): Any {
        // A scoped component supplies its own scope; any other component falls back to the root scope.
        val focus = if (enabled is ScopedDependencyComponent) enabled.read() else enabled.getContainer().registry.rootScope
        val update = ReflectionBridge.typeOf(InjectedService::class.java)

        return focus.resolve(update, size, info)
    }
}

package o

/**
 * The PluginContext is read from index 0 of the params, not from the container, so each caller
 * supplies its own.
 */
internal object SandboxFactory : Function2<Container, ParamsHolder, PluginEnvironment> {
    override fun invoke(env: Container, type: ParamsHolder): PluginEnvironment {
        return create(env, type)
    }
    fun create(props: Container, format: ParamsHolder): PluginEnvironment {
        val policy: PluginContext = format.get(0, PluginContext::class)
        val available: NetworkTypeProvider = props.get(NetworkTypeProvider::class, null, null)
        return PluginEnvironment(available, policy)
    }
}

package o

internal object WorkerLogFactory : Function2<Container, ParamsHolder, WorkerLogHolder> {
    override fun invoke(names: Container, options: ParamsHolder): WorkerLogHolder {
        return create(names, options)
    }
    /**
     * The container is never read; the local config shadows the parameter and comes from index 0
     * of the params.
     */
    fun create(config: Container, defaultEventName: ParamsHolder): WorkerLogHolder {
        val config: DefaultAppLogConfigProxyImpl.Config = defaultEventName.get(0, DefaultAppLogConfigProxyImpl.Config::class)
        return WorkerLogHolder(config)
    }
}

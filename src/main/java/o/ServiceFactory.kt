package o

/**
 * The params are ignored; the only input is the container's NetworkTypeProvider.
 */
internal object ServiceFactory : Function2<Container, ParamsHolder, ConfigService> {
    override fun invoke(gci: Container, spec: ParamsHolder): ConfigService {
        return create(gci, spec)
    }
    fun create(props: Container, policy: ParamsHolder): ConfigService {
        val spec: NetworkTypeProvider = props.get(NetworkTypeProvider::class, null, null)
        return ConfigService(spec)
    }
}

package o

/**
 * Uses no params at all; both constructor arguments are resolved from the container.
 */
internal object BgLoginFactory : Function2<Container, ParamsHolder, BgLogin> {
    override fun invoke(binder: Container, data: ParamsHolder): BgLogin {
        return create(binder, data)
    }
    fun create(binder: Container, data: ParamsHolder): BgLogin {
        val available: ApiInfo = binder.get(ApiInfo::class, null, null)
        val policy: Binder = binder.get(Binder::class, null, null)
        return BgLogin(available, policy)
    }
}

package o

internal object StringMapFactory : Function2<Container, ParamsHolder, StringMap> {
    override fun invoke(binder: Container, data: ParamsHolder): StringMap {
        return create(binder, data)
    }
    /**
     * Same ApiInfo and Binder lookups as BgLoginFactory; params are ignored.
     */
    fun create(factory: Container, data: ParamsHolder): StringMap {
        val available: ApiInfo = factory.get(ApiInfo::class, null, null)
        val policy: Binder = factory.get(Binder::class, null, null)
        return StringMap(available, policy)
    }
}

package o

/**
 * Takes Tags from index 0 of the params; ApiInfo and Binder come from the container.
 */
internal object EventNameFactory : Function2<Container, ParamsHolder, EventName> {
    override fun invoke(binder: Container, data: ParamsHolder): EventName {
        return create(binder, data)
    }
    fun create(kvStore: Container, data: ParamsHolder): EventName {
        val value: Tags = data.get(0, Tags::class)
        val available: ApiInfo = kvStore.get(ApiInfo::class, null, null)
        val payload: Binder = kvStore.get(Binder::class, null, null)
        return EventName(available, payload, value)
    }
}

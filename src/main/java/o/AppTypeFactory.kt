package o

internal object AppTypeFactory : Function2<Container, ParamsHolder, AppType> {
    override fun invoke(data: Container, name: ParamsHolder): AppType {
        return create(data, name)
    }
    /**
     * The params are ignored; the type depends only on settings read through the container.
     */
    fun create(binder: Container, data: ParamsHolder): AppType {
        return AppType.of(SettingsReader.read(binder))
    }
}

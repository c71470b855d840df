package o

internal object TimerTaskFactory : Function2<Container, ParamsHolder, JsTimerTask> {
    override fun invoke(data: Container, name: ParamsHolder): JsTimerTask {
        return create(data, name)
    }
    /**
     * Index 0 of the params must hold an Identifier; Binder is the only container lookup.
     */
    fun create(ota: Container, key: ParamsHolder): JsTimerTask {
        val value: Identifier = key.get(0, Identifier::class)
        val policy: Binder = ota.get(Binder::class, null, null)
        return JsTimerTask(value, policy)
    }
}

package o

class FilterStarter(private val filter: MediaIdFilterCallback) : LambdaBase(0), FieldInfo {

    override fun invoke() {
        start()
    }

    /**
     * Each call subscribes the same filter again with the dispatcher.
     */
    fun start() {
        EventDispatcher.getInstance().let {
            it.subscribe(filter)
        }
    }
}

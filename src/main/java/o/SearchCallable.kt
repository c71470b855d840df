package o

/** 取消 / 关闭回调，注销事件监听器 */
class SearchCallable(
    private val forwarder: EventForwarder,
) : isKotlin<Unit>(0), FieldInfo<Unit> {
    override fun invoke() = remove()

    fun remove() {
        EventDispatcher.getInstance().unregister(forwarder)
    }
}

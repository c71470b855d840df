package o

/** Gives true only when the flag is off and the list is empty. */
internal class EmptyListCheck(filter: NameFilter<in EmptyListCheck>?) : SerializerFeature(
    3,
    filter
), castToEnum<Any?, Any?, Any?, Any?> {
    private var write: Boolean = false
    private var items: List<*>? = null

    override fun invoke(objectType: Any?, filter: Any?, filter5: Any?): Any? =
        EmptyListCheck.write(objectType as Boolean, filter as List<sendStartupMessage>?, filter5 as NameFilter<*>?)

    override fun invokeSuspend(entry: Any?): Boolean {
        if (entry is parseMap.Failed) {
            throw entry.error
        } else {
            return if (!write) items!!.isEmpty() else false
        }
    }

    companion object {
        @JvmStatic
        private fun write(objectType: Boolean, listData: List<sendStartupMessage>?, paramIterator: NameFilter<*>?): Any? {
            val check = EmptyListCheck(paramIterator as NameFilter<in EmptyListCheck>?)
            check.write = objectType
            check.items = listData
            return check.invokeSuspend(isPrimitive.INSTANCE)
        }
    }
}

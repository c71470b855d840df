package o

/** Passes the date confirmed in the picker on to the launcher's callback. */
internal class DatePickerSelectionCallback(private val owner: DatePickerLauncher) : (Long) -> Unit {

    override fun invoke(value: Long) {
        selected(value)
    }

    fun selected(dateMillis: Long) {
        val type = owner.callbackType
        type.invoke(dateMillis)
    }
}

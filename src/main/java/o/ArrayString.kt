package o

/** An array string made from the caller's [ReceiveData] and [StringUtils] ([ArrayStringFactory]). */
class ArrayString(private val data: ReceiveData, private val utils: StringUtils)

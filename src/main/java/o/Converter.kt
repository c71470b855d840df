package o

/** Turns an item's code into the text shown for it (o/DefaultAccessController.kt): the code without its surrounding blanks. */
object Converter {
    @JvmStatic
    fun write(code: String): String = code.trim()
}

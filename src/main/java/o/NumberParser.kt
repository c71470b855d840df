package o

// The app's text-to-number parse, written from its callers (app/ActionSetReplyHandler.java,
// app/ActionMappers.java, o/ExtensionRegistry.java, o/SecurityCredential.kt): the number the text
// holds, or null for a null or non-numeric text.
object NumberParser {
    @JvmStatic
    fun parse(text: String?): Number? = text?.toBigDecimalOrNull()
}

/** The same parse as an extension (o/ReciprocalCollector.kt: `text.toNumber()`). */
fun String.toNumber(): Number? = NumberParser.parse(this)

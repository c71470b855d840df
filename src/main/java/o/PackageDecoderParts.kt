package o

import java.util.Date

/**
 * The kind of a statement entry by its code (o/PackageDecoder.java's parseWrite looks for the PRIMARY entry): the
 * kind whose name is the code (no file shows other codes), else null.
 */
object EntryKinds {
    @JvmStatic
    fun fromCode(code: String?): IAppUpdater? = IAppUpdater.values().firstOrNull { it.name == code }
}

/** The date of a statement record (o/PackageDecoder.java): read by the tree's date parser, common.DateParser. */
object DateParser {
    @JvmStatic
    fun parse(text: String?): Date? = common.DateParser.parseDate(text)
}

/** A reply whose content carries one value (o/PackageDecoder.java's parseTimeout); Gson, members' own names. */
class SyncEnvelope(val content: Content = Content()) {
    class Content(val value: String? = null)
}

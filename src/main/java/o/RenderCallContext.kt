package o

import android.content.Context

interface RenderCallContext {
    fun name(): String

    fun title(): String
    fun path(): String

    fun url(): String
    fun names(): Array<String>
    fun label(context: Context): String

    fun values(): Array<String>
    fun description(context: Context): String

    fun id(): String

    fun table(): Array<Array<String>>

    fun keys(): Array<String>

    fun tags(): Array<String>

    fun type(): String

    fun source(): String

    // The servers' addresses and the further hosts that o/HttpSender.java talks to (it registers their hosts).
    fun getPrimaryUrl(): String?

    fun getSecondaryUrl(): String?

    fun getTertiaryUrl(): String?

    fun getExtraHosts(): Array<String>
}

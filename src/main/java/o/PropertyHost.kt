package o

/**
 * The holder of the Int? property that the compiled property references o/PropertyHostIntReference.kt and
 * o/PropertyHostIntAccessor.kt read and write through its static accessors (their property's name is a hidden
 * string). Written from those references (DEVELOPERS.md step 3), as app.PropertyHost is for app's Int form.
 */
open class PropertyHost {
    var intValue: Int? = null

    companion object {
        @JvmStatic
        fun getIntValue(host: PropertyHost): Int? = host.intValue

        @JvmStatic
        fun setIntValue(host: PropertyHost, value: Int) {
            host.intValue = value
        }
    }
}

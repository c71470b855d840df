package o

/** The standard request parameters wrapped for the extension options (o/SetDescProvider.kt). */
class ExtOpt116Result private constructor(val params: Map<String, String>) {
    companion object {
        @JvmStatic
        fun create(params: Map<String, String>): ExtOpt116Result = ExtOpt116Result(params.toMap())
    }
}

package o

/**
 * The row of o.PageStore: three text columns, in the order that the page reader of the tree
 * (o/PageListLoader.java) builds it; its column names are hidden there, so they are named by
 * position, as o/ItemEntity.kt.
 */
data class Page(val first: String?, val second: String?, val third: String?) {
    companion object {
        /** A failed page request as a row (app/PageHandler.java): its message, code and the action set it ran. */
        @JvmStatic
        fun create(message: String?, code: String?, config: String?): Page = Page(message, code, config)
    }
}

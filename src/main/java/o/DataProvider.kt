package o

/**
 * The page-context source under the names o/ArrayRead.kt uses
 * (`DataProvider.repository().observePageContext(meta)`): RepositoryProvider's page action writer,
 * whose `write(meta)` is the page's context flow that ArrayRead's o.ReadCollector reads.
 */
object DataProvider {
    @JvmStatic
    fun repository(): PageActionWriter = RepositoryProvider.getWriter()
}

fun PageActionWriter.observePageContext(meta: ActionMeta) = write(meta)

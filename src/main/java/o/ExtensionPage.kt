package o

/**
 * The extension page whose two title texts o/TitleFlowCollector.kt sets when its result succeeds
 * (`ExtensionPage.instance`, `onRetainCustomNonConfigurationInstance()`, `applyResult(page, first, second)`).
 * Written from that caller (DEVELOPERS.md step 3): the one page holds the texts it was given.
 */
class ExtensionPage private constructor() {
    var primaryText: String = ""
        private set
    var secondaryText: String = ""
        private set

    /** What the page keeps across a configuration change: nothing beyond its texts. */
    fun onRetainCustomNonConfigurationInstance(): Any? = null

    companion object {
        /**
         * The number the page asks the extensions for (o/ExtensionListTask.kt): none, the repository's default, as
         * o.RVClassLoaderFactory's `readExtensions$default` passes.
         */
        @JvmStatic
        fun extensionQuery(): Int? = null

        @JvmStatic
        val instance: ExtensionPage = ExtensionPage()

        @JvmStatic
        fun applyResult(page: ExtensionPage, primaryText: String, secondaryText: String) {
            page.primaryText = primaryText
            page.secondaryText = secondaryText
        }
    }
}

/*
 * Defines reading and writing a per-app list of page statuses, with EMPTY as one shared instance
 * that reports no pages.
 */
package o

interface AppStatus {
    fun getPages(app: GriverAppExtension): List<PageStatus>
    fun setPages(app: GriverAppExtension, pages: List<PageStatus>)

    companion object {
        // @JvmField exposes EMPTY to Java as a plain static field.
        @JvmField
        val EMPTY: AppStatus = EmptyAppStatus()

        // Keeps no pages and ignores updates
        private class EmptyAppStatus : AppStatus {
            override fun getPages(app: GriverAppExtension): List<PageStatus> {
                return EmptyValues.list as List<PageStatus>
            }

            override fun setPages(app: GriverAppExtension, pages: List<PageStatus>) {
            }
        }
    }
}

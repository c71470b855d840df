package internal

/**
 * A screen that the server describes (a dynamic screen of the app's configuration), listed in the
 * customised menu's choices (internal/CustomizeMenuItems.java).
 */
class DynamicScreen(
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val tag: String?,
    val screenId: String?,
    val category: Category
) {
    /** Where the screen is listed: with the bundles, or with the other services (a guess: only BUNDLES is named). */
    enum class Category { BUNDLES, SERVICES }
}

/**
 * The dynamic screens of the app's configuration, set from its reply ([update]); the tree holds
 * no sender for it, so until then there are none.
 */
object DynamicScreens {
    private var screens: List<DynamicScreen> = emptyList()

    @JvmStatic
    @Synchronized
    fun update(list: List<DynamicScreen>) {
        screens = list.toList()
    }

    @JvmStatic
    @Synchronized
    fun forCategory(category: DynamicScreen.Category): List<DynamicScreen> = screens.filter { it.category == category }
}

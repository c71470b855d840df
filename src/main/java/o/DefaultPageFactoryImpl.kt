/*
 * Holds a fixed set of page options (an enabled flag, two optional texts and an optional Page),
 * set once in a constructor and read back through getter methods.
 */
package o

class DefaultPageFactoryImpl {
    private val enabled: Boolean
    private val primaryText: String?
    private val page: Page?
    private val secondaryText: String?

    constructor(enabled: Boolean, primaryText: String?, page: Page?, secondaryText: String?) {
        this.enabled = enabled
        this.primaryText = primaryText
        this.page = page
        this.secondaryText = secondaryText
    }

    /**
     * Page-only shortcut: enabled is false and both texts are null, so the getters return those
     * defaults.
     */
    constructor(page: Page) : this(false, null, page, null)

    public fun enabled(): Boolean {
        return this.enabled
    }

    public fun page(): Page? {
        return this.page
    }

    public fun primaryText(): String? {
        return this.primaryText
    }

    public fun secondaryText(): String? {
        return this.secondaryText
    }
}

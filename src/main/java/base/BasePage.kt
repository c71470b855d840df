package base

/**
 * A screen of the app: every [BaseFragment] is one.
 */
interface BasePage

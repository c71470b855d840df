package base

/**
 * Resolves the log events of one page; [BaseFragment] touches it at each step of its lifecycle so
 * that it stands for the page from its creation on.
 */
class LogEventResolver(val page: BasePage)

package o

/** The page log token that o/ModeConfigurator.kt registers as a single (made by [TokenFactory]). */
class getPageLogToken

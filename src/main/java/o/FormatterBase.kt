package o

/**
 * The base that [NumberFormatter] extends; nothing calls a member of it.
 */
abstract class FormatterBase

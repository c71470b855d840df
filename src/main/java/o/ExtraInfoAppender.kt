package o

/** Appends extra info to logs; a stateless factory definition of o/ApiRegistrar.kt ([AppendExtraInfoFunction]). */
class ExtraInfoAppender

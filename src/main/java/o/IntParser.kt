package o

/** Parses numbers with the given string utilities ([IntParserFactory], o/ApiRegistrar.kt; as [FileExtension]). */
class IntParser(private val utils: StringUtils, private val binder: Binder)

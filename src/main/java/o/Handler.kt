package o

/** A one-argument function as the compiled references of o.LangResourceUtil take it (o/LangResourceUtilBindReference.kt). */
typealias Handler = (Any?) -> Any?

package o

/** The hiding code's class look-up and method cache under the name o/EventAttr.kt uses: o.ReflectionCache (build/library-names.md). */
typealias CodeLoader = ReflectionCache

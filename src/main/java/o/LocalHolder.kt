package o

/** A local whose default value comes from its factory (o/HeldValueProvider.kt). */
class LocalHolder<T>(private val defaultFactory: () -> T) {
    val defaultValue: T
        get() = defaultFactory()
}

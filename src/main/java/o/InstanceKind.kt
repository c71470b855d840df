package o

/**
 * Plain enum of three instance kinds, with no fields, constructors or methods.
 */
enum class InstanceKind {
    Singleton,
    Factory,
    Scoped
}

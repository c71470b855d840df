package app

/** Holders that a lambda and its caller share (app/StepObserver.kt: the menu the bundles screen shows). */
object Refs {
    class Holder<T>(@JvmField var value: T)
}

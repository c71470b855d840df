package o

/** Holder of the record entry type, whose text a mutable property reference reads and writes (o/ReflectedRecordGetter.kt). */
class Records private constructor() {
    interface Entry {
        fun getText(): String?

        fun setText(text: String?)
    }
}

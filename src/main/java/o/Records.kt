package o

/** Holder of the record entry type, whose text a property reference reads (o/ReflectedRecordGetter.kt). */
class Records private constructor() {
    interface Entry {
        fun getText(): String?
    }
}

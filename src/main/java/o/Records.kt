package o

/** Holder of the record entry type, whose text a mutable property reference reads and writes (o/ReflectedRecordGetter.kt). */
class Records private constructor() {
    interface Entry {
        fun getText(): String?

        fun setText(text: String?)
    }

    /** The record whose amount app/BigDecimalAccessor.kt (a mutable property reference) reads and writes. */
    interface AmountDetailRecord {
        fun valueOf(): java.math.BigDecimal?
        fun setValue(value: java.math.BigDecimal?)
    }
}

package o

/** A short value; [DoubleValue.create] makes it ([ShortValueFactory], o/ApiRegistrar.kt). */
class ShortValue
